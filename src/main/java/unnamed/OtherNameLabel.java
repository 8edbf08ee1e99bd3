/*
 * The other-name label, carrying no text of its own.
 */
package unnamed;

public class OtherNameLabel extends NameLabel {
    public OtherNameLabel() {
        super(null);
    }
}
