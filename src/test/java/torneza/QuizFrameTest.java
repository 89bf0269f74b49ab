/*
 * Runs whole quiz sessions with no window. Buttons are found by their text on whichever card the
 * CardLayout shows, and answers are mouse presses on the cards' inner components. waitFor polls
 * until the answer thread shows the next question or the result. Each card's icon description
 * carries the question number as '/NN_' and ends in '_0.png' for the correct card, which lets the
 * helpers follow progress and choose right or wrong answers.
 */
package torneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.HeadlessException;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the quiz panel, joined as Core joins them: a TestSession in a TestController with a
 * QuizFrame. Cards are pressed through their mouse listeners, as a user's click arrives.
 */
public class QuizFrameTest {
    /**
     * Built afresh by setUp before each test, so no answers carry over between tests.
     */
    private TestSession session;
    private QuizFrame frame;
    private QuestionPanel question;

    @Before
    public void setUp() {
        TestController controller = new TestController();
        session = new TestSession();
        controller.setSession(session);
        // The QuizFrame constructor never reads its Core argument, so null is enough here.
        frame = new QuizFrame(null, controller);
        controller.setFrame(frame);
        question = frame.getQuestionPanel();
    }

    @Test
    public void startScreenShowsFirst() {
        assertNotNull(find(shownScreen(), "Začať test"));
    }

    @Test
    public void typedAgeStartsAtQuestionOneAndUnparsableAgeStays() {
        try {
            // Nothing has been typed, so the age fails to parse and showError is called. A
            // headless run throws from that call, but either way the start screen must stay.
            click("Začať test");
        } catch (HeadlessException dialogNeedsDisplay) {
            // DialogUtil.showError opens a window, which a headless run cannot.
        }
        assertNotNull(find(shownScreen(), "Začať test"));

        start("10");
        // The question panel's parent is the question card, so that card must be the one shown.
        assertEquals(question.getParent(), shownScreen());
        // Question 1 shows six cards: the sixth is visible and the seventh is hidden.
        assertTrue(description(0).contains("/01_"));
        assertTrue(question.option6Frame.isVisible());
        assertFalse(question.option7Frame.isVisible());
    }

    @Test
    public void sixtyCorrectAnswersShowTheResult() throws Throwable {
        start("10");
        answer(1, 60, true);
        // The typed age 10 comes back as the float text 10.0, and sixty correct answers at that
        // age give IQ 149.
        assertResult("60", "0", "10.0", "149");
    }

    @Test
    public void newTestCountsEveryAnswerAfresh() throws Throwable {
        start("10");
        answer(1, 60, true);
        click("Nový test");
        assertNotNull(find(shownScreen(), "Začať test"));
        // Fires the age field's Enter action, which starts a run the same way as the button. The
        // field still holds 10 from the first run.
        ageField().postActionEvent();
        assertTrue(description(0).contains("/01_"));
        answer(1, 60, false);
        // The counts start from zero again: all sixty answers are now wrong, which gives IQ 59.
        assertResult("0", "60", "10.0", "59");
    }

    @Test
    public void plainClickHidesTheQuestionForThePause() throws Throwable {
        start("10");
        // A press with no modifier keys, unlike the Ctrl press used by pressAndWait.
        press(question.option1Frame, 0);
        // The question is hidden during the pause and comes back showing question 2.
        waitFor(() -> !question.isVisible());
        waitFor(() -> question.isVisible() && description(0).contains("/02_"));
    }

    @Test
    public void cardsSevenAndEightFrameAndAnswer() throws Throwable {
        start("10");
        // After 24 answers, question 25 shows all eight cards.
        answer(1, 24, true);
        for (int k = 6; k < 8; k++) {
            // Entering a card's inner component gives its frame the selected border, and leaving
            // it restores the default border.
            Component inner = frame(k).getComponent(0);
            inner.dispatchEvent(new MouseEvent(inner, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
            assertEquals(QuestionPanel.SELECTED_BORDER, frame(k).getBorder());
            inner.dispatchEvent(new MouseEvent(inner, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
            assertEquals(question.defaultBorder, frame(k).getBorder());
        }
        // Question 25 is presented again and again until the eighth card holds its correct icon,
        // so that pressing that card gives a right answer.
        while (!description(7).endsWith("/25_0.png")) {
            session.currentQuestion().present(question);
        }
        pressAndWait(frame(7), 26);
        answer(26, 60, true);
        assertResult("60", "0", "10.0", "149");
    }

    @Test
    public void errorWhileAnsweringIsPrinted() throws Throwable {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            // At age 5, the sixtieth correct answer fails in the answer thread, which prints
            // 'x-value out of range' to System.err instead of throwing here.
            start("5");
            answer(1, 59, true);
            press(question.option1Frame, InputEvent.CTRL_DOWN_MASK);
            waitFor(() -> err.toString().contains("x-value out of range"));
        } finally {
            System.setErr(old);
        }
        // After that failure no result screen is shown.
        assertNull(find(shownScreen(), "Nový test"));
    }

    @Test
    public void exitButtonEndsTheProgram() {
        SecurityManager old = System.getSecurityManager();
        try {
            // This manager allows every permission except exit, so System.exit turns into an
            // exception carrying its status.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission permission) {
                }

                @Override
                public void checkExit(int status) {
                    throw new SecurityException("exit " + status);
                }
            });
        } catch (UnsupportedOperationException noSecurityManager) {
            // Skips the test on a runtime that refuses to install a security manager.
            Assume.assumeNoException(noSecurityManager);
        }
        try {
            // Koniec on the start screen calls Core.quit, which must exit with status 0.
            click("Koniec");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
            return;
        } finally {
            System.setSecurityManager(old);
        }
        // Reached only if the click returned without attempting an exit.
        throw new AssertionError("no exit");
    }

