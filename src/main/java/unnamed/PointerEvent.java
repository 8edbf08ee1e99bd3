/*
 * A React Native event for one pointer action on a view, keeping the event name, view id, pointer
 * state and Android motion event.
 */
package unnamed;

import android.view.MotionEvent;

import com.facebook.react.uimanager.events.Event;

public class PointerEvent implements Event {
    public final String name;
    public final int viewId;
    public final PointerEventState state;
    public final MotionEvent motionEvent;

    public PointerEvent(String name, int viewId, PointerEventState state, MotionEvent motionEvent) {
        this.name = name;
        this.viewId = viewId;
        this.state = state;
        this.motionEvent = motionEvent;
    }
}
