/*
 * Checks KIND_4's type-system operations on a small hierarchy in which String and Number both
 * extend Any and List has one out parameter bounded by Any. Each test builds types with the type
 * helper and reads them back through the bridge. The tests cover flexible bounds, argument access,
 * captured stub types, common supertypes, intersections and the variance mapping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TypeSystemTest {
    /**
     * These fields are rebuilt for each test, so the assertSame checks compare against these exact
     * instances.
     */
    private final TypeBridge bridge = TypeBridge.KIND_4;
    private final PlainType any = type(new ConstructorNode("Any", List.of(), List.of()));
    private final PlainType string = type(new ConstructorNode("String", List.of(), List.of(any)));
    private final PlainType number = type(new ConstructorNode("Number", List.of(), List.of(any)));
    /**
     * List's only parameter is declared OUT with an upper bound of Any, and List's own supertype
     * is Any.
     */
    private final ConstructorNode listConstructor = new ConstructorNode("List",
            List.of(new TypeParameterRef(DeclaredVariance.OUT_VARIANCE, List.of(any))), List.of(any));

    /**
     * Every type here starts from this form: a constructor and its arguments, with the last
     * PlainType flag false.
     */
    private static PlainType type(ConstructorNode constructor, TypeArgumentRef... arguments) {
        return new PlainType(constructor, List.of(arguments), false);
    }

    @Test
    public void readsTypesThroughTheBridge() {
        // A flexible type from String up to nullable String: the lower bound must come back as the
        // same instance, and the upper bound must be nullable.
        FlexibleTypeRef flexible = new FlexibleTypeRef(string, bridge.makeNullable(string));
        assertSame(string, bridge.getLowerBound(flexible));
        assertTrue(bridge.getUpperBound(flexible).nullable);
        PlainType list = type(listConstructor, new TypeArgumentRef(VarianceKind.OUT, string));
        // The count and element accessors are checked on both the type and its argument list, and
        // the two must agree.
        TypeArgumentList arguments = bridge.getTypeArguments(list);
        assertEquals(1, bridge.getArgumentCountOf(list));
        assertEquals(1, bridge.getArgumentCountOf(arguments));
        assertSame(string, bridge.getArgumentOfList(list, 0).type);
        assertSame(string, bridge.getArgumentOfList(arguments, 0).type);
        CapturedTypeNode captured = new CapturedTypeNode(CaptureKind.FOR_SUBTYPING, new TypeArgumentRef(VarianceKind.OUT, string));
        // A captured constructor inside a WrappedPlainType counts as a stub type; its classifier
        // is the captured node, and its substituted type is the captured argument's type, String.
        PlainType capturedType = new WrappedPlainType(type(captured));
        assertTrue(bridge.isStubType(capturedType));
        assertSame(captured, bridge.getTypeClassifier(capturedType));
        assertSame(string, bridge.getSubstitutedType(capturedType));
        // An ordinary List type is not a stub.
        assertFalse(bridge.isStubType(list));
        // String and Number share only Any.
        assertEquals(any, bridge.createCommonSupertype(string, number));
        // The checker state must point back to the bridge that made it.
        assertSame(bridge, bridge.createCheckerState().context);
    }

    @Test
    public void createIntersectionTypeBranches() {
        // An empty list is rejected, while a single type comes back as the same instance.
        assertThrows(IllegalArgumentException.class, () -> bridge.createIntersectionType(new ArrayList<>()));
        assertSame(string, bridge.createIntersectionType(new ArrayList<>(List.of(string))));
        // One error type among the members makes the whole result an error type.
        UnwrappedTypeRef error = ErrorTypeFactory.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, new String[] {"x"});
        assertTrue(ErrorTypes.isErrorType(bridge.createIntersectionType(new ArrayList<>(List.of(string, error)))));
        // Duplicates collapse: String, Number, String gives an intersection of String and Number
        // in the order they were first seen.
        PlainType both = (PlainType) bridge.createIntersectionType(new ArrayList<>(List.of(string, number, string)));
        assertTrue(bridge.isIntersectionType(both.constructor));
        assertEquals(List.of(string, number), both.constructor.supertypes);
        // A flexible member makes the result flexible: the lower bounds String and String collapse
        // to String itself, and the upper bounds, nullable String and String, form an
        // intersection.
        FlexibleTypeRef flexible = (FlexibleTypeRef) bridge.createIntersectionType(
                new ArrayList<>(List.of(new FlexibleTypeRef(string, bridge.makeNullable(string)), string)));
        assertSame(string, flexible.lowerBound);
        assertTrue(bridge.isIntersectionType(flexible.upperBound.constructor));
    }

    @Test
    public void argumentRules() {
        PlainType list = type(listConstructor, new TypeArgumentRef(VarianceKind.OUT, string));
        // Index 1 is past List's single argument and -1 comes before it; both give null instead of
        // throwing.
        assertNull(bridge.getArgumentAt(list, 1));
        assertNull(bridge.getArgumentAt(list, -1));
        // The bridge does not recognise an anonymous TypeArgumentList, so both element access and
        // count access throw IllegalStateException.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> bridge.getArgumentOfList(new TypeArgumentList() { }, 0));
        assertTrue(e.getMessage().startsWith("unknown type argument list type: "));
        assertThrows(IllegalStateException.class, () -> bridge.getArgumentCountOf(new TypeArgumentList() { }));
        // OUT_VARIANCE on List's parameter reads back as OUT, just as IN_VARIANCE gives IN and
        // INVARIANT gives INV.
        assertEquals(VarianceKind.OUT, bridge.getVariance(bridge.getArgument(listConstructor, 0)));
        assertEquals(VarianceKind.IN, bridge.getVariance(new TypeParameterRef(DeclaredVariance.IN_VARIANCE, List.of())));
        assertEquals(VarianceKind.INV, bridge.getVariance(new TypeParameterRef(DeclaredVariance.INVARIANT, List.of())));
    }
}
