/*
 * Checks an argument and builds the type checker's state, which keeps only the error-type flag and
 * the context.
 */
package unnamed;

public final class Checks {
    public static void checkArgument(boolean valid) {
        if (!valid) {
            // The exception carries no message.
            throw new IllegalArgumentException();
        }
    }

    /**
     * The defaults mask marks the state's parameters that the caller leaves at their defaults;
     * none of them is kept here, nor is extra.
     */
    public static TypeCheckState newCheckerState(boolean errorTypesEqual, TypeCheckerContext context, Object extra, int defaults) {
        return new TypeCheckState(errorTypesEqual, context);
    }
}
