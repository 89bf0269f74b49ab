/*
 * One age and IQ support point, built by IqScoreTable and read back into the Interpolator arrays.
 */
package torneza;

public final class ScorePoint {
    private double iq;
    private double age;

    public ScorePoint(double age, double iq) {
        this.age = age;
        this.iq = iq;
    }

    public final double getIq() {
        return this.iq;
    }

    public final double getAge() {
        return this.age;
    }
}
