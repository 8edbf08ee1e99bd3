/*
 * The label used when no label text is given, carrying none itself.
 */
package unnamed;

public class NoNameLabel extends NameLabel {
    public NoNameLabel() {
        super(null);
    }
}
