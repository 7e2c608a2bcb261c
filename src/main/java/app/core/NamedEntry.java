package app.core;

/** An entry known by a name. */
public abstract class NamedEntry {
    public String name;
}
