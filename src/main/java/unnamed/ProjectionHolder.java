/*
 * Marker for something that holds a captured type's projection.
 */
package unnamed;

public interface ProjectionHolder {
}
