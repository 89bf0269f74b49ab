/*
 * Checks the limits of a TestSession and a Question. finish throws before the sixtieth answer,
 * answer throws after it, and a question has no score until it is answered.
 */
package torneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TestSessionTest {
    @Test
    public void finishBeforeTheSixtiethAndAnswerAfterItThrow() throws Throwable {
        TestSession session = new TestSession();
        // reset is called first to begin a session before any answers.
        session.reset();
        for (int i = 0; i < 59; i++) {
            session.answer(0);
        }
        try {
            // After 59 answers, finish must throw.
            session.finish(null);
            fail("finish before the 60th answer");
        } catch (TestException expected) {
        }
        // The sixtieth answer is accepted, but a sixty-first must throw.
        session.answer(0);
        try {
            session.answer(0);
            fail("answer after the 60th");
        } catch (TestException expected) {
        }
    }

    @Test
    public void scoreOnlyAfterAnAnswerAndZeroForAnIndexWithNoOption() throws Throwable {
        Question question = new Question(0);
        try {
            // Asking for the score before any answer must throw TestException.
            question.getScore();
            fail("score before an answer");
        } catch (TestException expected) {
        }
        question.answer(0);
        // An answer of 0 scores 0.
        assertEquals(0, question.getScore());
    }
}
