/*
 * Starts the quiz: main checks the working directory, then the constructor links a TestSession to
 * a TestController and the controller and QuizFrame to each other, puts the panel in a MainFrame
 * and shows it. Any failure during this setup is printed, shown in an error dialog and ends the
 * process with status -1.
 */
package torneza;

import java.awt.Dimension;
import java.awt.Point;

import app.util.DialogUtil;
import app.util.Language;

public class Core {
    private QuizFrame quizPanel;
    private MainFrame frame;

    public Core() {
        // Set first so that setup errors already get the Slovak dialog title.
        DialogUtil.setLanguage(Language.SLOVAK);
        try {
            TestSession session = new TestSession();
            TestController controller = new TestController();
            controller.setSession(session);
            this.quizPanel = new QuizFrame(this, controller);
            controller.setFrame(this.quizPanel);
            this.frame = new MainFrame(this.quizPanel);
            Point center = DialogUtil.centerOnScreen(new Dimension(660, 400));
            this.frame.setBounds(center.x, center.y, 660, 400);
            this.frame.pack();
            this.frame.setVisible(true);
        } catch (Throwable th) {
            th.printStackTrace();
            DialogUtil.showError(th);
            System.exit(-1);
        }
    }

    public static void quit() {
        System.exit(0);
    }

    public static void main(String[] args) {
        DialogUtil.checkAppPath();
        new Core();
    }
}
