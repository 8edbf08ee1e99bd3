/*
 * Class modality in serialized form, with the same four values as ClassModality.
 */
package unnamed;

public enum SerializedModality {
    FINAL, OPEN, ABSTRACT, SEALED
}
