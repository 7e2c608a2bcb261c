package app.core;

/**
 * Annotated member that gives a name, base and original members, and dispatch to a visitor.
 */
public interface ReflectiveMember extends Annotatable {

    ReflectiveMember getBase();

    NameRef getName();

    ReflectiveMember getOriginal();

    Object callWith(MemberVisitor obj, Object obj2);
}
