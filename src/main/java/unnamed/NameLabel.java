/*
 * Base of the labels an extra name can carry, holding the label text where there is one.
 */
package unnamed;

/** The kind of an extra name. Only custom and raw labels have text of their own. */
public abstract class NameLabel {
    public final String labelText;

    protected NameLabel(String labelText) {
        this.labelText = labelText;
    }
}
