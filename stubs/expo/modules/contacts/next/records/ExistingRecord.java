// Stand-in for Expo Contacts' ExistingRecord, which this Maven build can't compile against: a marker.
package expo.modules.contacts.next.records;

public interface ExistingRecord {
}
