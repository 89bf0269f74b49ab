/*
 * Checked quiz error; it can also wrap a cause such as an InterpolationException.
 */
package torneza;

public final class TestException extends Throwable {

    public TestException(String message) {
        super(message);
    }

    public TestException(Throwable th) {
        super(th);
    }
}
