/*
 * Marker for the scope that holds a type's members.
 */
package unnamed;

public interface MemberScopeRef {
}
