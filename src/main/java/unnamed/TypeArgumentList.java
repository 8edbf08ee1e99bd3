/*
 * Marker for a list of type arguments.
 */
package unnamed;

public interface TypeArgumentList {
}
