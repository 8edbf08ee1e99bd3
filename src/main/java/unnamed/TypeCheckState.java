/*
 * The checker's settings: whether error types count as equal, and the context that answers type
 * questions.
 */
package unnamed;

public class TypeCheckState {
    public final boolean errorTypesEqual;
    public final TypeCheckerContext context;

    public TypeCheckState(boolean errorTypesEqual, TypeCheckerContext context) {
        this.errorTypesEqual = errorTypesEqual;
        this.context = context;
    }
}
