// Stands in for Guava's MoreObjects.ToStringHelper: "Name{key=value, ...}".
package app.core;

public final class ToStringHelper {
    public final StringBuilder text;
    public boolean first = true;

    public ToStringHelper(String className) {
        this.text = new StringBuilder(className).append('{');
    }

    public ToStringHelper add(String name, String value) {
        text.append(first ? "" : ", ").append(name).append('=').append(value);
        first = false;
        return this;
    }

    public ToStringHelper addLong(long value, String name) {
        return add(name, String.valueOf(value));
    }

    public ToStringHelper addValue(Object value, String name) {
        return add(name, String.valueOf(value));
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
