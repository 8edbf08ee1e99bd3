/*
 * Converts a value and reports the ReturnKind of what it gives back.
 */
package unnamed;

public interface ValueConverter {
    ReturnKind getReturnType();
    Object convert(Object value);
}
