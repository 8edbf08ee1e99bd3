/*
 * Marker for a captured type's constructor, as the checker sees it.
 */
package unnamed;

public interface CapturedTypeRef {
}
