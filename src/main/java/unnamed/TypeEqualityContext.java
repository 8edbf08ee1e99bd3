/*
 * Equality, subtyping and nullability questions about types and constructors, including the
 * Nothing checks; the last two methods return a plain type with its nullability changed.
 */
package unnamed;

public interface TypeEqualityContext {
    boolean isSameType(PlainTypeRef first, PlainTypeRef second);
    boolean isSameConstructor(ConstructorRef first, ConstructorRef second);
    boolean isSubtypeOf(TypeParameterRef parameter, ConstructorRef constructor);
    void recordSubtypeRelation(PlainTypeRef type, ConstructorRef constructor);
    boolean areNullabilityDifferent(TypeRef type);
    boolean differsInNullability(UnwrappedTypeRef type);
    boolean isNullable(ConstructorRef constructor);
    boolean isNothingType(PlainTypeRef type);
    boolean isNothingTypeOf(TypeRef type);
    boolean isNothingLike(PlainTypeRef type);
    boolean isNothingConstructor(ConstructorRef constructor);
    PlainType makeNotNullable(PlainTypeRef type);
    PlainType makeNullable(PlainTypeRef type);
}
