/*
 * Marker for a contact field that already has a stored record.
 */
package unnamed;

public interface ExistingField extends ContactField {
}
