// Stands in for kotlin-reflect's FqName (a dotted package or class name) under the name the package view copy
// (ScopeSupplier) uses; parent and unsafeName.shortName() hand on to the served FqName (as LazyResolver reads them).
package app.core;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class QualifiedName {
    public final String name;
    public final Unsafe unsafeName;

    public QualifiedName(String name) {
        this.name = name;
        this.unsafeName = new Unsafe(name);
    }

    /** The name without its last segment. */
    public QualifiedName parent() {
        return new QualifiedName(new FqName(name).parent().asString());
    }

    /** FqNameUnsafe: shortName() is the last segment. */
    public static final class Unsafe {
        public final String name;

        public Unsafe(String name) {
            this.name = name;
        }

        public NameRef shortName() {
            return new NameRef(new FqName(name).shortName());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && name.equals(((QualifiedName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
