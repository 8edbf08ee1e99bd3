/*
 * Reads the display's density scale factor from an activity's resources.
 */
package unnamed;

import android.app.Activity;

public class DensitySource {
    public float getDensity(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }
}
