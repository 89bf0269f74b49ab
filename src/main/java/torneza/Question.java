/*
 * Holds one item's options between showing and answering. present loads the item image and up to
 * eight option images, marks the one numbered 0 as correct, shuffles their positions and hands the
 * icons to the panel. answer scores the picked position 1 or 0 and discards the options. getScore
 * works only after answer, and reset clears that mark for a new run.
 */
package torneza;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * One test item. Its images are loaded from /torneza/images on the classpath and named by the
 * question's one-based number.
 */
public class Question {
    private final int number;
    private boolean answered;
    private int score;
    private final List<Option> options;

    public Question(int num) {
        options = new LinkedList<Option>();
        this.number = num;
    }

    public final void present(QuestionPanel panel) {
        String prefix;
        // number is zero-based while file names are one-based with two digits: question 0 uses 01,
        // question 59 uses 60.
        int i = number + 1;
        if (i < 10) {
            prefix = "0" + i;
        } else {
            prefix = new StringBuilder().append(i).toString();
        }
        URL url = Question.class.getResource("/torneza/images/" + prefix + ".png");
        ImageIcon icon = null;
        if (url != null) {
            icon = new ImageIcon(url);
        }
        // Cleared first so calling present again does not keep options from an earlier showing.
        this.options.clear();
        for (int index = 0; index < 8; index++) {
            url = Question.class.getResource("/torneza/images/" + prefix + "_" +
                                             index + ".png");
            if (url != null) {
                this.options.add(new Option(index, index == 0, new ImageIcon(url)));
            }
        }
        int optionCount = this.options.size();
        // 200 random swaps permute positions among the loaded options; picks of the same option
        // are skipped, which also keeps an empty list from being read.
        for (int counter = 0; counter < 200; counter++) {
            i = (int) (Math.random() * optionCount);
            int k = (int) (Math.random() * optionCount);
            if (i == k) continue;
            Option first = this.options.get(i);
            Option second = this.options.get(k);
            first.swapWith(second);
        }
        // Positions stay among those of the loaded files, so a missing image leaves its slot null.
        ImageIcon[] optionIcons = new ImageIcon[8];
        for (int index = 0; index < optionIcons.length; index++) {
            optionIcons[index] = null;
        }
        Iterator<Option> iterator = this.options.iterator();
        while (iterator.hasNext()) {
            Option option = iterator.next();
            optionIcons[option.getIndex()] = option.getIcon();
        }
        panel.setQuestion(this.number, icon, optionIcons);
    }

    public final void reset() {
        this.answered = false;
    }

    public final int getScore() throws TestException {
        if (!this.answered) {
            throw new TestException("Question not done yet");
        }
        return this.score;
    }

    /**
     * Scores 1 only when the option now at position i is the correct one; a position with no
     * option, or an answer after the options were cleared, scores 0.
     */
    public final void answer(int i) {
        boolean correct = false;
        Iterator<Option> iterator = this.options.iterator();
        while (iterator.hasNext()) {
            Option option;
            if ((option = iterator.next()).getIndex() != i) continue;
            if (option.isCorrect()) {
                correct = true;
                break;
            }
            correct = false;
            break;
        }
        this.score = correct ? 1 : 0;
        this.answered = true;
        this.options.clear();
    }
}
