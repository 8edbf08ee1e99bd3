/*
 * A stored extra name of a contact; the id doubles as the record label, so both fields hold the
 * same string.
 */
package unnamed;

/** An extra name of a contact, such as a maiden name or initials, stored under id. */
public class ExtraNameField extends ContactFieldBase implements ExistingField {
    public final String id;
    public final String name;
    public final NameLabel label;

    public ExtraNameField(String id, String name, NameLabel label) {
        super(id);
        this.id = id;
        this.name = name;
        this.label = label;
    }
}
