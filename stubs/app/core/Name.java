// Stands in for kotlin-reflect's Name (not served): a simple declaration name, held as its string.
package app.core;

public final class Name {
    private final String name;

    public Name(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && name.equals(((Name) other).name);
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
