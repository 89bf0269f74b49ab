package torneza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Routes enter, exit and press on the seventh option to the panel; other mouse events stay no-ops.
 */
final class FirstMouseListener extends MouseAdapter {

    @Override
    public final void mouseEntered(MouseEvent mouseEvent) {
        panel.onSeventhOptionMouseEntered(mouseEvent);
    }

    @Override
    public final void mouseExited(MouseEvent mouseEvent) {
        panel.onSeventhOptionMouseExited(mouseEvent);
    }

    @Override
    public final void mousePressed(MouseEvent mouseEvent) {
        panel.onSeventhOptionMousePressed(mouseEvent);
    }

    private QuestionPanel panel;

    FirstMouseListener(QuestionPanel panel) {
        this.panel = panel;
    }
}
