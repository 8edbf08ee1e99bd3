/*
 * The initials name label, carrying no text of its own.
 */
package unnamed;

public class InitialsLabel extends NameLabel {
    public InitialsLabel() {
        super(null);
    }
}
