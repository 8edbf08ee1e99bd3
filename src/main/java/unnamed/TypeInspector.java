/*
 * Read-only queries the checker puts to types: constructors and their parameters, arguments by
 * index, star projections and variance, flexible bounds and abbreviations, and kind flags such as
 * inline, final, intersection, dynamic and type alias. Several questions come in pairs over
 * different receivers, such as getArgumentCount on a type and getArgumentCountOf on an argument
 * list, or getLowerBound on any type and getFlexibleLowerBound on a flexible one, so callers pick
 * the one that matches the reference they hold.
 */
package unnamed;

public interface TypeInspector {
    ConstructorNode getTypeConstructor(TypeRef type);
    PlainType getRepresentativeType(FlexibleTypeRef flexible);
    boolean isWrappedType(PlainTypeRef type);
    boolean isStarProjection(TypeArgumentRef argument);
    TypeParameterRef getArgument(ConstructorRef constructor, int i);
    TypeArgumentRef getArgumentOfList(TypeArgumentList arguments, int i);
    int getArgumentCount(TypeRef type);
    TypeArgumentRef getArgumentAt(PlainTypeRef type, int i);
    UnwrappedTypeRef getAbbreviation(TypeRef type);
    PlainType getLowerBound(TypeRef type);
    boolean isClassDescriptor(CapturedTypeRef captured);
    boolean isInlineClass(ConstructorRef constructor);
    ConstructorNode getConstructor(PlainTypeRef type);
    boolean isDenotable(PlainTypeRef type);
    boolean isFinalConstructor(ConstructorRef constructor);
    TypeArgumentRef getTypeArgumentOf(TypeRef type, int i);
    int getArgumentCountOf(TypeArgumentList arguments);
    PlainType getUpperBound(TypeRef type);
    PlainType lowerBoundOf(FlexibleTypeRef flexible);
    boolean isTypeAliasDescriptor(CapturedTypeRef captured);
    boolean isIntersectionType(ConstructorRef constructor);
    boolean isInlineType(ConstructorRef constructor);
    boolean isTypeAlias(ConstructorRef constructor);
    int getParameterCount(ConstructorRef constructor);
    VarianceKind getVariance(TypeParameterRef parameter);
    boolean isWrappedSimpleType(TypeRef type);
    PlainType getFlexibleUpperBound(FlexibleTypeRef flexible);
    TypeArgumentList getTypeArguments(PlainTypeRef type);
    boolean isDynamicType(TypeRef type);
    boolean isInlineClassType(PlainTypeRef type);
    PlainType getSimpleType(DescribedType type);
    FlexibleTypeRef asFlexibleType(TypeRef type);
    PlainType getFlexibleLowerBound(FlexibleTypeRef flexible);
    PlainType asSimpleType(TypeRef type);
    VarianceKind getArgumentKind(TypeArgumentRef argument);
}
