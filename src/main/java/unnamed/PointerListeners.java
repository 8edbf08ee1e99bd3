/*
 * Reads a view's tag to decide whether the view listens for a pointer event type; a tag that isn't
 * a collection means it doesn't.
 */
package unnamed;

import android.view.View;

import java.util.Collection;

public final class PointerListeners {
    /** A view listens to the pointer event types held in the collection set as its tag. */
    public static boolean isListening(View view, PointerEventType type) {
        return view.getTag() instanceof Collection && ((Collection<?>) view.getTag()).contains(type);
    }
}
