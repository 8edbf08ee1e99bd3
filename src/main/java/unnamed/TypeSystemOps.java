/*
 * Answers type-system questions by casting interface references back to PlainType,
 * FlexibleTypeRef, ConstructorNode and CapturedTypeNode and reading their fields. Flexible types
 * mostly answer through their lower bound. Methods that take a TypeCheckerContext send lookups and
 * recursion back through it, so a context can supply its own answers. The only shared state is the
 * static supertype map, which getAllSupertypes fills and the two release methods empty.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers TypeBridge's type-system questions from the types' own data. */
public final class TypeSystemOps {
    /**
     * Keyed by PlainType equality, so equal types share one entry whichever instance asks.
     */
    private static final Map<PlainType, Set<PlainType>> allSupertypes = new HashMap<>();

    public static FlexibleTypeRef asFlexibleType(TypeRef type) {
        // Gives null rather than throwing when the type is of another kind.
        return type instanceof FlexibleTypeRef ? (FlexibleTypeRef) type : null;
    }

    public static PlainType asSimpleType(TypeRef type) {
        return type instanceof PlainType ? (PlainType) type : null;
    }

    public static WrappedPlainType asWrappedType(PlainTypeRef type) {
        return type instanceof WrappedPlainType ? (WrappedPlainType) type : null;
    }

    public static PlainType lowerBoundOf(FlexibleTypeRef flexible) {
        return flexible.lowerBound;
    }

    public static PlainType upperBoundOf(FlexibleTypeRef flexible) {
        return flexible.upperBound;
    }

    public static PlainType upperBoundOrSelf(UnwrappedTypeRef type) {
        // A type that is neither flexible nor a PlainType fails the cast with ClassCastException.
        return type instanceof FlexibleTypeRef ? ((FlexibleTypeRef) type).upperBound : (PlainType) type;
    }

    // A flexible type answers through its lower bound.
    static PlainType lowerBoundOrSelf(TypeRef type) {
        // Any other kind fails the cast; a DynamicTypeRef counts as flexible here.
        return type instanceof FlexibleTypeRef ? ((FlexibleTypeRef) type).lowerBound : (PlainType) type;
    }

    public static boolean isMarkedNullable(PlainTypeRef type) {
        return ((PlainType) type).nullable;
    }

    public static PlainType withNullability(PlainTypeRef type, boolean nullable) {
        PlainType plain = (PlainType) type;
        // Returns the same instance when nothing changes; a new type keeps constructor and
        // arguments, but its abbreviation starts null.
        return plain.nullable == nullable ? plain : new PlainType(plain.constructor, plain.arguments, nullable);
    }

    public static UnwrappedTypeRef getAbbreviation(TypeRef type) {
        PlainType simple = asSimpleType(type);
        return simple == null ? null : simple.abbreviation;
    }

    public static ConstructorNode getConstructor(PlainTypeRef type) {
        return ((PlainType) type).constructor;
    }

    public static ConstructorScope getConstructorScope(TypeRef type) {
        return lowerBoundOrSelf(type).constructor;
    }

    public static TypeScope getTypeScope(TypeCheckerContext context, PlainTypeRef type) {
        return ((PlainType) type).constructor;
    }

    public static TypeArgumentList getTypeArguments(PlainTypeRef type) {
        return ((PlainType) type).arguments;
    }

    public static int getArgumentCount(TypeRef type) {
        // A flexible type counts its lower bound's arguments.
        return lowerBoundOrSelf(type).arguments.size();
    }

    public static TypeArgumentRef getTypeArgumentOf(TypeRef type, int i) {
        // An index outside 0 to count - 1 throws IndexOutOfBoundsException.
        return lowerBoundOrSelf(type).arguments.get(i);
    }

    public static VarianceKind getArgumentKind(TypeArgumentRef argument) {
        return argument.variance;
    }

    public static boolean isStarProjection(TypeArgumentRef argument) {
        // A star projection is exactly an argument with a null type; its variance is not looked
        // at.
        return argument.type == null;
    }

