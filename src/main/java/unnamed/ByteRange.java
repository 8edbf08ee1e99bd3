/*
 * Holds the first and last byte positions of a Content-Range, with the splitting pattern compiled
 * lazily on first use.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The bytes from..to of a Content-Range; to is Integer.MAX_VALUE when the range runs to the end. */
public class ByteRange {
    /** Splits "bytes 0-99/200" into "bytes", "0", "99" and "200". */
    public static final Lazy<Pattern> pattern = LazyKt.lazy(() -> Pattern.compile("[ /-]"));

    public final int from;
    public final int to;

    public ByteRange(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
