/*
 * Checks a string's last character; an empty string never matches.
 */
package unnamed;

public final class StringChecks {
    public static boolean endsWith(String text, char c) {
        return !text.isEmpty() && text.charAt(text.length() - 1) == c;
    }
}
