/*
 * Pairs an owner with two HashSets, activeSet and pendingSet, that each instance creates empty.
 */
package app.core;

import java.util.HashSet;

public final class TargetRegistry {
    public final TargetOwner owner;
    public final HashSet activeSet = new HashSet();
    public final HashSet pendingSet = new HashSet();

    public TargetRegistry(TargetOwner targetOwner) {
        this.owner = targetOwner;
    }
}
