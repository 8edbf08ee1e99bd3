/*
 * Gives an activity's window metrics; the caller supplies the DensitySource.
 */
package unnamed;

import android.app.Activity;

public interface WindowMetricsSource {
    WindowMetricsInfo getScreenMetrics(Activity activity, DensitySource density);
}
