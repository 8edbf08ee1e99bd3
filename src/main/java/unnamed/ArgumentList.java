/*
 * A list of type arguments, copied from the given collection, that also serves as a type's
 * argument list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ArgumentList extends ArrayList<TypeArgumentRef> implements TypeArgumentList {
    public ArgumentList(Collection<TypeArgumentRef> arguments) {
        super(arguments);
    }
}
