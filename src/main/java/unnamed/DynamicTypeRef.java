/*
 * A flexible type for dynamic values, held as lower and upper bounds.
 */
package unnamed;

public class DynamicTypeRef extends FlexibleTypeRef {
    public DynamicTypeRef(PlainType lowerBound, PlainType upperBound) {
        super(lowerBound, upperBound);
    }
}
