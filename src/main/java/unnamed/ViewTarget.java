/*
 * Both fields are final and set once in the constructor; dispatchEvents and filterViews take lists
 * of these.
 */
package unnamed;

import android.view.View;

/** A view that a pointer event may go to, with the id the event names it by. */
public class ViewTarget {
    public final int viewId;
    public final View view;

    public ViewTarget(int viewId, View view) {
        this.viewId = viewId;
        this.view = view;
    }
}
