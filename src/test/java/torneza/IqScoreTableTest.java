/*
 * Checks IqScoreTable.computeIq, taking the number of correct answers and then the age, against
 * fixed expected IQs. It also checks the ages that are refused.
 */
package torneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class IqScoreTableTest {
    @Test
    public void interpolatesBetweenHalfYears() throws Throwable {
        // Age 10.25 falls between half-year steps, and 5 correct answers must give 64 there.
        assertEquals(64, IqScoreTable.computeIq(5, 10.25f));
    }

    @Test
    public void flatStretchesAndLowScores() throws Throwable {
        // With 5 correct answers, the IQ stays at 53 from age 13.5 to 15, falls to 51 by 16, and
        // is still 51 at 30.
        assertEquals(53, IqScoreTable.computeIq(5, 13.5f));
        assertEquals(53, IqScoreTable.computeIq(5, 15f));
        assertEquals(52, IqScoreTable.computeIq(5, 15.5f));
        assertEquals(51, IqScoreTable.computeIq(5, 16f));
        assertEquals(51, IqScoreTable.computeIq(5, 30f));
        assertEquals(139, IqScoreTable.computeIq(60, 33f));
        assertEquals(270, IqScoreTable.computeIq(60, 150f));
        // At age 8, no correct answers give the same IQ as one.
        assertEquals(IqScoreTable.computeIq(1, 8f), IqScoreTable.computeIq(0, 8f));
    }

    @Test
    public void ageOutsideEightTo150Throws() {
        // Each value lies just outside 8 to 150, and each must throw TestException.
        for (float age : new float[] {7.9f, 150.5f}) {
            try {
                IqScoreTable.computeIq(30, age);
                fail("age " + age);
            } catch (TestException expected) {
            }
        }
    }
}
