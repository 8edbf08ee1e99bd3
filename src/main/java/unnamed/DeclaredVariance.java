/*
 * The variance a type parameter is declared with in source.
 */
package unnamed;

public enum DeclaredVariance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
