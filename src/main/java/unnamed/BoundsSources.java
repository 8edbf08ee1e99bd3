/*
 * Chooses which source measures window bounds from the running Android SDK level, falling back to
 * the display-size estimate on older versions.
 */
package unnamed;

import android.os.Build;

public final class BoundsSources {
    public static final String TAG = "WindowBounds";

    /** The window configuration's bounds from Android 10, else the display's size. */
    public static WindowBoundsSource current() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return TypeBridge.KIND_1;
        }
        return ApproximateBounds.instance;
    }
}
