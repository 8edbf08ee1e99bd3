/*
 * Factory helpers: one wraps a motion event as a React Native pointer event for a view, the other
 * maps a stored name-label string back to its label object.
 */
package unnamed;

import android.view.MotionEvent;

import com.facebook.react.uimanager.events.Event;

public final class Builders {
    /** The last argument is reserved; this library's callers pass null. */
    public static Event createPointerEvent(String name, int viewId, PointerEventState state, MotionEvent motionEvent, Object reserved) {
        return new PointerEvent(name, viewId, state, motionEvent);
    }

    /** The inverse of TypeBridge.toExistingRecord's label mapping; other texts are custom labels. */
    public static NameLabel toNameLabel(String text) {
        if (text == null) {
            return new NoNameLabel();
        }
        // Matching is exact and case-sensitive, so "Default" becomes a custom label.
        switch (text) {
            case "default":
                return new DefaultNameLabel();
            case "otherName":
                return new OtherNameLabel();
            case "maidenName":
                return new MaidenNameLabel();
            case "shortName":
                return new ShortNameLabel();
            case "initials":
                return new InitialsLabel();
            default:
                // Any other text is kept as the custom label's own text.
                return new CustomNameLabel(text);
        }
    }
}
