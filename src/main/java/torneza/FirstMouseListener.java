package torneza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Routes enter, exit and press on the first option to the panel; other mouse events stay no-ops.
 */
final class FirstMouseListener extends MouseAdapter {

    @Override
    public final void mouseEntered(MouseEvent mouseEvent) {
        panel.onFirstOptionMouseEntered(mouseEvent);
    }

    @Override
    public final void mouseExited(MouseEvent mouseEvent) {
        panel.onFirstOptionMouseExited(mouseEvent);
    }

    @Override
    public final void mousePressed(MouseEvent mouseEvent) {
        panel.onFirstOptionMousePressed(mouseEvent);
    }

    private QuestionPanel panel;

    FirstMouseListener(QuestionPanel panel) {
        this.panel = panel;
    }
}
