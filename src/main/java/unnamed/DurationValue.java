package unnamed;

public class DurationValue {
    /** The duration in nanoseconds. */
    public final long raw;

    public DurationValue(long raw) {
        this.raw = raw;
    }

    /** A raw value in seconds. */
    public static double toDouble(long raw) {
        return raw / 1e9;
    }
}
