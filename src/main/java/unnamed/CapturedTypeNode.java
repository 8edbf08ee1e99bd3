/*
 * A constructor node for a captured type projection, with no parameters or supertypes of its own.
 */
package unnamed;

import java.util.List;

/** The constructor of a captured type, which stands for one type that the projection covers. */
public class CapturedTypeNode extends ConstructorNode implements CapturedTypeRef, ProjectionHolder {
    public final CaptureKind captureKind;
    public final TypeArgumentRef projection;

    public CapturedTypeNode(CaptureKind captureKind, TypeArgumentRef projection) {
        // The name shows the projection, such as "Captured(out String)" for an out String
        // argument.
        super("Captured(" + projection + ")", List.of(), List.of());
        this.captureKind = captureKind;
        this.projection = projection;
    }
}
