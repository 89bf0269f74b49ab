package torneza;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Same routing as FirstMouseListener, but to the panel's eighth-option handlers; clicks and
 * releases are ignored.
 */
final class SecondMouseListener extends MouseAdapter {

    @Override
    public final void mouseEntered(MouseEvent mouseEvent) {
        panel.onEighthOptionMouseEntered(mouseEvent);
    }

    @Override
    public final void mouseExited(MouseEvent mouseEvent) {
        panel.onEighthOptionMouseExited(mouseEvent);
    }

    @Override
    public final void mousePressed(MouseEvent mouseEvent) {
        panel.onEighthOptionMousePressed(mouseEvent);
    }

    private QuestionPanel panel;

    SecondMouseListener(QuestionPanel panel) {
        this.panel = panel;
    }
}
