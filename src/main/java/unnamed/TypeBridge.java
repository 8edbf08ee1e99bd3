/*
 * Gathers unrelated helpers in one class. The static methods dispatch pointer events to view
 * targets, schedule timeouts in a shared heap watched by a daemon thread, parse JVM descriptors
 * and Content-Range headers, map contact name labels, apply font settings to a TextPaint and log.
 * The instance methods implement type-system, window-bounds, contact-field and value-conversion
 * interfaces, and most of them forward to TypeSystemOps, passing this instance as context where
 * the callee takes one. The kind chosen at construction matters only in getReturnType and convert:
 * kinds 5, 6 and 7 get array-buffer, double and long handling, and every other kind gets string
 * handling. The timeout methods share the static queue, condition and idle sentinel held on
 * TimeoutNode, and takeNextNode waits on the same condition that enqueueTimeout signals.
 */
package unnamed;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.uimanager.events.EventDispatcher;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.fields.ExtraNameRecord;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TypeBridge implements TypeEqualityContext, WindowBoundsSource, ContactFieldMapper, ValueConverter,
        TypeInspector, RecordFieldMapper, WindowMetricsSource, TypeCheckerContext, ErrorReporting {

    public static TypeBridge instance;
    /**
     * One shared instance per kind; no constant here uses kinds 10 or 13. Only kinds 5, 6 and 7
     * change what getReturnType and convert produce.
     */
    public static final TypeBridge KIND_1 = new TypeBridge(1);
    public static final TypeBridge KIND_2 = new TypeBridge(2);
    public static final TypeBridge KIND_3 = new TypeBridge(3);
    public static final TypeBridge KIND_4 = new TypeBridge(4);
    public static final TypeBridge ARRAY_BUFFER_CONVERTER = new TypeBridge(5);
    public static final TypeBridge DOUBLE_CONVERTER = new TypeBridge(6);
    public static final TypeBridge LONG_CONVERTER = new TypeBridge(7);
    public static final TypeBridge KIND_8 = new TypeBridge(8);
    public static final TypeBridge KIND_9 = new TypeBridge(9);
    public static final TypeBridge KIND_11 = new TypeBridge(11);
    public static final TypeBridge KIND_12 = new TypeBridge(12);
    public static final TypeBridge KIND_14 = new TypeBridge(14);
    public static final TypeBridge KIND_15 = new TypeBridge(15);
    public static final TypeBridge KIND_16 = new TypeBridge(16);
    public static final TypeBridge KIND_17 = new TypeBridge(17);
    /**
     * Set once by the constructor and read only by the switch statements in getReturnType and
     * convert.
     */
    public final int kind;

    /**
     * Sends one pointer event per target, in list order, each built from the same name, state and
     * motion event but addressed to that target's view id. The raw list is cast to ViewTarget
     * elements, so any other element type fails with ClassCastException during iteration.
     */
    public static final void dispatchEvents(String eventName, PointerEventState eventCategory, MotionEvent motionEvent, ArrayList targets, EventDispatcher dispatcher) {
        for (ViewTarget target : (ArrayList<ViewTarget>) targets) {
            int viewId = target.viewId;
            dispatcher.dispatchEvent(Builders.createPointerEvent(eventName, viewId, eventCategory, motionEvent, null));
        }
    }

    // Walks from the innermost view outwards and drops views that listen to neither event,
    // until the first view listening to the intercept event is reached.
    public static final ArrayList filterViews(List list, PointerEventType eventType, PointerEventType eventIntercept, boolean keepAll) {
        // Works on a copy so the caller's list is not changed; removing by index while walking
        // from the end keeps the indices of the elements not yet visited valid in the copy.
        ArrayList filtered = new ArrayList<>(list);
        // With keepAll set, the copy is returned with every target in it.
        if (!keepAll) {
            boolean found = false;
            for (int i = list.size() - 1; -1 < i; i--) {
                View view = ((ViewTarget) list.get(i)).view;
                // Example: for targets [A, B, C] with C innermost, if C listens to neither event
                // and B listens to the intercept event, C is removed, B sets found, and A is kept
                // whatever it listens to.
                if (!found && !PointerListeners.isListening(view, eventIntercept) && !PointerListeners.isListening(view, eventType)) {
                    filtered.remove(i);
                } else if (!found && PointerListeners.isListening(view, eventIntercept)) {
                    found = true;
                }
            }
        }
        return filtered;
    }

    /**
     * Computes the node's absolute expiry in System.nanoTime units, inserts it into the shared
     * heap and wakes the waiting thread when the node becomes the earliest entry.
     */
    public static final void enqueueTimeout(TimeoutNode node, long timeout, boolean hasDeadline) {
        // The first call creates the idle sentinel and starts the watchdog as a daemon thread, so
        // it does not keep the process alive. Later calls skip this because the sentinel is then
        // non-null.
        if (TimeoutNode.idleSentinel == null) {
            TimeoutNode.idleSentinel = new TimeoutNode();
            Thread watchdog = new WatchdogThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long nanoTime = System.nanoTime();
        // With both a relative timeout and a deadline, the earlier one wins: a 5 s timeout and a
        // deadline 3 s away give now + 3 s.
        if (timeout != 0L && hasDeadline) {
            node.timeoutAt = Math.min(timeout, node.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeout != 0L) {
            node.timeoutAt = nanoTime + timeout;
        } else if (hasDeadline) {
            node.timeoutAt = node.deadlineNanoTime();
        } else {
            // Reached only when neither a timeout nor a deadline is set, so callers must not
            // enqueue such a node.
            throw new AssertionError();
        }
        TimeoutHeap heap = TimeoutNode.queue;
        // The size is incremented first and used as the node's slot. The head is read from index 1
        // in takeNextNode, so slot 0 stays empty.
        int size = heap.size + 1;
        heap.size = size;
        TimeoutNode[] nodes = heap.nodes;
        // When the new size reaches the array length, the array is replaced by one twice as large
        // before the insert.
        if (size == nodes.length) {
            TimeoutNode[] grown = new TimeoutNode[size * 2];
            ArrayCopies.copyInto(nodes, grown, 0, 0, 14);
            heap.nodes = grown;
        }
        heap.insertAt(size, node);
        // A node that lands at index 1 is now the earliest expiry, so the waiting thread is
        // signalled to recompute how long it waits.
        if (node.index == 1) {
            TimeoutNode.condition.signal();
        }
    }

    /**
     * Returns true at the first target whose view listens to either event type; an empty list
     * gives false.
     */
    public static final boolean hasMatchingView(List list, PointerEventType eventType, PointerEventType eventIntercept) {
        for (ViewTarget target : (List<ViewTarget>) list) {
            if (PointerListeners.isListening(target.view, eventType) || PointerListeners.isListening(target.view, eventIntercept)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Integer.MAX_VALUE, the value parseContentRange uses for an open end, formats as an empty
     * string; any other value, negatives included, becomes its decimal text.
     */
    public static final String formatLimit(int i) {
        if (i == Integer.MAX_VALUE) {
            return "";
        }
        return String.valueOf(i);
    }

    /**
     * Returns the expired head of the queue, null when the caller should look again, or the idle
     * sentinel when the queue stayed empty for a whole idle period. An interrupted wait throws
     * InterruptedException.
     */
    public static TimeoutNode takeNextNode() throws InterruptedException {
        TimeoutHeap heap = TimeoutNode.queue;
        TimeoutNode node = heap.nodes[1];
        if (node == null) {
            long nanoTime = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // Null comes back if a node arrived during the wait or the wait ended early through a
            // signal or spurious wakeup. Only a full idle period with an empty queue yields the
            // sentinel.
            if (heap.nodes[1] != null || System.nanoTime() - nanoTime < TimeoutNode.idleTimeoutNanos) {
                return null;
            }
            return TimeoutNode.idleSentinel;
        }
        long now = System.nanoTime();
        long remaining = node.timeoutAt - now;
        // The head has not expired yet, so the thread waits at most until its expiry and then
        // returns null. The caller re-reads the head, which may have changed in the meantime.
        if (remaining > 0) {
            TimeoutNode.condition.await(remaining, TimeUnit.NANOSECONDS);
            return null;
        }
        // The node is taken out of the heap before it is returned, so a second call cannot return
        // it again.
        heap.remove(node);
        node.state = 2;
        return node;
    }

    /**
     * Parses a JVM descriptor by its first character. A primitive code gives a primitive type, 'V'
     * gives one with no kind, '[' parses the rest as the element type, and anything else becomes
     * an object type with its first and last characters removed. "[Ljava/lang/String;" therefore
     * yields an array of object type java/lang/String, and an empty string throws
     * StringIndexOutOfBoundsException at charAt(0).
     */
    public static JvmType parseDescriptor(String descriptor) {
        char charAt = descriptor.charAt(0);
        PrimitiveKind[] values = PrimitiveKind.values();
        int length = values.length;
        int i = 0;
        PrimitiveKind primitive;
        // Linear search for the PrimitiveKind whose descriptor starts with the same character;
        // primitive stays null when none matches.
        while (true) {
            if (i >= length) {
                primitive = null;
                break;
            }
            primitive = values[i];
            if (primitive.descriptor.charAt(0) == charAt) {
                break;
            }
            i++;
        }
        if (primitive != null) {
            return new PrimitiveJvmType(primitive);
        }
        if (charAt != 'V') {
            if (charAt != '[') {
                if (charAt == 'L') {
                    // Only descriptors starting with 'L' have their trailing ';' checked, but
                    // every non-primitive, non-array descriptor has both end characters removed.
                    StringChecks.endsWith(descriptor, ';');
                }
                String substring = descriptor.substring(1, descriptor.length() - 1);
                return new ObjectJvmType(substring);
            }
            JvmType elementType = TypeBridge.parseDescriptor(descriptor.substring(1));
            return new ArrayJvmType(elementType);
        }
        // Void is a primitive type with a null kind, which descriptorString turns back into "V".
        return new PrimitiveJvmType(null);
    }

    /**
     * Splits the header with ByteRange's pattern into exactly four parts: the unit, which must be
     * "bytes", then from, to and total, each parsed as an int.
     */
    public static ByteRange parseContentRange(String header) {
        // A missing header yields null rather than an error.
        if (header == null) {
            return null;
        }
        try {
            String[] split = ByteRange.pattern.getValue().split(header);
            Checks.checkArgument(split.length == 4);
            Checks.checkArgument(Equality.areEqual(split[0], "bytes"));
            int from = Integer.parseInt(split[1]);
            int to = Integer.parseInt(split[2]);
            int total = Integer.parseInt(split[3]);
            // Requires from < to < total, so a one-byte range such as 5-5 is rejected. Parts
            // bytes, 0, 99, 1000 give ByteRange(0, 99), while bytes, 0, 999, 1000 reach the last
            // byte and give ByteRange(0, Integer.MAX_VALUE).
            Checks.checkArgument(to > from);
            Checks.checkArgument(total > to);
            if (to < total - 1) {
                return new ByteRange(from, to);
            }
            return new ByteRange(from, Integer.MAX_VALUE);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(String.format((Locale) null, "Invalid Content-Range header value: \"%s\"", header), e);
        }
    }

    public static boolean isAtLeastFive(int i) {
        return 5 <= i;
    }

    /**
     * A null modality, and any constant other than the four listed, falls back to FINAL.
     */
    public static ClassModality toClassModality(SerializedModality modality) {
        if (modality == null) {
            return ClassModality.FINAL;
        }
        switch (modality) {
            case FINAL:
                return ClassModality.FINAL;
            case OPEN:
                return ClassModality.OPEN;
            case ABSTRACT:
                return ClassModality.ABSTRACT;
            case SEALED:
                return ClassModality.SEALED;
            default:
                return ClassModality.FINAL;
        }
    }

    /**
     * Prefixes the tag with "unknown:" and appends the stack trace after a newline. With no
     * throwable, the message still ends in a newline.
     */
    public static void logThrowable(int priority, String tag, String messageString, Throwable throwable) {
        String prefixedTag = StringJoins.concat("unknown:", tag);
        String stackTraceString = throwable == null ? "" : Log.getStackTraceString(throwable);
        String fullMessage = messageString + '\n' + stackTraceString;
        Log.println(priority, prefixedTag, fullMessage);
    }

    /**
     * Uses the same tag prefix as logThrowable but prints the message without a trace.
     */
    public static void logMessage(String tag, int priority, String message) {
        String prefixedTag = "unknown:" + tag;
        Log.println(priority, prefixedTag, message);
    }

    /**
     * The getClass() call works as a null check: a null field throws NullPointerException before
     * anything is read.
     */
    public static ExtraNameRecord.Existing toExistingRecord(ExtraNameField field) {
        field.getClass();
        String id = field.id;
        NameLabel label = field.label;
        // Custom and raw labels keep their own text, and the five built-in labels are replaced by
        // fixed type strings. A no-label value gives a null type, and any other label class ends
        // in Failures.noMatch with a null return.
        String type = label.labelText;
        if (label instanceof DefaultNameLabel) {
            type = "default";
        } else if (label instanceof OtherNameLabel) {
            type = "otherName";
        } else if (label instanceof MaidenNameLabel) {
            type = "maidenName";
        } else if (label instanceof ShortNameLabel) {
            type = "shortName";
        } else if (label instanceof InitialsLabel) {
            type = "initials";
        } else if (!(label instanceof CustomNameLabel) && !(label instanceof RawNameLabel)) {
            boolean unlabeled = label instanceof NoNameLabel;
            type = null;
            if (!unlabeled) {
                Failures.noMatch();
                return null;
            }
        }
        return new ExtraNameRecord.Existing(id, type, field.name);
    }

    /**
     * Reverses parseDescriptor: an array puts "[" before its element's descriptor, a primitive
     * uses its kind's descriptor or "V" when it has no kind, and an object type becomes "L", its
     * internal name, then ";". Any other JvmType subclass goes to Failures.noMatch.
     */
    public static String descriptorString(JvmType type) {
        type.getClass();
        if (type instanceof ArrayJvmType) {
            return "[".concat(descriptorString(((ArrayJvmType) type).elementType));
        } else if (type instanceof PrimitiveJvmType) {
            PrimitiveKind primitive = ((PrimitiveJvmType) type).primitive;
            if (primitive != null) {
                return primitive.descriptor;
            }
            return "V";
        } else if (type instanceof ObjectJvmType) {
            return StringJoins.appendAndFinish(new StringBuilder("L"), ((ObjectJvmType) type).internalName, ';');
        } else {
            Failures.noMatch();
            return null;
        }
    }

    public static final void applyFontSettings(TextPaint paint, int fontStyle, int fontWeight, String fontFeatureSettings,
            String fontVariationSettings, String fontFamily, AssetManager assetManager, int fontVariantValue) {
        // The typeface is built from the paint's current typeface with style, weight and family
        // applied, and then the font variant on top of that.
        Typeface typeface = TypefaceStyles.applyVariant(
                TypefaceStyles.applyStyles(paint.getTypeface(), fontStyle, fontWeight, fontFamily, assetManager),
                fontVariantValue);
        paint.setFontFeatureSettings(fontFeatureSettings);
        paint.setTypeface(typeface);
        // Variation settings are applied only on API 26 (O) and later; on older versions they are
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Existing variation settings are cleared before the new ones are set, but only
                // when both the old and the new settings are present.
                if (paint.getFontVariationSettings() != null && fontVariationSettings != null) {
                    FontVariations.clear(paint);
                }
                FontVariations.set(paint, fontVariationSettings);
            } catch (IllegalArgumentException e) {
                FontVariations.clear(paint);
                Logs.warn("ReactNative", "Invalid fontVariationSettings: " + fontVariationSettings, e);
            }
        }
        // Subpixel and linear text are turned on in every call, whatever the other settings are.
        paint.setSubpixelText(true);
        paint.setLinearText(true);
    }

    @Override
    public boolean isSameType(PlainTypeRef first, PlainTypeRef second) {
        return TypeSystemOps.isSameType(first, second);
    }

    /**
     * Falls back to the lower bound when the type is not simple, then takes its constructor.
     */
    @Override
    public ConstructorNode getTypeConstructor(TypeRef type) {
        type.getClass();
        PlainType simple = TypeSystemOps.asSimpleType(type);
        return TypeSystemOps.getConstructor(simple == null ? getLowerBound(type) : simple);
    }

    @Override
    public PlainType getRepresentativeType(FlexibleTypeRef flexible) {
        return TypeSystemOps.upperBoundOf(flexible);
    }

    @Override
    public boolean isWrappedType(PlainTypeRef type) {
        type.getClass();
        return TypeSystemOps.asWrappedType(type) != null;
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef argument) {
        return TypeSystemOps.isStarProjection(argument);
    }

    /**
     * True only when the type is simple and, after unwrapping to its original type, has a captured
     * classifier.
     */
    @Override
    public boolean isStubType(PlainTypeRef type) {
        type.getClass();
        PlainType simple = TypeSystemOps.asSimpleType(type);
        CapturedTypeRef captured = null;
        if (simple != null) {
            captured = TypeSystemOps.getConstructorOf(this, originalOrSelf(simple));
        }
        if (captured != null) {
            return true;
        }
        return false;
    }

    @Override
    public TypeRef getSubstitutedType(TypeRef type) {
        return TypeSystemOps.getSubstitutedType(this, type);
    }

    @Override
    public TypeParameterRef getArgument(ConstructorRef constructor, int i) {
        return TypeSystemOps.getArgument(constructor, i);
    }

    /**
     * Type arguments come either from a type itself or from an ArgumentList. Any other
     * implementation is reported through Failures.unknownType with its class, and null is
     * returned.
     */
    @Override
    public TypeArgumentRef getArgumentOfList(TypeArgumentList arguments, int i) {
        arguments.getClass();
        if (arguments instanceof PlainTypeBase) {
            return TypeSystemOps.getTypeArgumentOf((TypeRef) arguments, i);
        }
        if (arguments instanceof ArgumentList) {
            TypeArgumentRef argument = ((ArgumentList) arguments).get(i);
            // The getClass() call rejects a null entry in the list with NullPointerException.
            argument.getClass();
            return argument;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("unknown type argument list type: ");
        sb.append(arguments);
        Failures.unknownType(sb, ClassRegistry.INSTANCE.classOf(arguments.getClass()));
        return null;
    }

    @Override
    public int getArgumentCount(TypeRef type) {
        return TypeSystemOps.getArgumentCount(type);
    }

    @Override
    public boolean isNullable(ConstructorRef constructor) {
        return TypeSystemOps.isNullable(constructor);
    }

    @Override
    public boolean isSubtypeOf(TypeParameterRef parameter, ConstructorRef constructor) {
        return TypeSystemOps.isSubtypeOf(parameter, constructor);
    }

    /**
     * Compares isNothingTypeOf on the lower and upper bounds. For a non-flexible type both bounds
     * are the same simple type, so the result is false.
     */
    @Override
    public boolean differsInNullability(UnwrappedTypeRef type) {
        type.getClass();
        return TypeSystemOps.isNothingTypeOf(getLowerBound(type)) != TypeSystemOps.isNothingTypeOf(getUpperBound(type));
    }

    /**
     * Non-simple types, and simple types for which withNullability returns null, are returned
     * unchanged.
     */
    public TypeRef makeNullableIfSimple(TypeRef type) {
        type.getClass();
        PlainType simple = TypeSystemOps.asSimpleType(type);
        if (simple != null) {
            PlainType nullable = TypeSystemOps.withNullability(simple, true);
            if (nullable != null) {
                return nullable;
            }
        }
        return type;
    }

    @Override
    public TypeArgumentRef getArgumentAt(PlainTypeRef type, int i) {
        type.getClass();
        // Out-of-range indices give null instead of an exception: for a type with 2 arguments,
        // both -1 and 2 yield null.
        if (i < 0 || i >= TypeSystemOps.getArgumentCount(type)) {
            return null;
        }
        return TypeSystemOps.getTypeArgumentOf(type, i);
    }

    @Override
    public UnwrappedTypeRef getAbbreviation(TypeRef type) {
        return TypeSystemOps.getAbbreviation(type);
    }

    /**
     * A flexible type yields its lower bound. Otherwise, or when that bound is null, the type must
     * be simple, and a type that is neither throws NullPointerException at the getClass() check.
     */
    @Override
    public PlainType getLowerBound(TypeRef type) {
        type.getClass();
        FlexibleTypeRef flexible = TypeSystemOps.asFlexibleType(type);
        if (flexible != null) {
            PlainType lower = TypeSystemOps.lowerBoundOf(flexible);
            if (lower != null) {
                return lower;
            }
        }
        PlainType simple = TypeSystemOps.asSimpleType(type);
        simple.getClass();
        return simple;
    }

    @Override
    public UnwrappedTypeRef createCommonSupertype(PlainTypeBase first, PlainTypeBase second) {
        return TypeSystemOps.createCommonSupertype(this, first, second);
    }

    @Override
    public Collection getSupertypes(ConstructorRef constructor) {
        return TypeSystemOps.getSupertypes(constructor);
    }

    @Override
    public boolean isClassDescriptor(CapturedTypeRef captured) {
        return captured instanceof CapturedTypeNode;
    }

    @Override
    public CaptureKind getCaptureKind(CapturedTypeRef captured) {
        return TypeSystemOps.getCaptureKind(captured);
    }

    @Override
    public CapturedTypeRef getTypeClassifier(PlainTypeRef type) {
        type.getClass();
        return TypeSystemOps.getConstructorOf(this, originalOrSelf(type));
    }

    @Override
    public boolean isInlineClass(ConstructorRef constructor) {
        return TypeSystemOps.isInlineClass(constructor);
    }

    @Override
    public ConstructorNode getConstructor(PlainTypeRef type) {
        return TypeSystemOps.getConstructor(type);
    }

    @Override
    public boolean isDenotable(PlainTypeRef type) {
        return TypeSystemOps.isDenotable(type);
    }

    @Override
    public boolean isFinalConstructor(ConstructorRef constructor) {
        return TypeSystemOps.isFinalConstructor(constructor);
    }

    @Override
    public PlainType makeNotNullable(PlainTypeRef type) {
        return TypeSystemOps.withNullability(type, false);
    }

    @Override
    public TypeArgumentRef getTypeArgumentOf(TypeRef type, int i) {
        return TypeSystemOps.getTypeArgumentOf(type, i);
    }

    /**
     * Counts come from the type itself or from the ArgumentList; an unknown list type is reported
     * through Failures.unknownType and counted as 0.
     */
    @Override
    public int getArgumentCountOf(TypeArgumentList arguments) {
        arguments.getClass();
        if (arguments instanceof PlainTypeRef) {
            return TypeSystemOps.getArgumentCount((TypeRef) arguments);
        }
        if (arguments instanceof ArgumentList) {
            return ((ArgumentList) arguments).size();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("unknown type argument list type: ");
        sb.append(arguments);
        Failures.unknownType(sb, ClassRegistry.INSTANCE.classOf(arguments.getClass()));
        return 0;
    }

    @Override
    public PlainType makeNullable(PlainTypeRef type) {
        return TypeSystemOps.withNullability(type, true);
    }

    @Override
    public UnwrappedTypeRef makeNullable(TypeArgumentRef argument) {
        return TypeSystemOps.makeNullable(this, argument);
    }

    @Override
    public boolean isNothingType(PlainTypeRef type) {
        type.getClass();
        return TypeSystemOps.isNullable(TypeSystemOps.getConstructor(type));
    }

    @Override
    public PlainType getUpperBound(TypeRef type) {
        type.getClass();
        FlexibleTypeRef flexible = TypeSystemOps.asFlexibleType(type);
        if (flexible != null) {
            PlainType upper = TypeSystemOps.upperBoundOf(flexible);
            if (upper != null) {
                return upper;
            }
        }
        PlainType simple = TypeSystemOps.asSimpleType(type);
        simple.getClass();
        return simple;
    }

    @Override
    public PlainType lowerBoundOf(FlexibleTypeRef flexible) {
        return TypeSystemOps.lowerBoundOf(flexible);
    }

    @Override
    public boolean isTypeAliasDescriptor(CapturedTypeRef captured) {
        return TypeSystemOps.isTypeAliasDescriptor(captured);
    }

    @Override
    public boolean isNothingConstructor(ConstructorRef constructor) {
        return TypeSystemOps.isNothingConstructor(constructor);
    }

    @Override
    public boolean isIntersectionType(ConstructorRef constructor) {
        return TypeSystemOps.isIntersectionType(constructor);
    }

    /**
     * Goes through getTypeConstructor, so a type that is not simple is judged by the constructor
     * of its lower bound.
     */
    @Override
    public boolean isNothingLike(PlainTypeRef type) {
        type.getClass();
        return TypeSystemOps.isInlineType(getTypeConstructor(type)) && !TypeSystemOps.isMarkedNullable(type);
    }

    @Override
    public boolean isInlineType(ConstructorRef constructor) {
        return TypeSystemOps.isInlineType(constructor);
    }

    @Override
    public boolean isTypeAlias(ConstructorRef constructor) {
        return TypeSystemOps.isTypeAlias(constructor);
    }

    @Override
    public int getParameterCount(ConstructorRef constructor) {
        return TypeSystemOps.getParameterCount(constructor);
    }

    /**
     * Both the parameter and its declared variance must be non-null; each is checked through
     * getClass().
     */
    @Override
    public VarianceKind getVariance(TypeParameterRef parameter) {
        parameter.getClass();
        DeclaredVariance variance = parameter.getDeclaredVariance();
        variance.getClass();
        return TypeFactories.toVarianceKind(variance);
    }

    /**
     * Only ExtraNameField entries are accepted; any other ContactField type fails with
     * ClassCastException.
     */
    @Override
    public ExistingRecord toExistingRecordFrom(ContactField entry) {
        return toExistingRecord((ExtraNameField) entry);
    }

    /**
     * Does nothing: calls are accepted and ignored.
     */
    @Override
    public void recordSubtypeRelation(PlainTypeRef type, ConstructorRef constructor) {
    }

    /**
     * Unwraps a wrapped type to its original type when one is set. Otherwise the type itself is
     * returned, cast to PlainTypeBase, which throws ClassCastException for other implementations.
     */
    public PlainTypeBase originalOrSelf(PlainTypeRef type) {
        type.getClass();
        WrappedPlainType wrapped = TypeSystemOps.asWrappedType(type);
        if (wrapped != null) {
            PlainType original = wrapped.original;
            if (original != null) {
                return original;
            }
        }
        return (PlainTypeBase) type;
    }

    @Override
    public String getRecordLabel(ContactField entry) {
        ContactFieldBase field = (ContactFieldBase) entry;
        return field.recordLabel;
    }

    /**
     * True only when the type is simple and that simple type is also a wrapped type.
     */
    @Override
    public boolean isWrappedSimpleType(TypeRef type) {
        type.getClass();
        PlainType simple = TypeSystemOps.asSimpleType(type);
        WrappedPlainType wrapped = null;
        if (simple != null) {
            wrapped = TypeSystemOps.asWrappedType(simple);
        }
        if (wrapped != null) {
            return true;
        }
        return false;
    }

    @Override
    public void addSupertypes(TypeHolder holder, ArrayList list) {
    }

    public TypeCheckState createCheckerState() {
        return Checks.newCheckerState(false, this, null, 24);
    }

    @Override
    public ConstructorScope getConstructorScope(TypeRef type) {
        return TypeSystemOps.getConstructorScope(type);
    }

    @Override
    public PlainType getFlexibleUpperBound(FlexibleTypeRef flexible) {
        return TypeSystemOps.upperBoundOf(flexible);
    }

    @Override
    public TypeArgumentList getTypeArguments(PlainTypeRef type) {
        return TypeSystemOps.getTypeArguments(type);
    }

    @Override
    public PlainType getSuperclassType(PlainTypeRef type) {
        return TypeSystemOps.getSuperclassType(type);
    }

    @Override
    public boolean isNothingTypeOf(TypeRef type) {
        return TypeSystemOps.isNothingTypeOf(type);
    }

    @Override
    public boolean isDynamicType(TypeRef type) {
        type.getClass();
        return type instanceof DynamicTypeRef;
    }

    // Intersects the lower bounds; with flexible members the upper bounds are intersected as well
    // and both results form a flexible type.
    @Override
    public UnwrappedTypeRef createIntersectionType(ArrayList types) {
        PlainType lowerBound;
        int size = types.size();
        // An empty list fails through Requirements.fail, and a single type is returned as it is,
        // without intersecting.
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList<>(SizeHints.sizeOf(types));
                boolean hasErrorType = false;
                boolean hasFlexibleType = false;
                for (UnwrappedTypeRef type : (ArrayList<UnwrappedTypeRef>) types) {
                    // Once an error type is seen, the flag stays set. The loop still collects
                    // lower bounds, and any member that is neither simple nor flexible aborts with
                    // Failures.noMatch.
                    if (!hasErrorType) {
                        hasErrorType = ErrorTypes.isErrorType(type);
                    }
                    if (type instanceof PlainType) {
                        lowerBound = (PlainType) type;
                    } else {
                        if (type instanceof FlexibleTypeRef) {
                            lowerBound = ((FlexibleTypeRef) type).lowerBound;
                            hasFlexibleType = true;
                        } else {
                            Failures.noMatch();
                            return null;
                        }
                    }
                    lowerBounds.add(lowerBound);
                }
                // A single error member turns the whole result into an error type whose argument
                // is the input list's text.
                if (hasErrorType) {
                    String[] strArr = {types.toString()};
                    return ErrorTypeFactory.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, strArr);
                }
                Intersections intersections = Intersections.INSTANCE;
                // Without flexible members, the plain intersection of the lower bounds is the
                // result. With [A, B..C], the lower bounds are A and B, and the upper bounds come
                // from upperBoundOrSelf for each member.
                if (!hasFlexibleType) {
                    return intersections.intersect(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList<>(SizeHints.sizeOf(types));
                for (UnwrappedTypeRef type : (ArrayList<UnwrappedTypeRef>) types) {
                    upperBounds.add(TypeSystemOps.upperBoundOrSelf(type));
                }
                return TypeFactories.createFlexibleType(intersections.intersect(lowerBounds), intersections.intersect(upperBounds));
            }
            return (UnwrappedTypeRef) CollectionUtils.single(types);
        }
        Requirements.fail("Expected some types");
        return null;
    }

    @Override
    public ReturnKind getReturnType() {
        // Kinds 5, 6 and 7 report array-buffer, double and long; every other kind reports string,
        // the same as the URI branch of convert.
        switch (kind) {
            case 5:
                return ReturnKind.ARRAY_BUFFER;
            case 6:
                return ReturnKind.DOUBLE;
            case 7:
                return ReturnKind.LONG;
            default:
                return ReturnKind.STRING;
        }
    }

    @Override
    public Set getAllSupertypes(PlainTypeRef type) {
        return TypeSystemOps.getAllSupertypes(this, type);
    }

    @Override
    public CapturedTypeRef getConstructorOf(PlainType type) {
        return TypeSystemOps.getConstructorOf(this, type);
    }

    // Reads the bounds through the hidden windowConfiguration field and falls back when it is not reachable.
    @Override
    public Rect getWindowBounds(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object windowConfiguration = declaredField.get(configuration);
            // getBounds is looked up on the runtime class of the configuration object and invoked
            // reflectively. The Rect is copied so that changes made by callers do not reach the
            // configuration's own bounds.
            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
            bounds.getClass();
            Rect rect = (Rect) bounds;
            return new Rect(rect);
        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.w(BoundsSources.TAG, e);
            return ApproximateBounds.instance.getWindowBounds(activity);
        }
    }

    /**
     * True when the constructors of the lower and upper bounds are not equal according to
     * Equality.areEqual.
     */
    @Override
    public boolean areNullabilityDifferent(TypeRef type) {
        type.getClass();
        ConstructorNode lower = TypeSystemOps.getConstructor(getLowerBound(type));
        return !Equality.areEqual(lower, TypeSystemOps.getConstructor(getUpperBound(type)));
    }

    @Override
    public void releaseTypeCache(PlainTypeRef type) {
        TypeSystemOps.releaseTypeCache(type);
    }

    @Override
    public void releaseType(PlainTypeRef type) {
        TypeSystemOps.releaseType(type);
    }

    @Override
    public void clearDescriptor(TypeRef type) {
        type.getClass();
        TypeSystemOps.asFlexibleType(type);
    }

    /**
     * The bounds come from the current BoundsSources provider, not from this instance. The density
     * source must be non-null and is asked for the density of the same activity.
     */
    @Override
    public WindowMetricsInfo getScreenMetrics(Activity activity, DensitySource density) {
        density.getClass();
        return new WindowMetricsInfo(new BoundsHolder(BoundsSources.current().getWindowBounds(activity)), density.getDensity(activity));
    }

    @Override
    public MemberScopeRef getMemberScope(CapturedTypeRef captured) {
        return TypeSystemOps.getMemberScope(captured);
    }

    /**
     * The content must be a String or null. The value is wrapped in StringValue and the other
     * field slots are left null.
     */
    @Override
    public ExistingField createStringRecord(String key, Object content) {
        String value = (String) content;
        return new ExistingGenericField(key, null, null, null, null, null, new StringValue(value), null, null, 446);
    }

    @Override
    public TypeScope getTypeScope(PlainTypeRef type) {
        return TypeSystemOps.getTypeScope(this, type);
    }

    @Override
    public UnwrappedTypeRef getDefaultType(CapturedTypeRef captured) {
        return TypeSystemOps.getDefaultType(captured);
    }

    @Override
    public boolean isInlineClassType(PlainTypeRef type) {
        return TypeSystemOps.isInlineClass(TypeSystemOps.getConstructor(type));
    }

    @Override
    public PlainType getSimpleType(DescribedType type) {
        return TypeSystemOps.asSimpleType(type);
    }

    @Override
    public FlexibleTypeRef asFlexibleType(TypeRef type) {
        return TypeSystemOps.asFlexibleType(type);
    }

    @Override
    public TypeArgumentRef getCapturedProjection(ProjectionHolder holder) {
        return TypeSystemOps.getCapturedProjection(holder);
    }

    @Override
    public boolean isSameConstructor(ConstructorRef first, ConstructorRef second) {
        return TypeSystemOps.isSameConstructor(first, second);
    }

    @Override
    public PlainType getFlexibleLowerBound(FlexibleTypeRef flexible) {
        return TypeSystemOps.lowerBoundOf(flexible);
    }

    /**
     * Only validates the argument: a null descriptor throws IllegalArgumentException naming the
     * parameter, and a non-null one is otherwise ignored.
     */
    @Override
    public void reportCannotInferVisibility(DescriptorNode descriptor) {
        if (descriptor == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor",
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                    "reportCannotInferVisibility");
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public PlainType asSimpleType(TypeRef type) {
        return TypeSystemOps.asSimpleType(type);
    }

    /**
     * Like createStringRecord, except the string is stored directly rather than wrapped in
     * StringValue.
     */
    @Override
    public NewField createNewStringRecord(String key, Object content) {
        String value = (String) content;
        return new NewGenericField(key, null, null, null, null, null, value, null, null, 446);
    }

    /**
     * The record's id must be non-null, checked with Objects.requireNonNull, and its label is
     * converted with Builders.toNameLabel.
     */
    @Override
    public ExistingField fromExistingRecord(ExistingRecord record) {
        ExtraNameRecord.Existing existing = (ExtraNameRecord.Existing) record;
        existing.getClass();
        return new ExtraNameField(Objects.requireNonNull(existing.getId()), existing.getName(), Builders.toNameLabel(existing.getLabel()));
    }

    /**
     * A new record has no id, so the key passed by the caller is used in its place, and the label
     * goes through Builders.toNameLabel.
     */
    @Override
    public NewField fromNewRecord(NewRecord record, String key) {
        ExtraNameRecord.New newRecord = (ExtraNameRecord.New) record;
        newRecord.getClass();
        return new NewExtraNameField(key, newRecord.getName(), Builders.toNameLabel(newRecord.getLabel()));
    }

    @Override
    public VarianceKind getArgumentKind(TypeArgumentRef argument) {
        return TypeSystemOps.getArgumentKind(argument);
    }

    /**
     * Kind 5 passes the value through, kind 6 turns a DurationValue into a Double using its raw
     * value, kind 7 widens a Long to a Double (3 becomes 3.0), and any other kind turns a URI into
     * its string form. In each converting branch a null value gives null, and a value of the wrong
     * class throws ClassCastException.
     */
    @Override
    public Object convert(Object value) {
        Object result = null;
        switch (kind) {
            case 5:
                return value;
            case 6:
                {
                    DurationValue duration = (DurationValue) value;
                    return duration != null ? Double.valueOf(DurationValue.toDouble(duration.raw)) : result;
                }
            case 7:
                {
                    Long number = (Long) value;
                    return number != null ? Double.valueOf(number.longValue()) : result;
                }
            default:
                {
                    URI uri = (URI) value;
                    if (uri != null) {
                        result = uri.toString();
                    }
                    return result;
                }
        }
    }

    public TypeBridge(int kind) {
        this.kind = kind;
    }
}
