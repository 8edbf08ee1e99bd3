/*
 * Type constructor data that TypeSystemOps casts its interface references back to, reading the
 * flags and lists here directly.
 */
package unnamed;

import java.util.List;

/**
 * A type constructor: a class, type alias or the like, with its parameters and declared
 * supertypes. It also stands for the scope that holds its members.
 */
public class ConstructorNode implements ConstructorRef, ConstructorScope, TypeScope, MemberScopeRef {
    public final String name;
    public final List<TypeParameterRef> parameters;
    public final List<PlainType> supertypes;
    /**
     * These flags start false and are set after construction; the type helpers treat them as the
     * constructor's kind.
     */
    public boolean isFinal;
    public boolean inline;
    public boolean nothing;
    public boolean typeAlias;
    public boolean intersection;
    /** Set for the constructor of an error type. */
    public ErrorKind errorKind;

    public ConstructorNode(String name, List<TypeParameterRef> parameters, List<PlainType> supertypes) {
        this.name = name;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    /**
     * Types print through this name, so intersections and error types show the names they were
     * built with.
     */
    @Override
    public String toString() {
        return name;
    }
}
