/*
 * Piecewise-linear interpolation over a copied table of strictly rising x-values and matching
 * y-values. The constructor checks and copies the arrays and precomputes searchStep; interpolate
 * uses it to find the segment around x by halving steps, then blends that segment's two y-values.
 */
package app.util;

public final class Interpolator {
    private final int count;
    private int searchStep;
    private final double[] xs;
    private final double[] ys;

    public Interpolator(double[] xs, double[] ys)
            throws InterpolationException {
        if (xs.length != ys.length) {
            throw new InterpolationException("Arrays x and y must " +
                                             "have the same size");
        }
        if (xs.length <= 0) {
            throw new InterpolationException("Arrays must have at " +
                                             "least 1 element");
        }
        for (int i = 0; i < xs.length - 1; i++) {
            if (xs[i] >= xs[i + 1]) {
                throw new InterpolationException("x-values are not raising");
            }
        }
        this.count = xs.length;
        this.xs = new double[this.count];
        this.ys = new double[this.count];
        for (int i = 0; i < xs.length; i++) {
            this.xs[i] = xs[i];
            this.ys[i] = ys[i];
        }
        this.searchStep = 1;
        // searchStep becomes the smallest power of two, at least 2, that reaches count: 5 points
        // give 8, 1 point gives 2.
        for (int i = 1; i <= 30; i++) {
            this.searchStep <<= 1;
            if (this.searchStep >= this.count) {
                break;
            }
        }
    }

    public final double interpolate(double x) throws InterpolationException {
        if ((x < this.xs[0]) || (x > this.xs[this.count - 1])) {
            throw new InterpolationException("x-value out of range " +
                                             "(must be " + this.xs[0] + " to " +
                                             this.xs[this.count - 1]);
        }
        int current = 0;
        // Each halving step is added when it lands on an x not above the target, so current ends
        // at the last index with xs[current] <= x. For xs {0,1,2,3,4} and x 2.5, step 4 is
        // skipped, step 2 gives 2 and step 1 is skipped.
        int step = this.searchStep >> 1;
        while (true) {
            if ((current + step < this.count) && (this.xs[current + step] <= x)) {
                current += step;
            }
            if (step == 1) {
                break;
            }
            step >>= 1;
        }
        // The last x has no segment to its right, so its y is returned directly.
        if (current == this.count - 1) {
            return this.ys[current];
        }
        // ratio is the position of x inside the segment, from 0 to 1; for xs 2 and 3 and x 2.5 it
        // is 0.5, giving the average of the two y-values.
        double ratio = (x - this.xs[current]) /
                      (this.xs[current + 1] - this.xs[current]);
        return (1 - ratio) * this.ys[current] + ratio * this.ys[current + 1];
    }
}
