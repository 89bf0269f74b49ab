package torneza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Same routing as FirstMouseListener, but to the panel's second-option handlers; clicks and
 * releases are ignored.
 */
final class SecondMouseListener extends MouseAdapter {

    @Override
    public final void mouseEntered(MouseEvent mouseEvent) {
        panel.onSecondOptionMouseEntered(mouseEvent);
    }

    @Override
    public final void mouseExited(MouseEvent mouseEvent) {
        panel.onSecondOptionMouseExited(mouseEvent);
    }

    @Override
    public final void mousePressed(MouseEvent mouseEvent) {
        panel.onSecondOptionMousePressed(mouseEvent);
    }

    private QuestionPanel panel;

    SecondMouseListener(QuestionPanel panel) {
        this.panel = panel;
    }
}
