/*
 * Marker for an object whose supertypes can be added to a list.
 */
package unnamed;

public interface TypeHolder {
}
