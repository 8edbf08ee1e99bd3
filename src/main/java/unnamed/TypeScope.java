/*
 * Marker for the scope of a type, reached through its constructor.
 */
package unnamed;

public interface TypeScope {
}
