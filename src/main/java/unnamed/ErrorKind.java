/*
 * Kinds of error type, each with the format its type name is built from.
 */
package unnamed;

public enum ErrorKind {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s");

    /** Names an error type of this kind from its arguments. */
    public final String format;

    ErrorKind(String format) {
        this.format = format;
    }
}
