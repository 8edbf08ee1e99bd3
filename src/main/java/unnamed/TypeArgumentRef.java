/*
 * A type argument value, compared by variance and type, so argument lists compare element by
 * element.
 */
package unnamed;

import java.util.Objects;

/** A type argument: a type with its variance, or a star projection when type is null. */
public class TypeArgumentRef {
    public final VarianceKind variance;
    public final UnwrappedTypeRef type;

    public TypeArgumentRef(VarianceKind variance, UnwrappedTypeRef type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeArgumentRef && variance == ((TypeArgumentRef) other).variance
                && Objects.equals(type, ((TypeArgumentRef) other).type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(variance, type);
    }

    @Override
    public String toString() {
        // Prints "*" for a star projection, the bare type for INV, and otherwise the lowercased
        // variance before the type, such as "out String".
        return type == null ? "*" : variance == VarianceKind.INV ? type.toString() : variance.name().toLowerCase() + " " + type;
    }
}
