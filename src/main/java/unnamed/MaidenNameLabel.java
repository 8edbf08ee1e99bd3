/*
 * The maiden name label, carrying no text of its own.
 */
package unnamed;

public class MaidenNameLabel extends NameLabel {
    public MaidenNameLabel() {
        super(null);
    }
}
