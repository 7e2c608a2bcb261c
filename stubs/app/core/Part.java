// Stands in for Compose ui-unit's TextUnitType under a shrunk name: the unit bits of a packed TextUnit.
package app.core;

public final class Part {
    public final long type;

    public Part(long type) {
        this.type = type;
    }
}
