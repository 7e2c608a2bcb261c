// Stands in for a placeable that takes the placement scope's dirty flag (Compose's motion-frame flag of a placeable).
package app.core;

public interface Dirtiable {
    void setDirty(boolean dirty);
}
