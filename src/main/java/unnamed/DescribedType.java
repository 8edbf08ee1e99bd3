/*
 * Marker for a type reference that a simple type can be taken from.
 */
package unnamed;

public interface DescribedType extends TypeRef {
}
