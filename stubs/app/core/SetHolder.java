// Stands in for kotlin-reflect's DeserializedMemberScope as MergedKeySetSupplier reads it: the function names
// (first) and variable names (second) that a scope declares beyond its serialized protos.
package app.core;

import java.util.Set;

public abstract class SetHolder {
    public abstract Set first();

    public abstract Set second();
}