    /** The argument's type made nullable; null for a star projection. */
    public static UnwrappedTypeRef makeNullable(TypeCheckerContext context, TypeArgumentRef argument) {
        FlexibleTypeRef flexible = asFlexibleType(argument.type);
        if (flexible != null) {
            // Both bounds become nullable, and if they then match the flexible type collapses:
            // (String..String?) gives String?.
            return TypeFactories.createFlexibleType(withNullability(flexible.lowerBound, true), withNullability(flexible.upperBound, true));
        }
        return argument.type == null ? null : withNullability((PlainType) argument.type, true);
    }

    public static boolean isSameType(PlainTypeRef first, PlainTypeRef second) {
        // Same constructor object, equal arguments and same nullability; abbreviations don't
        // count.
        return first.equals(second);
    }

    public static boolean isSameConstructor(ConstructorRef first, ConstructorRef second) {
        // Constructors compare by identity, so two nodes with the same name differ.
        return first == second;
    }

    public static TypeParameterRef getArgument(ConstructorRef constructor, int i) {
        return ((ConstructorNode) constructor).parameters.get(i);
    }

    public static int getParameterCount(ConstructorRef constructor) {
        return ((ConstructorNode) constructor).parameters.size();
    }

    public static Collection getSupertypes(ConstructorRef constructor) {
        return ((ConstructorNode) constructor).supertypes;
    }

    /** The first declared supertype, or null. */
    public static PlainType getSuperclassType(PlainTypeRef type) {
        List<PlainType> supertypes = ((PlainType) type).constructor.supertypes;
        // Declaration order alone decides which supertype is returned.
        return supertypes.isEmpty() ? null : supertypes.get(0);
    }

    /** The type itself and all its supertypes, nearest first; kept until released. */
    public static Set getAllSupertypes(TypeCheckerContext context, PlainTypeRef type) {
        // Example: for C with supertype B, and B with supertype A, the set is {C, B, A}.
        Set<PlainType> all = allSupertypes.get(type);
        if (all == null) {
            all = new LinkedHashSet<>();
            all.add((PlainType) type);
            // Supertypes come from the context and recurse through it, so a context may answer
            // otherwise than the declared lists.
            for (Object supertype : context.getSupertypes(((PlainType) type).constructor)) {
                // The linked set drops a type reached along a second path, keeping the place where
                // it was first met.
                all.addAll(context.getAllSupertypes((PlainType) supertype));
            }
            // The set is stored only once complete, and the same set object goes to every later
            // caller.
            allSupertypes.put((PlainType) type, all);
        }
        return all;
    }

    /** Forgets the supertypes kept for the type. */
    public static void releaseTypeCache(PlainTypeRef type) {
        // Only the type's own entry goes; the sets of its subtypes still list it.
        allSupertypes.remove(type);
    }

    /** Forgets every kept set of supertypes that holds the type, its own included. */
    public static void releaseType(PlainTypeRef type) {
        // With the chain C, B, A, releasing B drops C's and B's sets and keeps A's.
        allSupertypes.values().removeIf(supertypes -> supertypes.contains(type));
    }

    /**
     * The nearest supertype of first whose constructor second also has among its supertypes,
     * nullable when either is; null when they share none.
     */
    public static UnwrappedTypeRef createCommonSupertype(TypeCheckerContext context, PlainTypeBase first, PlainTypeBase second) {
        Set ofSecond = context.getAllSupertypes(second);
        // Each of first's supertypes is tried against all of second's, so the cost is the product
        // of the two set sizes.
        for (Object candidate : context.getAllSupertypes(first)) {
            for (Object other : ofSecond) {
                // The match is by constructor only and the result keeps first's arguments;
                // ArrayList<String> against a nullable Set<Int>, where both list Collection, gives
                // Collection<String>?.
                if (((PlainType) candidate).constructor == ((PlainType) other).constructor) {
                    return withNullability((PlainType) candidate, isMarkedNullable(first) || isMarkedNullable(second));
                }
            }
        }
        return null;
    }

    /** A captured type stands for its projection's type. */
    public static TypeRef getSubstitutedType(TypeCheckerContext context, TypeRef type) {
        PlainType simple = asSimpleType(type);
        // Only a PlainType whose classifier the context reports as captured is replaced; anything
        // else comes back unchanged.
        CapturedTypeRef captured = simple == null ? null : context.getTypeClassifier(simple);
        if (captured == null) {
            return type;
        }
        TypeArgumentRef projection = context.getCapturedProjection((ProjectionHolder) captured);
        // A star projection has no type to stand for, so the captured type itself is kept.
        return projection.type == null ? type : projection.type;
    }

