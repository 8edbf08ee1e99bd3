package unnamed;

public interface TypeInspector {
    ConstructorNode getUpperBound(TypeRef type);
    PlainType getRepresentativeType(FlexibleTypeRef flexible);
    boolean hasDescriptor(PlainTypeRef type);
    boolean isStarProjection(TypeArgumentRef argument);
    TypeParameterRef getArgument(ConstructorRef constructor, int i);
    TypeArgumentRef getArgumentOfList(TypeArgumentList arguments, int i);
    int getArgumentCount(TypeRef type);
    TypeArgumentRef getArgumentAt(PlainTypeRef type, int i);
    UnwrappedTypeRef getAbbreviation(TypeRef type);
    PlainType getLowerBound(TypeRef type);
    boolean isClassDescriptor(CapturedTypeRef captured);
    boolean isInlineClass(ConstructorRef constructor);
    ConstructorNode getExpandedType(PlainTypeRef type);
    boolean isDenotable(PlainTypeRef type);
    boolean isFinalConstructor(ConstructorRef constructor);
    TypeArgumentRef getTypeArgumentOf(TypeRef type, int i);
    int getArgumentCountOf(TypeArgumentList arguments);
    PlainType getSubtypeOf(TypeRef type);
    PlainType getTypeOfDescriptor(FlexibleTypeRef flexible);
    boolean isTypeAliasDescriptor(CapturedTypeRef captured);
    boolean isIntersectionType(ConstructorRef constructor);
    boolean isInlineType(ConstructorRef constructor);
    boolean isTypeAlias(ConstructorRef constructor);
    int getParameterCount(ConstructorRef constructor);
    VarianceKind getScopeOfType(TypeParameterRef parameter);
    boolean hasClassDescriptor(TypeRef type);
    PlainType getClassifierType(FlexibleTypeRef flexible);
    TypeArgumentList getTypeArguments(PlainTypeRef type);
    boolean isDynamicType(TypeRef type);
    boolean isInlineClassDescriptor(PlainTypeRef type);
    PlainType getTypeForDescriptor(DescribedType type);
    FlexibleTypeRef getProjectedType(TypeRef type);
    PlainType getFlexibleLowerBound(FlexibleTypeRef flexible);
    PlainType asSimpleType(TypeRef type);
    VarianceKind getArgumentKind(TypeArgumentRef argument);
}
