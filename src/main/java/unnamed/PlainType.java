/*
 * A simple type value of constructor, arguments and nullability, with the equality and printing
 * that the type helpers and hash maps rely on.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** A type made of a constructor and its arguments, such as List<String> or String?. */
public class PlainType extends PlainTypeBase implements UnwrappedTypeRef {
    public final ConstructorNode constructor;
    public final ArgumentList arguments;
    public final boolean nullable;
    /** The type alias this type was written as, if any. */
    public PlainType abbreviation;

    public PlainType(ConstructorNode constructor, List<TypeArgumentRef> arguments, boolean nullable) {
        this.constructor = constructor;
        // The arguments are copied into a new list, so later changes to the caller's list don't
        // reach this type.
        this.arguments = new ArgumentList(arguments);
        this.nullable = nullable;
    }

    @Override
    public boolean equals(Object other) {
        // Constructors compare by identity, and the abbreviation is left out, so a type equals the
        // same type without one.
        return other instanceof PlainType && constructor == ((PlainType) other).constructor
                && arguments.equals(((PlainType) other).arguments) && nullable == ((PlainType) other).nullable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(constructor, arguments, nullable);
    }

    @Override
    public String toString() {
        String list = arguments.toString();
        // ArrayList prints as [a, b]; the brackets are cut off, so a nullable List of String
        // prints as "List<String>?".
        return constructor.name + (arguments.isEmpty() ? "" : "<" + list.substring(1, list.length() - 1) + ">") + (nullable ? "?" : "");
    }
}
