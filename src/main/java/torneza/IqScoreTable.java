/*
 * Turns a count of correct answers and an age in years into an IQ value. computeIq takes the table
 * row for the count and builds age support points from its columns (ages 8 to 13.5 in half-year
 * steps, then 16). It adds flat spans and scaled plateaus for higher ages, interpolates linearly
 * at the given age with Interpolator and rounds to the nearest integer. Interpolation failures
 * reach callers as TestException.
 */
package torneza;

import java.util.Iterator;
import java.util.LinkedList;

import app.util.InterpolationException;
import app.util.Interpolator;

public final class IqScoreTable {
    /**
     * 60 rows of 13 columns: row r holds the values for r + 1 correct answers, and column k the
     * value placed at age 8 + 0.5k for k up to 11 and at age 16 for column 12.
     */
    private static final int[][] scoreTable = new int[][]{{75, 70, 67, 61, 59, 56, 55, 52, 50, 50, 48, 48, 45}, {76, 72, 69, 63, 60, 58, 56, 53, 51, 51, 51, 50, 47}, {78, 74, 70, 64, 62, 59, 57, 55, 53, 52, 51, 51, 49}, {79, 75, 72, 66, 63, 61, 59, 56, 54, 53, 52, 52, 50}, {81, 77, 73, 67, 65, 62, 60, 57, 55, 55, 54, 53, 51}, {83, 78, 75, 69, 66, 63, 61, 59, 57, 56, 55, 54, 52}, {84, 80, 76, 70, 68, 65, 63, 60, 58, 57, 56, 56, 53}, {86, 82, 78, 72, 69, 66, 64, 62, 59, 59, 57, 57, 54}, {87, 83, 79, 73, 71, 68, 66, 63, 61, 60, 59, 58, 55}, {89, 85, 81, 75, 72, 69, 67, 64, 62, 61, 60, 59, 57}, {91, 86, 82, 76, 74, 71, 68, 66, 63, 63, 61, 61, 59}, {92, 88, 84, 78, 75, 72, 70, 67, 65, 64, 62, 62, 60}, {94, 89, 85, 79, 77, 73, 71, 69, 66, 65, 64, 63, 61}, {95, 91, 87, 80, 78, 74, 72, 70, 67, 66, 65, 64, 62}, {97, 92, 88, 82, 80, 76, 74, 71, 69, 68, 66, 66, 64}, {99, 94, 90, 84, 81, 78, 75, 73, 70, 69, 68, 67, 66}, {100, 96, 91, 85, 83, 79, 77, 74, 71, 71, 69, 68, 67}, {102, 97, 93, 87, 84, 81, 78, 76, 73, 72, 70, 69, 68}, {103, 99, 94, 88, 86, 82, 80, 77, 74, 73, 71, 70, 69}, {104, 100, 96, 90, 87, 83, 81, 78, 75, 74, 72, 71, 70}, {106, 102, 97, 91, 89, 85, 82, 79, 77, 76, 74, 73, 71}, {107, 103, 98, 92, 90, 86, 83, 80, 78, 77, 75, 74, 72}, {109, 105, 100, 94, 92, 88, 85, 83, 79, 79, 76, 76, 74}, {110, 106, 101, 95, 93, 89, 86, 84, 80, 80, 77, 77, 75}, {111, 108, 103, 97, 95, 91, 88, 85, 82, 81, 79, 78, 77}, {112, 109, 104, 98, 96, 92, 89, 86, 83, 82, 80, 79, 78}, {114, 110, 106, 100, 98, 93, 91, 88, 85, 84, 82, 81, 79}, {115, 111, 107, 101, 99, 94, 92, 89, 86, 85, 83, 82, 80}, {116, 113, 109, 104, 101, 96, 94, 91, 87, 86, 84, 83, 82}, {117, 114, 110, 105, 102, 97, 95, 92, 88, 87, 85, 84, 83}, {119, 116, 112, 107, 104, 99, 96, 94, 90, 89, 87, 86, 85}, {120, 117, 113, 108, 105, 100, 97, 95, 91, 90, 88, 87, 86}, {122, 119, 115, 110, 106, 102, 99, 97, 93, 92, 89, 88, 87}, {123, 120, 116, 111, 107, 103, 100, 98, 94, 93, 90, 89, 88}, {124, 122, 118, 113, 109, 105, 102, 99, 95, 94, 92, 91, 89}, {125, 123, 119, 114, 110, 106, 103, 100, 96, 95, 93, 92, 90}, {127, 124, 121, 116, 112, 109, 106, 102, 98, 97, 94, 93, 92}, {128, 125, 122, 117, 113, 110, 107, 103, 99, 98, 95, 94, 93}, {129, 127, 124, 119, 115, 112, 109, 106, 101, 99, 97, 96, 95}, {130, 128, 125, 120, 116, 113, 110, 107, 102, 100, 98, 97, 96}, {131, 129, 126, 121, 117, 114, 111, 108, 103, 101, 99, 98, 97}, {132, 130, 127, 122, 118, 115, 112, 109, 104, 102, 100, 99, 98}, {133, 131, 128, 123, 119, 116, 113, 110, 105, 103, 101, 100, 99}, {134, 132, 130, 127, 121, 118, 116, 113, 108, 106, 102, 101, 100}, {135, 133, 131, 128, 122, 119, 117, 114, 109, 107, 103, 102, 101}, {136, 135, 133, 129, 125, 122, 120, 117, 112, 111, 107, 105, 103}, {137, 136, 134, 130, 126, 123, 121, 118, 113, 112, 108, 106, 105}, {139, 138, 136, 131, 128, 125, 123, 121, 116, 115, 111, 110, 109}, {140, 139, 137, 132, 129, 126, 124, 122, 117, 116, 112, 111, 110}, {142, 140, 139, 133, 131, 128, 127, 124, 120, 119, 116, 115, 112}, {143, 141, 140, 134, 132, 129, 128, 125, 121, 120, 117, 116, 113}, {144, 143, 142, 136, 134, 132, 130, 128, 124, 123, 121, 119, 115}, {146, 144, 143, 137, 135, 133, 131, 129, 125, 124, 122, 120, 116}, {147, 146, 145, 139, 137, 135, 134, 132, 128, 127, 125, 123, 119}, {149, 148, 147, 141, 139, 137, 136, 134, 132, 130, 128, 127, 122}, {150, 149, 148, 144, 142, 139, 138, 136, 133, 132, 130, 129, 125}, {151, 150, 149, 145, 142, 140, 139, 138, 135, 134, 133, 132, 127}, {153, 152, 151, 147, 143, 142, 141, 140, 137, 136, 135, 134, 130}, {155, 154, 153, 149, 147, 145, 144, 143, 141, 140, 139, 138, 132}, {157, 156, 155, 151, 149, 147, 146, 145, 143, 142, 141, 140, 135}};

