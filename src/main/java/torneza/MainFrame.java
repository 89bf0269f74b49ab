/*
 * Top-level window with the quiz panel in its center; the close button and Escape both reach the
 * panel's requestExit through listeners that read the panel field.
 */
package torneza;

import java.awt.BorderLayout;

import javax.swing.JFrame;

public final class MainFrame extends JFrame {
    final QuizFrame panel;

    public MainFrame(QuizFrame panel) {
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setTitle("IQ Test");
        this.addWindowListener(new WindowCloseListener(this));
        this.addKeyListener(new KeyPressListener(this));
        this.pack();
        this.panel = panel;
        this.getContentPane().add(panel, BorderLayout.CENTER);
    }
}
