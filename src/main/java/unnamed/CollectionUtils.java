/*
 * Kotlin collection helper, exposed to Java callers, that picks a list's single element.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    /** The list's only element; throws when it has none or more than one. */
    public static Object single(List list) {
        return CollectionsKt.single(list);
    }
}
