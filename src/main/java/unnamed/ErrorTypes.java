/*
 * Tells error types apart by whether their constructor carries an error kind.
 */
package unnamed;

public final class ErrorTypes {
    /** A flexible type is an error type when its lower bound is one. */
    public static boolean isErrorType(UnwrappedTypeRef type) {
        return TypeSystemOps.lowerBoundOrSelf(type).constructor.errorKind != null;
    }
}
