/*
 * One answer choice: its image, whether it is correct, and a display position. swapWith exchanges
 * only positions, so Question can shuffle where options appear while each keeps its image and
 * correctness.
 */
package torneza;

import javax.swing.ImageIcon;

public final class Option {
    private int index;
    private final boolean correct;
    private final ImageIcon icon;

    public Option(int index, boolean correct, ImageIcon icon) {
        this.index = index;
        this.correct = correct;
        this.icon = icon;
    }

    public final void swapWith(Option that) {
        if (that.index == this.index) {
            return;
        }
        int temp = this.index;
        this.index = that.index;
        that.index = temp;
    }

    public final ImageIcon getIcon() {
        return this.icon;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isCorrect() {
        return this.correct;
    }
}
