/*
 * Marker for a type as the JVM describes it: primitive, object or array.
 */
package unnamed;

public interface JvmType {
}
