/*
 * Estimates how many elements an iterable holds: exact for collections, a fixed 10 otherwise.
 */
package unnamed;

import java.util.Collection;

public final class SizeHints {
    /** A collection's size, or 10 for an iterable whose size is not known ahead. */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
