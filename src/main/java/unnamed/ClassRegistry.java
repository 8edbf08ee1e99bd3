/*
 * Maps a Java class to its Kotlin class object through one shared instance.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public final class ClassRegistry {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    /** The Kotlin class of a Java class. */
    public Object classOf(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
