// Stands in for kotlin-reflect's Name (kotlin-reflect is not served): one identifier.
package app.core;

public final class NameRef {
    private final String name;

    public NameRef(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameRef && name.equals(((NameRef) other).name);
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
