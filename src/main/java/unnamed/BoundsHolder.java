/*
 * Holds a window bounds rectangle in one unchanging reference.
 */
package unnamed;

import android.graphics.Rect;

public class BoundsHolder {
    public final Rect rect;

    public BoundsHolder(Rect rect) {
        this.rect = rect;
    }
}
