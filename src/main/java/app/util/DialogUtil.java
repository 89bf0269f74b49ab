/*
 * Shows modal error dialogs titled in the configured language, centers windows on the screen and
 * checks the startup directory. showError makes an owner window and calls showOptionDialog. That
 * method wraps a JOptionPane in a modal JDialog, attaches key, window and button listeners and
 * blocks until one of them disposes the dialog. The listeners record the choice as the pane's
 * initial value, which is then returned. setLanguage changes one static field that all later
 * dialogs read.
 */
package app.util;

import java.awt.AWTKeyStroke;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public final class DialogUtil {
    private static Language language = Language.ENGLISH;

    /**
     * Walks from the working directory up through every parent to the root and fails on the first
     * directory name ending in '!'. The failure is printed, shown with showError and ends the
     * process with status -1, so this returns only when the path passes.
     */
    public static void checkAppPath() {
        try {
            File dir = new File(System.getProperty("user.dir"));
            while (dir != null) {
                String name = dir.getName();
                if (name.endsWith("!")) {
                    throw new RuntimeException("Application path cannot contain " +
                                               "directory which ends with '!'");
                }
                dir = dir.getParentFile();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            showError(th);
            System.exit(-1);
        }
    }

    /**
     * Returns the top-left point that centers a box of the given size on the default screen, using
     * half of the leftover width and height. On a 1920x1080 screen a 660x400 box gives (630, 340);
     * a box larger than the screen gives negative coordinates.
     */
    public static Point centerOnScreen(Dimension size) {
        Point out = new Point();
        Dimension target = Toolkit.getDefaultToolkit().getScreenSize();
        target.width -= size.width;
        target.height -= size.height;
        target.width /= 2;
        target.height /= 2;
        out.setLocation(target.width, target.height);
        return out;
    }

    public static void showError(Throwable ex) {
        String message = ex.getMessage();
        String title;
        switch (language) {
            case DEUTSCH: title = "Fehler"; break;
            case SLOVAK: title = "Chyba"; break;
            default: title = "Error";
        }
        Window parent = null;
        Window owner;
        // Without a visible parent, an invisible helper frame owns the dialog and is disposed afterwards
        if ((parent == null) || (!parent.isVisible())) {
            // The frame is made visible at zero size and without decoration, so it can own the
            // modal dialog as a Frame while nothing of it shows.
            JFrame frame = new JFrame(title);
            frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            frame.setIconImage(null);
            frame.setUndecorated(true);
            Dimension target = new Dimension(0, 0);
            frame.setPreferredSize(target);
            Point out = centerOnScreen(target);
            frame.setBounds(out.x, out.y, target.width, target.height);
            frame.pack();
            frame.setVisible(true);
            owner = frame;
        } else {
            owner = parent;
        }
        // The single OK button is the option, the initial value and the cancel value at once, so
        // Escape, Enter, a click or closing the window all end with the same result.
        JButton button = new JButton("OK");
        button.setPreferredSize(new Dimension(70, 23));
        button.setFocusable(false);
        DialogUtil.showOptionDialog(owner, message, title, JOptionPane.YES_NO_OPTION,
                                    new Object[]{button}, button, button);
        if (parent != owner) {
            owner.dispose();
        }
    }

    public static void setLanguage(Language language) {
        DialogUtil.language = language;
    }

    /**
     * Returns whatever option the listeners left as the pane's initial value when the dialog
     * closed; if nothing changed it, that is initialValue.
     */
    private static Object showOptionDialog(Window parent, String message, String title,
                                           int optionType, Object[] options,
                                           JButton initialValue, JButton cancelButton) {
        JOptionPane optionPane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE,
                optionType, null, options, initialValue);
        JDialog dialog;
        if (parent instanceof Frame) {
            dialog = new JDialog((Frame) parent, title, true);
        } else if (parent instanceof Dialog) {
            dialog = new JDialog((Dialog) parent, title, true);
        } else {
            // Any owner that is neither a Frame nor a Dialog, null included, is replaced by a new
            // frame.
            dialog = new JDialog(new JFrame("Null or unrecognized parent"), title, true);
        }
        // An empty forward traversal set stops Tab from moving focus, so the Tab press reaches
        // OptionKeyListener, which uses it to cycle the options.
        dialog.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, new HashSet<AWTKeyStroke>());
        dialog.getContentPane().add(optionPane);
        dialog.pack();
        dialog.setLocation(DialogUtil.centerOnScreen(dialog.getSize()));
        dialog.setResizable(false);
        dialog.addKeyListener(new OptionKeyListener(dialog, optionPane, cancelButton, options));
        dialog.addWindowListener(new OptionWindowListener(optionPane, cancelButton));
        // Every option must be a JButton; each gets a listener that records it and closes the
        // dialog.
        for (int i = 0; i < options.length; i++) {
            JButton button = (JButton) options[i];
            button.addActionListener(new OptionButtonListener(optionPane, options[i], dialog));
        }
        // Modal, so this call blocks until a listener disposes the dialog.
        dialog.setVisible(true);
        return optionPane.getInitialValue();
    }
}
