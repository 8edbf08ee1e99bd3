/*
 * Builds a Typeface from optional font settings in a fixed order, with -1 marking a setting that
 * is left out. A family replaces the given typeface, then the style is applied to the result, then
 * the weight. applyVariant separately ORs a variant's style bits into the current ones.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class TypefaceStyles {
    /** A style, weight or variant that is not set. */
    private static final int UNSET = -1;

    /**
     * Applies the family, then the style (a Typeface style constant), then the weight (100 to
     * 1000). The family comes from assets/fonts/family.ttf where the assets hold it, else from the
     * system by name.
     */
    public static Typeface applyStyles(Typeface typeface, int style, int weight, String family, AssetManager assets) {
        // A family throws away the passed typeface, so the style and weight below apply to the
        // family's face, not to the caller's.
        if (family != null) {
            typeface = null;
            if (assets != null) {
                try {
                    // For family "serif" this tries assets/fonts/serif.ttf; any RuntimeException
                    // leaves typeface null, so the system lookup below runs.
                    typeface = Typeface.createFromAsset(assets, "fonts/" + family + ".ttf");
                } catch (RuntimeException e) {
                    // Not among the assets.
                }
            }
            if (typeface == null) {
                typeface = Typeface.create(family, Typeface.NORMAL);
            }
        }
        if (style != UNSET) {
            typeface = Typeface.create(typeface, style);
        }
        if (weight != UNSET) {
            // Weight comes after style so the italic flag from the style step carries into the
            // weighted face; a null typeface counts as not italic.
            typeface = Typeface.create(typeface, weight, typeface != null && typeface.isItalic());
        }
        return typeface;
    }

    /** Adds the variant's Typeface style bits to those the typeface has. */
    public static Typeface applyVariant(Typeface typeface, int variant) {
        if (variant == UNSET) {
            return typeface;
        }
        // Example: a BOLD typeface with variant ITALIC gives BOLD | ITALIC, which is BOLD_ITALIC;
        // a null typeface starts from NORMAL.
        return Typeface.create(typeface, (typeface == null ? Typeface.NORMAL : typeface.getStyle()) | variant);
    }
}
