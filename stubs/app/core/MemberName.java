// Stands in for kotlin-reflect's Name (of a member) as SupertypesSupplier looks members up by it; it hands on to the
// served Name. LOOKUP_NAME is the special name that stands for every name of a scope.
package app.core;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class MemberName {
    public static final MemberName LOOKUP_NAME = new MemberName(Name.special("<all names>"));

    public final Name name;

    public MemberName(Name name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name.asString();
    }
}
