package unnamed;

public final class ErrorTypes {
    /** A flexible type is an error type when its lower bound is one. */
    public static boolean isErrorType(UnwrappedTypeRef type) {
        PlainType plain = type instanceof FlexibleTypeRef ? ((FlexibleTypeRef) type).lowerBound : (PlainType) type;
        return plain.constructor.errorKind != null;
    }
}
