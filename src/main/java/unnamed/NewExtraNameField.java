/*
 * An extra name waiting to be stored; its key serves as the record label.
 */
package unnamed;

/** An extra name not yet stored, to go under key. */
public class NewExtraNameField extends ContactFieldBase implements NewField {
    public final String name;
    public final NameLabel label;

    public NewExtraNameField(String key, String name, NameLabel label) {
        super(key);
        this.name = name;
        this.label = label;
    }
}
