// Stands in for kotlin-reflect's KPropertyImpl.Getter (the base of property getters) under a shrunk name: it reads the
// value of its property.
package app.core;

public abstract class GetterBase {
    public abstract Object call();
}
