/*
 * A JVM array type, described by the type of its elements.
 */
package unnamed;

public class ArrayJvmType implements JvmType {
    public final JvmType elementType;

    public ArrayJvmType(JvmType elementType) {
        this.elementType = elementType;
    }
}
