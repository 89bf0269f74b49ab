/*
 * Languages for which DialogUtil.showError has a dialog title; ENGLISH takes the default one.
 */
package app.util;

public enum Language {
    ENGLISH,
    DEUTSCH,
    SLOVAK
}
