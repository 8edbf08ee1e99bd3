/*
 * The default name label, carrying no text of its own.
 */
package unnamed;

public class DefaultNameLabel extends NameLabel {
    public DefaultNameLabel() {
        super(null);
    }
}
