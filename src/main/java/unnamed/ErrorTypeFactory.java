/*
 * Builds an error type: a non-null plain type with no arguments over a fresh constructor named
 * from the kind's format and tagged with that kind.
 */
package unnamed;

import java.util.List;

public final class ErrorTypeFactory {
    public static UnwrappedTypeRef createErrorType(ErrorKind kind, String[] arguments) {
        ConstructorNode constructor = new ConstructorNode(String.format(kind.format, (Object[]) arguments), List.of(), List.of());
        constructor.errorKind = kind;
        return new PlainType(constructor, List.of(), false);
    }
}
