/*
 * Keyboard control for the option dialog. The current choice is kept as the pane's initial value,
 * which the button and window listeners share and DialogUtil returns once the dialog is disposed.
 * Escape sets it to the cancel button and closes, Enter and Space close keeping it, and Right,
 * Left and Tab move it among the options.
 */
package app.util;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

final class OptionKeyListener extends KeyAdapter {
    private JDialog dialog;
    private JOptionPane pane;
    private JButton cancelButton;
    private Object[] options;

    OptionKeyListener(JDialog dialog, JOptionPane pane,
                      JButton cancelButton, Object[] options) {
        this.dialog = dialog;
        this.pane = pane;
        this.cancelButton = cancelButton;
        this.options = options;
    }

    @Override
    public final void keyPressed(KeyEvent evt) {
        switch (evt.getKeyCode()) {
            case KeyEvent.VK_ESCAPE: {
                pane.setInitialValue(cancelButton);
                dialog.dispose();
                return;
            }
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_SPACE: {
                dialog.dispose();
                return;
            }
            case KeyEvent.VK_RIGHT: {
                // An initial value not found among the options counts as index 0.
                int index = 0;
                Object active = pane.getInitialValue();
                for (int i = 0; i < options.length; i++) {
                    if (options[i] == active) {
                        index = i;
                        break;
                    }
                }
                index++;
                // Right stops at the last option instead of wrapping.
                if (index > options.length - 1) {
                    return;
                }
                pane.setInitialValue(options[index]);
                // Moves focus to the newly chosen option.
                pane.selectInitialValue();
                return;
            }
            case KeyEvent.VK_LEFT: {
                int index = 0;
                Object active = pane.getInitialValue();
                for (int i = 0; i < options.length; i++) {
                    if (options[i] == active) {
                        index = i;
                        break;
                    }
                }
                index--;
                // Left stops at the first option instead of wrapping.
                if (index < 0) {
                    return;
                }
                pane.setInitialValue(options[index]);
                pane.selectInitialValue();
                return;
            }
            case KeyEvent.VK_TAB: {
                int index = 0;
                Object active = pane.getInitialValue();
                for (int i = 0; i < options.length; i++) {
                    if (options[i] == active) {
                        index = i;
                        break;
                    }
                }
                index++;
                // Tab wraps: with three options, the third is followed by the first.
                if (index > options.length - 1) {
                    index = 0;
                }
                pane.setInitialValue(options[index]);
                pane.selectInitialValue();
                return;
            }
        }
    }
}
