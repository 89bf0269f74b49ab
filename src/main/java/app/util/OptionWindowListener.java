/*
 * Makes closing the dialog's window count as choosing the given button, by storing it as the
 * pane's initial value that DialogUtil returns once the window is gone.
 */
package app.util;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;

final class OptionWindowListener extends WindowAdapter {
    private JOptionPane pane;
    private JButton button;

    OptionWindowListener(JOptionPane pane, JButton button) {
        this.pane = pane;
        this.button = button;
    }

    @Override
    public final void windowClosing(WindowEvent evt) {
        pane.setInitialValue(button);
    }
}
