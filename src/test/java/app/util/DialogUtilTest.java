/*
 * Swaps the user.dir property and captures System.err to check how DialogUtil.checkAppPath treats
 * a '!' in the working folder's path: inside a folder name it writes nothing, while at the end of
 * a folder name it writes a refusal.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DialogUtilTest {
    @Test
    public void refusesAFolderEndingWithExclamationMark() {
        String dir = System.getProperty("user.dir");
        PrintStream old = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // Autoflush makes each write land in the buffer at once, so the buffer can be read back
        // without closing the stream.
        System.setErr(new PrintStream(err, true));
        try {
            System.setProperty("user.dir", "/tmp/a!b/app");
            DialogUtil.checkAppPath();
            // A '!' in the middle of a folder name is accepted and nothing is written.
            assertEquals("", err.toString());
            System.setProperty("user.dir", "/tmp/ab!/app");
            try {
                DialogUtil.checkAppPath();
            } catch (HeadlessException dialogNeedsDisplay) {
                // The refusal is shown in a dialog, which a headless run cannot open.
            }
        } finally {
            // Restored in finally, so later tests get the real stream and folder even when an
            // assertion fails.
            System.setErr(old);
            System.setProperty("user.dir", dir);
        }
        assertTrue(err.toString().contains("ends with '!'"));
    }
}
