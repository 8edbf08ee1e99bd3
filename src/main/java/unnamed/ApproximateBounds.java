/*
 * Reports window bounds as the whole display's pixel size, with the top left corner at the origin,
 * read from the activity's current resources.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** Takes the window to fill the display, as its metrics give it. */
public class ApproximateBounds implements WindowBoundsSource {
    public static final ApproximateBounds instance = new ApproximateBounds();

    @Override
    public Rect getWindowBounds(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
