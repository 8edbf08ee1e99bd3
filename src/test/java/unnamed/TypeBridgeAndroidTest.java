/*
 * Checks under Robolectric the TypeBridge members that need Android classes: pointer event
 * dispatch and view filtering, font settings on a TextPaint, prefixed logging, and window bounds
 * with density. The target helper builds views whose tags hold the PointerEventTypes they listen
 * for. One activity per test instance is the context for the views and for the window queries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TypeBridgeAndroidTest {
    /**
     * JUnit makes a new instance for each test method, so this initializer gives every test its
     * own fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ViewTarget target(int id, PointerEventType... listened) {
        View view = new View(activity);
        // EnumSet.of(first, rest...) needs a first element, so the empty case uses noneOf instead;
        // listed[0] appears again among the varargs, and EnumSet ignores it as a duplicate.
        view.setTag(listened.length == 0 ? EnumSet.noneOf(PointerEventType.class) : EnumSet.of(listened[0], listened));
        return new ViewTarget(id, view);
    }

    @Test
    public void dispatchesOneEventPerTargetInOrder() {
        MotionEvent motion = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 2, 0);
        PointerEventState state = new PointerEventState();
        List<PointerEvent> events = new ArrayList<>();
        // Ids 7 and then 3 are passed out of numeric order, which shows that dispatch follows list
        // order, not id order.
        TypeBridge.dispatchEvents("topPointerDown", state, motion, new ArrayList<>(List.of(target(7), target(3))),
                event -> events.add((PointerEvent) event));
        assertEquals(2, events.size());
        assertEquals(7, events.get(0).viewId);
        assertEquals(3, events.get(1).viewId);
        assertEquals("topPointerDown", events.get(1).name);
        // The event must carry the very state and MotionEvent that were passed in.
        assertEquals(state, events.get(1).state);
        assertEquals(motion, events.get(1).motionEvent);
    }

    @Test
    public void filterViewsDropsInnerViewsThatDoNotListenUpToTheInterceptingOne() {
        // Outer listens to nothing and sits first, intercepting listens to ENTER, 3 listens to
        // nothing and 4 listens to UP.
        ViewTarget outer = target(1);
        ViewTarget intercepting = target(2, PointerEventType.ENTER);
        List<ViewTarget> list = List.of(outer, intercepting, target(3), target(4, PointerEventType.UP));
        // With MOVE, ENTER and false, the result stops at the first view listening for ENTER, so 3
        // and 4 are dropped even though 4 listens to UP.
        assertEquals(List.of(outer, intercepting),
                TypeBridge.filterViews(list, PointerEventType.MOVE, PointerEventType.ENTER, false));
        // With the flag set to true, nothing is cut and the whole list comes back.
        assertEquals(list, TypeBridge.filterViews(list, PointerEventType.MOVE, PointerEventType.ENTER, true));
        assertTrue(TypeBridge.hasMatchingView(list, PointerEventType.MOVE, PointerEventType.ENTER));
        assertFalse(TypeBridge.hasMatchingView(List.of(), PointerEventType.MOVE, PointerEventType.ENTER));
    }

    /**
     * NATIVE graphics mode runs Android's real graphics code, which the weight and italic checks
     * depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appliesFontSettingsToThePaint() {
        TextPaint paint = new TextPaint();
        // Italic, weight 700, feature smcp, variation 'wght' 500 and family serif, with the
        // activity's assets given so the asset lookup runs before the system lookup.
        TypeBridge.applyFontSettings(paint, Typeface.ITALIC, 700, "smcp", "'wght' 500", "serif", activity.getAssets(), Typeface.NORMAL);
        assertTrue(paint.getTypeface().isItalic());
        // Italic and weight 700 must both be present on the same face.
        assertEquals(700, paint.getTypeface().getWeight());
        assertEquals("smcp", paint.getFontFeatureSettings());
        assertEquals("'wght' 500", paint.getFontVariationSettings());
        // Here -1 leaves style and weight unset and null leaves features and family alone, while
        // BOLD is still expected to make the face bold.
        TypeBridge.applyFontSettings(paint, -1, -1, null, "not settings", null, null, Typeface.BOLD);
        assertTrue(paint.getTypeface().isBold());
        // The invalid string leaves the variation settings null rather than keeping the earlier
        // 'wght' 500, and the rejection is logged under the tag ReactNative.
        assertEquals(null, paint.getFontVariationSettings());
        assertEquals("Invalid fontVariationSettings: not settings", ShadowLog.getLogsForTag("ReactNative").get(0).msg);
    }

    @Test
    public void logsUnderThePrefixedTag() {
        // The tag "app" is expected to be logged as "unknown:app".
        TypeBridge.logMessage("app", Log.INFO, "plain");
        TypeBridge.logThrowable(Log.ERROR, "app", "failed", null);
        TypeBridge.logThrowable(Log.ERROR, "app", "failed", new IllegalStateException("cause"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("unknown:app");
        assertEquals("plain", logs.get(0).msg);
        // A null throwable still leaves a newline after the message; with a throwable, its stack
        // trace text follows that newline.
        assertEquals("failed\n", logs.get(1).msg);
        assertTrue(logs.get(2).msg.startsWith("failed\njava.lang.IllegalStateException: cause"));
    }

    @Test
    public void readsWindowBoundsAndDensity() {
        // Robolectric's default 320x470 dp display at mdpi density gives 320x470 pixels at density
        // 1.
        assertWindow(320, 470, 1f);
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp-xhdpi")
    public void readsWindowBoundsOfAnotherDisplay() {
        // 400x600 dp at xhdpi, which has density 2, is 800x1200 pixels.
        assertWindow(800, 1200, 2f);
    }

    /**
     * getWindowBounds, getScreenMetrics and ApproximateBounds must agree on the bounds, and the
     * density must match exactly, with a delta of 0.
     */
    private void assertWindow(int width, int height, float density) {
        assertEquals(new Rect(0, 0, width, height), TypeBridge.KIND_2.getWindowBounds(activity));
        WindowMetricsInfo metrics = TypeBridge.KIND_2.getScreenMetrics(activity, new DensitySource());
        assertEquals(new Rect(0, 0, width, height), metrics.bounds.rect);
        assertEquals(density, metrics.density, 0f);
        assertEquals(new Rect(0, 0, width, height), ApproximateBounds.instance.getWindowBounds(activity));
    }
}
