/*
 * Turns a list of plain types into one type standing for all of them, through a single shared
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.StringJoiner;

public final class Intersections {
    public static final Intersections INSTANCE = new Intersections();

    /**
     * Drops repeated types. One type left is the result; more give a plain type over an
     * intersection constructor whose supertypes they are, nullable only when all of them are.
     */
    public PlainType intersect(List types) {
        // The linked set keeps first-seen order and drops equal types; for example, [String, Int?,
        // String] gives "String & Int?", not nullable because String isn't.
        List<PlainType> left = new ArrayList<>(new LinkedHashSet<PlainType>(types));
        if (left.size() == 1) {
            return left.get(0);
        }
        StringJoiner name = new StringJoiner(" & ");
        boolean nullable = true;
        for (PlainType type : left) {
            name.add(type.toString());
            nullable &= type.nullable;
        }
        // The parts become supertypes, so supertype walks reach each one.
        ConstructorNode constructor = new ConstructorNode(name.toString(), List.of(), left);
        constructor.intersection = true;
        return new PlainType(constructor, List.of(), nullable);
    }
}
