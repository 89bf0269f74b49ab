/*
 * Stores its button's option as the pane's initial value and disposes the dialog, which ends the
 * modal wait in DialogUtil.showOptionDialog and makes it return that option.
 */
package app.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

final class OptionButtonListener implements ActionListener {
    private JOptionPane pane;
    private Object option;
    private JDialog dialog;

    OptionButtonListener(JOptionPane pane, Object option, JDialog dialog) {
        this.pane = pane;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        pane.setInitialValue(option);
        dialog.dispose();
    }
}
