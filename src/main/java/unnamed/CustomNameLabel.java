/*
 * A name label whose kind is given by its own free text.
 */
package unnamed;

public class CustomNameLabel extends NameLabel {
    public CustomNameLabel(String labelText) {
        super(labelText);
    }
}
