/*
 * Wraps a single string as a field's value.
 */
package unnamed;

public class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
