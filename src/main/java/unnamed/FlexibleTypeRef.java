/*
 * Holds the two bounds of a flexible type without checking how they relate.
 */
package unnamed;

/** A type known only to lie between two bounds, such as a platform type. */
public class FlexibleTypeRef implements UnwrappedTypeRef {
    public final PlainType lowerBound;
    public final PlainType upperBound;

    public FlexibleTypeRef(PlainType lowerBound, PlainType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        // Prints as (lower..upper), for example (String..String?).
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
