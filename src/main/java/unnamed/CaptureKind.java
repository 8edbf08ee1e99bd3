/*
 * Where a captured type came from: subtyping, incorporation or an expression.
 */
package unnamed;

public enum CaptureKind {
    FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION
}
