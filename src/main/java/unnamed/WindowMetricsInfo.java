/*
 * An immutable pair of a window's bounds holder and its display density, as getScreenMetrics
 * returns it.
 */
package unnamed;

public class WindowMetricsInfo {
    public final BoundsHolder bounds;
    public final float density;

    public WindowMetricsInfo(BoundsHolder bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