    /** The type's constructor where it is a captured one. */
    public static CapturedTypeRef getConstructorOf(TypeCheckerContext context, PlainTypeBase type) {
        ConstructorNode constructor = ((PlainType) type).constructor;
        // Among the constructors here only CapturedTypeNode is a CapturedTypeRef, so this picks
        // out captured types.
        return constructor instanceof CapturedTypeRef ? (CapturedTypeRef) constructor : null;
    }

    public static CaptureKind getCaptureKind(CapturedTypeRef captured) {
        return ((CapturedTypeNode) captured).captureKind;
    }

    public static TypeArgumentRef getCapturedProjection(ProjectionHolder holder) {
        return ((CapturedTypeNode) holder).projection;
    }

    /** The captured type itself, not nullable. */
    public static UnwrappedTypeRef getDefaultType(CapturedTypeRef captured) {
        // Each call builds a new instance, yet they compare equal because the constructor is the
        // same object.
        return new PlainType((CapturedTypeNode) captured, List.of(), false);
    }

    /** The members of the projection's type; a star projection has only the captured type's. */
    public static MemberScopeRef getMemberScope(CapturedTypeRef captured) {
        UnwrappedTypeRef type = ((CapturedTypeNode) captured).projection.type;
        // A flexible projection type answers through its lower bound's constructor.
        return type == null ? (CapturedTypeNode) captured : lowerBoundOrSelf(type).constructor;
    }

    /** True when the projection's type was written as a type alias. */
    public static boolean isTypeAliasDescriptor(CapturedTypeRef captured) {
        UnwrappedTypeRef type = ((CapturedTypeNode) captured).projection.type;
        return type != null && isTypeAlias(lowerBoundOrSelf(type).constructor);
    }

    /** True when one of the parameter's upper bounds is the constructor or has it as a supertype. */
    public static boolean isSubtypeOf(TypeParameterRef parameter, ConstructorRef constructor) {
        return reaches(parameter.upperBounds, constructor);
    }

    private static boolean reaches(List<PlainType> types, ConstructorRef constructor) {
        for (PlainType type : types) {
            // Depth-first over declared supertypes; the first path that reaches the constructor by
            // identity ends the search.
            if (type.constructor == constructor || reaches(type.constructor.supertypes, constructor)) {
                return true;
            }
        }
        return false;
    }

    /** True when a supertype of the constructor is nullable, as with a type parameter bounded by Any?. */
    public static boolean isNullable(ConstructorRef constructor) {
        for (PlainType supertype : ((ConstructorNode) constructor).supertypes) {
            // Checks each supertype's own flag, then goes on through that supertype's constructor.
            if (supertype.nullable || isNullable(supertype.constructor)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNothingConstructor(ConstructorRef constructor) {
        // The flag readers return the node's fields as they were set after construction; each cast
        // expects a ConstructorNode.
        return ((ConstructorNode) constructor).nothing;
    }

    public static boolean isNothingTypeOf(TypeRef type) {
        // A flexible type is Nothing when its lower bound is.
        return isNothingConstructor(lowerBoundOrSelf(type).constructor);
    }

    public static boolean isIntersectionType(ConstructorRef constructor) {
        return ((ConstructorNode) constructor).intersection;
    }

    public static boolean isInlineClass(ConstructorRef constructor) {
        return ((ConstructorNode) constructor).inline;
    }

    public static boolean isInlineType(ConstructorRef constructor) {
        return isInlineClass(constructor);
    }

    public static boolean isTypeAlias(ConstructorRef constructor) {
        return ((ConstructorNode) constructor).typeAlias;
    }

    public static boolean isFinalConstructor(ConstructorRef constructor) {
        return ((ConstructorNode) constructor).isFinal;
    }

    /** Captured and intersection types can't be written in source. */
    public static boolean isDenotable(PlainTypeRef type) {
        ConstructorNode constructor = ((PlainType) type).constructor;
        // A captured node or the intersection flag on the constructor makes the type
        // non-denotable.
        return !(constructor instanceof CapturedTypeNode) && !constructor.intersection;
    }
}
