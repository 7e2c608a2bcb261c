// Shrunk name of Guava's MoreObjects.ToStringHelper (com.google.guava:guava; final there) as gRPC's copied picker
// calls it, value before name: wraps one and hands each add on to it.
package app.core;

import com.google.common.base.MoreObjects;

public final class DescriptionBuilder {
    private final MoreObjects.ToStringHelper helper;

    public DescriptionBuilder(String className) {
        this.helper = MoreObjects.toStringHelper(className);
    }

    public DescriptionBuilder add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
