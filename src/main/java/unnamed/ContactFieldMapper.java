/*
 * Converts contact fields to and from string records keyed by a label.
 */
package unnamed;

public interface ContactFieldMapper {
    String getRecordLabel(ContactField entry);
    ExistingField createStringRecord(String key, Object content);
    NewField createNewStringRecord(String key, Object content);
}
