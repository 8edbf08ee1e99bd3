/*
 * Reuses the original's constructor and arguments, passes false as PlainType's third argument, and
 * keeps the original reachable.
 */
package unnamed;

/** A type that is definitely not null, wrapping the type it was made from. */
public class WrappedPlainType extends PlainType {
    public final PlainType original;

    public WrappedPlainType(PlainType original) {
        // A null original fails here with a NullPointerException before any field is set.
        super(original.constructor, original.arguments, false);
        this.original = original;
    }
}
