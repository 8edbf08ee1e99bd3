/*
 * Marker for a contact field that has no stored record yet.
 */
package unnamed;

public interface NewField extends ContactField {
}
