/*
 * Builds flexible types and turns declared variance into use-site variance.
 */
package unnamed;

public final class TypeFactories {
    /** Equal bounds give the one type. */
    public static UnwrappedTypeRef createFlexibleType(PlainType lowerBound, PlainType upperBound) {
        // Equality is PlainType's, so (String..String) collapses to String.
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleTypeRef(lowerBound, upperBound);
    }

    public static VarianceKind toVarianceKind(DeclaredVariance variance) {
        switch (variance) {
            case IN_VARIANCE:
                return VarianceKind.IN;
            case OUT_VARIANCE:
                return VarianceKind.OUT;
            // INVARIANT maps to INV here.
            default:
                return VarianceKind.INV;
        }
    }
}