    public static int computeIq(int score, float age) throws TestException {
        // Counts 0 and 1 both read row 0, and 60 reads row 59; a count above 60 would index past
        // the table, so callers must stay within the 60 questions. The parameter itself is
        // decremented here.
        int i = (score -= 1) < 0 ? 0 : score;
        LinkedList<ScorePoint> points = new LinkedList<ScorePoint>();
        // Between support points the result is linear: for row 0, age 8.25 lies halfway between 75
        // and 70, giving 72.5, rounded to 73.
        points.add(new ScorePoint(8.0, scoreTable[i][0]));
        points.add(new ScorePoint(8.5, scoreTable[i][1]));
        points.add(new ScorePoint(9.0, scoreTable[i][2]));
        points.add(new ScorePoint(9.5, scoreTable[i][3]));
        points.add(new ScorePoint(10.0, scoreTable[i][4]));
        points.add(new ScorePoint(10.5, scoreTable[i][5]));
        points.add(new ScorePoint(11.0, scoreTable[i][6]));
        points.add(new ScorePoint(11.5, scoreTable[i][7]));
        points.add(new ScorePoint(12.0, scoreTable[i][8]));
        points.add(new ScorePoint(12.5, scoreTable[i][9]));
        points.add(new ScorePoint(13.0, scoreTable[i][10]));
        points.add(new ScorePoint(13.5, scoreTable[i][11]));
        // Column 11 is repeated at 15 so ages 13.5 to 15 keep one value, then ages 15 to 16 ramp
        // to column 12, which holds from 16 to 30.
        points.add(new ScorePoint(15.0, scoreTable[i][11]));
        points.add(new ScorePoint(16.0, scoreTable[i][12]));
        points.add(new ScorePoint(30.0, scoreTable[i][12]));
        // Beyond 30 the age-16 value adultIq is scaled by a factor divided by 135, in plateaus of
        // about five years. With adultIq 100, ages 31-35 give about 102.96, ages 36-40 about 105.93,
        // and ages 61-150 give 200.
        double adultIq = scoreTable[i][12];
        // Between plateaus the value ramps over one year: with adultIq 100, age 30.5 gives 100
        // plus half of 2.96, about 101.48, rounded to 101.
        points.add(new ScorePoint(31.0, adultIq * 139.0 / 135.0));
        points.add(new ScorePoint(35.0, adultIq * 139.0 / 135.0));
        points.add(new ScorePoint(36.0, adultIq * 143.0 / 135.0));
        points.add(new ScorePoint(40.0, adultIq * 143.0 / 135.0));
        points.add(new ScorePoint(41.0, adultIq * 151.0 / 135.0));
        points.add(new ScorePoint(45.0, adultIq * 151.0 / 135.0));
        points.add(new ScorePoint(46.0, adultIq * 166.0 / 135.0));
        points.add(new ScorePoint(50.0, adultIq * 166.0 / 135.0));
        points.add(new ScorePoint(51.0, adultIq * 180.0 / 135.0));
        points.add(new ScorePoint(55.0, adultIq * 180.0 / 135.0));
        points.add(new ScorePoint(56.0, adultIq * 195.0 / 135.0));
        points.add(new ScorePoint(60.0, adultIq * 195.0 / 135.0));
        points.add(new ScorePoint(61.0, adultIq * 270.0 / 135.0));
        points.add(new ScorePoint(150.0, adultIq * 270.0 / 135.0));
        // The points are copied in insertion order, so their ages must keep rising strictly; a
        // point out of order or at a repeated age makes the Interpolator constructor throw, which
        // surfaces as TestException.
        double[] xs = new double[points.size()];
        double[] ys = new double[points.size()];
        Iterator<ScorePoint> iterator = points.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            ScorePoint point = iterator.next();
            xs[index] = point.getAge();
            ys[index] = point.getIq();
            ++index;
        }
        try {
            Interpolator interpolator = new Interpolator(xs, ys);
            // Ages below 8 or above 150 fall outside the support points, so interpolate throws;
            // Math.round yields a long, narrowed to int.
            return (int) Math.round(interpolator.interpolate(age));
        } catch (InterpolationException exception) {
            // The interpolation error is kept as the cause, so callers deal only with
            // TestException.
            throw new TestException(exception);
        }
    }

}
