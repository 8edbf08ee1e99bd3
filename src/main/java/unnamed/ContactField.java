/*
 * Marker for any contact field, stored or not yet stored.
 */
package unnamed;

public interface ContactField {
}
