/*
 * A name label carrying label text of its own.
 */
package unnamed;

public class RawNameLabel extends NameLabel {
    public RawNameLabel(String labelText) {
        super(labelText);
    }
}
