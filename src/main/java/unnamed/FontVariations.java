/*
 * Sets or clears font variation settings on a text paint; clearing passes null to drop them.
 */
package unnamed;

import android.text.TextPaint;

public final class FontVariations {
    public static void clear(TextPaint paint) {
        paint.setFontVariationSettings(null);
    }

    /** Throws IllegalArgumentException for settings that are not valid. */
    public static void set(TextPaint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}
