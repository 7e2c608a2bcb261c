package app.core;

import java.util.ArrayList;

import app.core.Je1;
import app.core.jl1;
import app.core.kz;

public abstract class ContainerNode extends kz {
    /**
     * Starts with room for four; only the first childCount slots hold children.
     */
    public kz[] children = new kz[4];
    public int childCount = 0;

    // Adds every child to the group once, then lets each child collect its own dependents.
    public final void collectDependents(int mode, jl1 group, ArrayList list) {
        for (int i = 0; i < this.childCount; i++) {
            kz child = this.children[i];
            ArrayList widgets = group.a;
            if (!widgets.contains(child)) {
                widgets.add(child);
            }
        }
        // Runs after the first loop, so every sibling is already in the group when recursion
        // starts.
        for (int i2 = 0; i2 < this.childCount; i2++) {
            Je1.x(this.children[i2], mode, list, group);
        }
    }

    public void update() {}
}
