/*
 * A JVM primitive type, or void when its kind is null.
 */
package unnamed;

/** A primitive type; a null kind stands for void. */
public class PrimitiveJvmType implements JvmType {
    public final PrimitiveKind primitive;

    public PrimitiveJvmType(PrimitiveKind primitive) {
        this.primitive = primitive;
    }
}
