/*
 * Common abstract base joining the simple-type and described-type roles.
 */
package unnamed;

public abstract class PlainTypeBase implements PlainTypeRef, DescribedType {
}
