/*
 * Supplies an activity's window bounds as a Rect.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsSource {
    Rect getWindowBounds(Activity activity);
}
