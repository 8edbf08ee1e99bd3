/*
 * Result kinds: array buffer, double, long or string.
 */
package unnamed;

public enum ReturnKind {
    ARRAY_BUFFER, DOUBLE, LONG, STRING
}
