/*
 * A JVM class or interface type, named by its internal slash-separated name.
 */
package unnamed;

public class ObjectJvmType implements JvmType {
    /** The class name with slashes, such as "java/lang/String". */
    public final String internalName;

    public ObjectJvmType(String internalName) {
        this.internalName = internalName;
    }
}
