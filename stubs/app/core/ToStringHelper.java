// Shrunk name of Guava's MoreObjects.ToStringHelper (com.google.guava:guava), which is final: wraps one and hands each
// add on to it, "Name{key=value, ...}".
package app.core;

import com.google.common.base.MoreObjects;

public final class ToStringHelper {
    private final MoreObjects.ToStringHelper helper;

    public ToStringHelper(String className) {
        this.helper = MoreObjects.toStringHelper(className);
    }

    public ToStringHelper add(String name, String value) {
        helper.add(name, value);
        return this;
    }

    public ToStringHelper addLong(long value, String name) {
        helper.add(name, value);
        return this;
    }

    public ToStringHelper addValue(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