    private void start(String age) {
        ageField().setText(age);
        click("Začať test");
    }

    /**
     * For each question from first to last, presses the first visible card whose icon matches the
     * wanted correctness, then waits for question q + 1.
     */
    private void answer(int first, int last, boolean correct) throws Throwable {
        for (int q = first; q <= last; q++) {
            JPanel card = null;
            for (int k = 0; k < 8; k++) {
                if (frame(k).isVisible() && description(k).endsWith("_0.png") == correct) {
                    card = frame(k);
                    break;
                }
            }
            pressAndWait(card, q + 1);
        }
    }

    private void pressAndWait(JPanel card, int next) throws Throwable {
        press(card, InputEvent.CTRL_DOWN_MASK);
        String prefix = String.format("/%02d_", next);
        // The answer thread sets the cards in order, so the last card of the next question tells
        // that all of them are set.
        int last = next <= 24 ? 5 : 7;
        // After the sixtieth answer there is no question 61, so the wait is for the result card,
        // the parent of Nový test, to become visible.
        waitFor(() -> next > 60 ? find(frame, "Nový test").getParent().isVisible()
                                : frame(last).isVisible() && description(last).contains(prefix));
    }

    private void press(JPanel card, int modifiers) {
        Component inner = card.getComponent(0);
        inner.dispatchEvent(new MouseEvent(inner, MouseEvent.MOUSE_PRESSED, 0, modifiers, 1, 1, 1,
                false, MouseEvent.BUTTON1));
    }

    /**
     * Checks once a millisecond for up to five seconds, and fails with a timeout after that.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws Throwable {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(1);
        }
    }

    /**
     * The bold labels are the four values in the order they were added: correct, wrong, age, IQ.
     * The plain labels are their captions.
     */
    private void assertResult(String correct, String wrong, String age, String iq) {
        Container result = shownScreen();
        assertNotNull(find(result, "Nový test"));
        String[] expected = {correct, wrong, age, iq};
        int row = 0;
        for (Component c : result.getComponents()) {
            if (c instanceof JLabel && ((JLabel) c).getFont().isBold()) {
                assertEquals(expected[row++], ((JLabel) c).getText());
            }
        }
        assertEquals(4, row);
    }

    /**
     * Index 0 to 7 selects cards one to eight.
     */
    private JPanel frame(int k) {
        JPanel[] frames = {question.option1Frame, question.option2Frame, question.option3Frame,
                question.option4Frame, question.option5Frame, question.option6Frame,
                question.option7Frame, question.option8Frame};
        return frames[k];
    }

    private String description(int k) {
        // A card holds an inner container whose first child is the icon label, and the icon's
        // description names the image.
        JLabel label = (JLabel) ((Container) frame(k).getComponent(0)).getComponent(0);
        return ((ImageIcon) label.getIcon()).getDescription();
    }

    /**
     * The CardLayout keeps only the shown card visible, so the first visible child is the current
     * screen.
     */
    private Container shownScreen() {
        for (Component screen : frame.getComponents()) {
            if (screen.isVisible()) {
                return (Container) screen;
            }
        }
        return null;
    }

    /**
     * Searches only the shown screen, so it finds the field only while the start screen is up.
     */
    private JTextField ageField() {
        for (Component c : shownScreen().getComponents()) {
            if (c instanceof JTextField) {
                return (JTextField) c;
            }
        }
        return null;
    }

    private void click(String text) {
        find(shownScreen(), text).doClick();
    }

    /**
     * Searches depth first through nested containers and returns the first button with this text,
     * or null.
     */
    private static JButton find(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof JButton && text.equals(((JButton) c).getText())) {
                return (JButton) c;
            }
            if (c instanceof Container) {
                JButton found = find((Container) c, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
