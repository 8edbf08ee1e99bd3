/*
 * The short name label, carrying no text of its own.
 */
package unnamed;

public class ShortNameLabel extends NameLabel {
    public ShortNameLabel() {
        super(null);
    }
}
