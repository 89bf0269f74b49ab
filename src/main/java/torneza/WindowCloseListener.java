/*
 * Sends the main frame's close-button request to the quiz panel's requestExit, since MainFrame
 * sets its default close action to do nothing.
 */
package torneza;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener extends WindowAdapter {
    private MainFrame frame;

    WindowCloseListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void windowClosing(WindowEvent evt) {
        this.frame.panel.requestExit();
    }
}
