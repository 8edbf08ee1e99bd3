/*
 * A TypeRef subtype that adds no members of its own.
 */
package unnamed;

public interface UnwrappedTypeRef extends TypeRef {
}
