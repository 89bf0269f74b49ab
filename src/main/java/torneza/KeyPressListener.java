/*
 * Escape pressed while the main frame has keyboard focus asks the quiz panel to exit through
 * requestExit; other keys are ignored.
 */
package torneza;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyPressListener extends KeyAdapter {
    private MainFrame frame;

    KeyPressListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void keyPressed(KeyEvent evt) {
        switch (evt.getKeyCode()) {
            case KeyEvent.VK_ESCAPE: {
                this.frame.panel.requestExit();
            }
        }
    }
}
