/*
 * Marker for a simple type, which also acts as its own argument list.
 */
package unnamed;

public interface PlainTypeRef extends TypeRef, TypeArgumentList {
}
