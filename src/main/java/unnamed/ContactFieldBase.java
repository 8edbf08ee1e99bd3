/*
 * Common base for contact fields, keeping the label that names each field's record.
 */
package unnamed;

public abstract class ContactFieldBase implements ContactField {
    /** Names the record: an existing record's id, or the key a new or generic field is made with. */
    public final String recordLabel;

    protected ContactFieldBase(String recordLabel) {
        this.recordLabel = recordLabel;
    }
}
