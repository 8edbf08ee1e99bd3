/*
 * Converts contact fields to and from the contacts module's existing and new record objects;
 * turning a new record into a field also takes a key.
 */
package unnamed;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;

public interface RecordFieldMapper {
    ExistingRecord toExistingRecordFrom(ContactField entry);
    ExistingField fromExistingRecord(ExistingRecord record);
    NewField fromNewRecord(NewRecord record, String key);
}
