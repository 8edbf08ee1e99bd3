/*
 * Marker for a declaration, passed when its visibility can't be inferred.
 */
package unnamed;

public interface DescriptorNode {
}
