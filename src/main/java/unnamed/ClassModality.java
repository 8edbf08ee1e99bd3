/*
 * The modalities a class can be declared with in the type system.
 */
package unnamed;

public enum ClassModality {
    FINAL, OPEN, ABSTRACT, SEALED
}
