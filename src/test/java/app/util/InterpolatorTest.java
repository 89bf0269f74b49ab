/*
 * Checks that Interpolator refuses malformed point sets when it is built, and refuses an x beyond
 * its last point, while that last point itself still gives its y exactly.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class InterpolatorTest {
    @Test
    public void rejectsBadPointsAndOutOfRangeX() throws Throwable {
        // Three bad sets: two x values with one y, no points at all, and the x value 1 given
        // twice.
        double[][][] bad = {{{1, 2}, {1}}, {{}, {}}, {{1, 1}, {1, 2}}};
        for (double[][] points : bad) {
            try {
                new Interpolator(points[0], points[1]);
                fail("accepted bad points");
            } catch (InterpolationException expected) {
            }
        }
        Interpolator interpolator = new Interpolator(new double[] {1, 2, 4}, new double[] {0, 10, 30});
        // x equal to the last point gives its y, 30, with no tolerance.
        assertEquals(30, interpolator.interpolate(4), 0);
        try {
            interpolator.interpolate(4.5);
            fail("accepted x out of range");
        } catch (InterpolationException expected) {
        }
    }
}
