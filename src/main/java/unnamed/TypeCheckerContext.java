/*
 * Operations the checker routes through its context so they can share state and recurse:
 * intersections, common supertypes, supertype lookups, captured-type details and scopes, plus
 * release hooks. TypeSystemOps's matching methods take a context and call back into it, as
 * getAllSupertypes does for each declared supertype.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public interface TypeCheckerContext {
    UnwrappedTypeRef createIntersectionType(ArrayList types);
    UnwrappedTypeRef createCommonSupertype(PlainTypeBase first, PlainTypeBase second);
    UnwrappedTypeRef makeNullable(TypeArgumentRef argument);
    TypeRef getSubstitutedType(TypeRef type);
    Collection getSupertypes(ConstructorRef constructor);
    Set getAllSupertypes(PlainTypeRef type);
    PlainType getSuperclassType(PlainTypeRef type);
    void addSupertypes(TypeHolder holder, ArrayList list);
    CapturedTypeRef getConstructorOf(PlainType type);
    CapturedTypeRef getTypeClassifier(PlainTypeRef type);
    boolean isStubType(PlainTypeRef type);
    CaptureKind getCaptureKind(CapturedTypeRef captured);
    UnwrappedTypeRef getDefaultType(CapturedTypeRef captured);
    TypeArgumentRef getCapturedProjection(ProjectionHolder holder);
    MemberScopeRef getMemberScope(CapturedTypeRef captured);
    TypeScope getTypeScope(PlainTypeRef type);
    ConstructorScope getConstructorScope(TypeRef type);
    /**
     * The release calls pair with getAllSupertypes, whose results are kept until they are
     * released.
     */
    void releaseType(PlainTypeRef type);
    void releaseTypeCache(PlainTypeRef type);
    void clearDescriptor(TypeRef type);
}
