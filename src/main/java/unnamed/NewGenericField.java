/*
 * A new contact field holding one plain string value, named by the key it will be stored under.
 */
package unnamed;

/**
 * A contact field holding a string, not yet stored. The seven Object parameters stand for the
 * other parts of a field, which a string field leaves at their defaults: defaults marks them (446
 * marks all seven) and none is kept.
 */
public class NewGenericField extends ContactFieldBase implements NewField {
    public final String value;

    public NewGenericField(String key, Object part1, Object part2, Object part3, Object part4, Object part5, String value,
            Object part7, Object part8, int defaults) {
        // The key becomes the record label that the mappers read.
        super(key);
        this.value = value;
    }
}
