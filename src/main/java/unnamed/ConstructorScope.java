/*
 * Marker for the scope reached through a type's constructor.
 */
package unnamed;

public interface ConstructorScope {
}
