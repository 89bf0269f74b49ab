/*
 * Checked error that Interpolator raises for a bad point table or an x outside its range.
 */
package app.util;

public final class InterpolationException extends Throwable {

    public InterpolationException(String message) {
        super(message);
    }
}
