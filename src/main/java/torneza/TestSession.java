/*
 * Tracks one run through 60 questions. current points at the next unanswered one, and answer
 * scores it and moves on. finish, allowed only once all 60 are answered, counts correct answers,
 * computes the IQ for the stored age and passes the result to the panel. reset sets the age to 18,
 * rewinds to the first question and clears every question's answered mark.
 */
package torneza;

public final class TestSession {
    private final Question[] questions;
    private int current;
    private float age;

    public TestSession() {
        this.questions = new Question[60];
        for (int i = 0; i < 60; i++) {
            this.questions[i] = new Question(i);
        }
    }

    public final Question currentQuestion() throws TestException {
        if (this.current >= 60) {
            throw new TestException("IQ test was finished");
        }
        return this.questions[this.current];
    }

    public final void answer(int choice) throws TestException {
        if (this.current >= 60) {
            throw new TestException("IQ test was finished");
        }
        this.questions[this.current].answer(choice);
        ++this.current;
    }

    public final boolean isFinished() {
        if (this.current >= 60) {
            return true;
        }
        return false;
    }

    public final void finish(QuizFrame panel) throws TestException {
        if (!this.isFinished()) {
            throw new TestException("IQ test not finished yet");
        }
        int correctCount = 0;
        int wrongCount = 0;
        // Every question must have been answered since the last reset, otherwise getScore throws.
        for (int i = 0; i < 60; i++) {
            int score = this.questions[i].getScore();
            if (score != 0) {
                ++correctCount;
                continue;
            }
            ++wrongCount;
        }
        // correctCount is 0 to 60, within the rows IqScoreTable accepts.
        int iq = IqScoreTable.computeIq(correctCount, this.age);
        panel.showResult(correctCount, wrongCount, this.age, iq);
    }

    public final void setAge(float age) {
        this.age = age;
    }

    public final void reset() {
        this.age = 18.0f;
        this.current = 0;
        for (int i = 0; i < 60; i++) {
            this.questions[i].reset();
        }
    }
}
