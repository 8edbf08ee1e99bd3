/*
 * A type parameter with its declared variance and upper bounds; a subtype check walks these bounds
 * and their supertypes.
 */
package unnamed;

import java.util.List;

public class TypeParameterRef {
    private final DeclaredVariance variance;
    public final List<PlainType> upperBounds;

    public TypeParameterRef(DeclaredVariance variance, List<PlainType> upperBounds) {
        this.variance = variance;
        this.upperBounds = upperBounds;
    }

    public DeclaredVariance getDeclaredVariance() {
        return variance;
    }
}
