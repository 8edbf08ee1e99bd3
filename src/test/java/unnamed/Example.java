/*
 * Drives one Robolectric activity through a sample of TypeBridge's pointer, window, descriptor,
 * header, contact-record and type helpers. It prints each result and asserts nothing, so it fails
 * only if a call throws.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A caller's part, run by `mvn -q test -Dtest=Example`: prints what a handful of TypeBridge's members give back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Robolectric builds and sets up a real Activity, which gives the views and the window
        // query a context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View button = new View(activity);
        // Only this view's tag lists DOWN; the first view has no tag at all.
        button.setTag(EnumSet.of(PointerEventType.DOWN));
        // The list is a mutable ArrayList, and dispatchEvents gets a fresh copy below, so whatever
        // it does to its list leaves targets intact for filterViews.
        List<ViewTarget> targets = new ArrayList<>(List.of(new ViewTarget(1, new View(activity)), new ViewTarget(2, button)));
        // A DOWN at (10, 20) with no meta state, downTime 0 and the current uptime as its event
        // time.
        MotionEvent motion = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 20, 0);
        // Per TypeBridgeAndroidTest, one event goes to each target in list order, so this prints
        // view 1 and then view 2.
        TypeBridge.dispatchEvents("topPointerDown", new PointerEventState(), motion, new ArrayList<>(targets),
                event -> System.out.println("dispatched " + ((PointerEvent) event).name + " to view " + ((PointerEvent) event).viewId));
        System.out.println("views kept for DOWN: " + TypeBridge.filterViews(targets, PointerEventType.DOWN, PointerEventType.DOWN, false).size());
        System.out.println("window bounds: " + TypeBridge.KIND_1.getWindowBounds(activity));
        // TypeBridgeTest checks this round trip, so the same descriptor should print back.
        System.out.println("descriptor [Ljava/lang/String; reads back as " + TypeBridge.descriptorString(TypeBridge.parseDescriptor("[Ljava/lang/String;")));
        // The range ends before the last byte, so it keeps its end of 99; a range ending at the
        // last byte, such as 100-199/200, would print Integer.MAX_VALUE as its end instead.
        ByteRange range = TypeBridge.parseContentRange("bytes 0-99/200");
        System.out.println("Content-Range bytes 0-99/200: from " + range.from + " to " + range.to);
        // The long converter returns a Double (7L becomes 7.0 in TypeBridgeTest), so this prints
        // 42.0.
        System.out.println("long converter turns 42 into " + TypeBridge.LONG_CONVERTER.convert(42L));
        ExtraNameField field = new ExtraNameField("17", "Ann", new MaidenNameLabel());
        // A NoNameLabel would give a null label here, per TypeBridgeTest.
        System.out.println("maiden name record label: " + TypeBridge.toExistingRecord(field).getLabel());
        // Any has no parameters and no supertypes, while String and Number each list Any as their
        // only supertype, so Any is what the two share.
        PlainType any = new PlainType(new ConstructorNode("Any", List.of(), List.of()), List.of(), false);
        PlainType string = new PlainType(new ConstructorNode("String", List.of(), List.of(any)), List.of(), false);
        PlainType number = new PlainType(new ConstructorNode("Number", List.of(), List.of(any)), List.of(), false);
        // Two distinct members give an intersection whose constructor lists both, as
        // TypeSystemTest checks.
        System.out.println("String & Number: " + TypeBridge.KIND_1.createIntersectionType(new ArrayList<>(List.of(string, number))));
        // TypeSystemTest asks KIND_4 the same question and expects Any.
        System.out.println("common supertype of String and Number: " + TypeBridge.KIND_1.createCommonSupertype(string, number));
    }
}
