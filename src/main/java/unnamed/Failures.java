/*
 * Throwing helpers: one for a branch that matches no known kind, one naming an unexpected type
 * after a message.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    /** Thrown where a value is of none of the kinds a branch knows. */
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unknownType(StringBuilder message, Object type) {
        throw new IllegalStateException(message.append(", ").append(type).toString());
    }
}
