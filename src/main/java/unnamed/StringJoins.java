/*
 * String helpers: plain concatenation, and appending text plus a final character to a builder
 * before returning its contents.
 */
package unnamed;

public final class StringJoins {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndFinish(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
