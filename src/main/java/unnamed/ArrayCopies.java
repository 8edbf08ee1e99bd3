/*
 * Copies the tail of one array into another, with a bit mask choosing which position parameters
 * fall back to their defaults.
 */
package unnamed;

public final class ArrayCopies {
    /**
     * Copies source from startIndex to its end into destination at destinationOffset. A set bit in
     * defaults leaves a parameter at its default: bit 1 the offset (0), bit 2 the start (0), bit 3
     * the end (always the source's length here).
     */
    public static void copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int defaults) {
        if ((defaults & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaults & 4) != 0) {
            startIndex = 0;
        }
        // The copy always runs to the source's end; for example, defaults 6 with a 5-element
        // source copies all five into destination slots 0 to 4.
        System.arraycopy(source, startIndex, destination, destinationOffset, source.length - startIndex);
    }
}
