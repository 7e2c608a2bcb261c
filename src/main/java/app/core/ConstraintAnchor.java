/*
 * Models one anchor point of a LayoutWidget in a constraint graph. An anchor links forward to a
 * target anchor, and the target keeps a reverse set of the anchors pointing at it. connect and
 * connectWithOptions set both sides of the link, and reset removes this anchor from its target's
 * set and clears the margins. canConnect decides which anchor types may pair, with extra pairings
 * allowed when the target's owner is a GuidelineWidget. getEffectiveMargin chooses between the
 * connect-time margin and an offset used when the target's widget has visibility 8.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    /**
     * Set together with hasMargin by setMargin. getMarginValue reports 0 until it has been set.
     */
    public int margin;
    public boolean hasMargin;
    public final LayoutWidget owner;
    public final int type;
    /**
     * Anchors whose target is this anchor. The set is created on first connect and set back to
     * null when the last dependent is removed by reset.
     */
    public HashSet dependents = null;
    public ConstraintAnchor target;

    /**
     * Margin given at connect time, which getEffectiveMargin returns in most cases.
     */
    public int margin2 = 0;
    /**
     * Integer.MIN_VALUE means no alternate offset was recorded.
     */
    public int resolvedOffset = Integer.MIN_VALUE;
    public SolverSlot solverVariable;

    public ConstraintAnchor(LayoutWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public final void connect(ConstraintAnchor target, int margin) {
        // Connects with no alternate offset and without force, so the type check applies.
        connectWithOptions(target, margin, Integer.MIN_VALUE, false);
    }

    public final boolean connectWithOptions(ConstraintAnchor target, int margin, int resolvedOffset, boolean force) {
        // A null target disconnects: reset runs and the call still returns true.
        if (target == null) {
            reset();
            return true;
        }
        // Without force, an incompatible pair returns false and leaves the anchor unchanged. Force
        // skips canConnect entirely.
        if (!force && !canConnect(target)) {
            return false;
        }
        this.target = target;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet();
        }
        HashSet dependents = this.target.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        this.margin2 = margin;
        this.resolvedOffset = resolvedOffset;
        return true;
    }

    /**
     * For each dependent anchor, passes its owning widget to LifecycleUtils.addDependents with the
     * same orientation, list and group. It does nothing when there are no dependents.
     */
    public final void updateDependents(int orientation, WidgetGroup group, ArrayList arrayList) {
        HashSet dependents = this.dependents;
        if (dependents != null) {
            Iterator it = dependents.iterator();
            while (it.hasNext()) {
                ConstraintAnchor otherAnchor = (ConstraintAnchor) it.next();
                LayoutWidget otherWidget = otherAnchor.owner;
                LifecycleUtils.addDependents(otherWidget, orientation, arrayList, group);
            }
        }
    }

    public final int getMarginValue() {
        if (!this.hasMargin) {
            return 0;
        }
        return this.margin;
    }

    public final int getEffectiveMargin() {
        ConstraintAnchor target;
        // An owner whose visibility is 8 contributes no margin at all.
        if (this.owner.visibility == 8) {
            return 0;
        }
        // With no recorded offset or no target, the connect-time margin applies. For example,
        // connect(t, 16) gives 16.
        if (this.resolvedOffset == Integer.MIN_VALUE || (target = this.target) == null) {
            return this.margin2;
        }
        // The recorded offset replaces the margin only when the target's owner has visibility 8.
        // For example, connectWithOptions(t, 16, 4, false) yields 4 in that case and 16 otherwise.
        if (target.owner.visibility == 8) {
            return this.resolvedOffset;
        }
        return this.margin2;
    }

    // Maps this anchor's type to one of the owner's side anchors; other types have none.
    public final ConstraintAnchor getAnchor() {
        // An ordinal outside 0 to 8 throws an AssertionError that carries the type's name.
        switch (StringHelpers.typeOrdinal(this.type)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.rightAnchor;
            case 2:
                return this.owner.bottomAnchor;
            case 3:
                return this.owner.leftAnchor;
            case 4:
                return this.owner.topAnchor;
            default:
                throw new AssertionError(StringHelpers.typeName(this.type));
        }
    }

    /**
     * Returns true at the first dependent whose mapped side anchor has a target. The getAnchor
     * result is dereferenced, so every dependent's type must map to a side anchor.
     */
    public final boolean hasConnectedDependents() {
        HashSet dependents = this.dependents;
        if (dependents != null) {
            Iterator it = dependents.iterator();
            while (it.hasNext()) {
                ConstraintAnchor anchor = (ConstraintAnchor) it.next();
                ConstraintAnchor from = anchor.getAnchor();
                if (from.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean canConnect(ConstraintAnchor anchor) {
        if (anchor != null) {
            int type = this.type;
            LayoutWidget output = anchor.owner;
            int type2 = anchor.type;
            // The same type always pairs, except type 6, which needs both owners to have a
            // baseline.
            if (type2 == type) {
                if (type == 6 && (!output.hasBaseline || !this.owner.hasBaseline)) {
                    return false;
                }
                return true;
            }
            switch (StringHelpers.typeOrdinal(type)) {
                // These ordinals accept only an anchor of their own type, which was handled above.
                case 0:
                case 7:
                case 8:
                    return false;
                case 1:
                // Accepts target type 2 or 4. A GuidelineWidget target also accepts type 8. For
                // example, a type-8 target yields true on a guideline and false on any other
                // widget.
                case 3: {
                    boolean matches = false;
                    if (type2 == 2 || type2 == 4) {
                        matches = true;
                    }
                    if (!(output instanceof GuidelineWidget)) {
                        return matches;
                    }
                    if (!matches && type2 != 8) {
                        return false;
                    }
                    return true;
                }
                case 2:
                // Accepts target type 3 or 5. A GuidelineWidget target also accepts type 9.
                case 4: {
                    boolean matches = false;
                    if (type2 == 3 || type2 == 5) {
                        matches = true;
                    }
                    if (!(output instanceof GuidelineWidget)) {
                        return matches;
                    }
                    if (!matches && type2 != 9) {
                        return false;
                    }
                    return true;
                }
                // Rejects types 2 and 4 and accepts every other differing type.
                case 5:
                    if (type2 == 2 || type2 == 4) {
                        return false;
                    }
                    return true;
                // Rejects types 6, 8 and 9 and accepts the rest.
                case 6:
                    if (type2 == 6 || type2 == 8 || type2 == 9) {
                        return false;
                    }
                    return true;
                default:
                    throw new AssertionError(StringHelpers.typeName(type));
            }
        }
        // A null anchor never connects.
        return false;
    }


    /**
     * Removes this anchor from its target's dependents and nulls that set once it empties. It then
     * clears the link, both margins and the offset. This anchor's own dependents set is discarded
     * as well.
     */
    public final void reset() {
        ConstraintAnchor anchor = this.target;
        if (anchor != null) {
            HashSet dependents = anchor.dependents;
            if (dependents != null) {
                dependents.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin2 = 0;
        this.resolvedOffset = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    /**
     * Reuses an existing SolverSlot by resetting it, and creates one only on first use.
     */
    public final void createSolverVariable() {
        SolverSlot var = this.solverVariable;
        if (var == null) {
            this.solverVariable = new SolverSlot(1);
        } else {
            var.reset();
        }
    }

    public final void setMargin(int margin) {
        this.margin = margin;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        // Produces text in the form "<debugName>:<type name>".
        return owner.debugName + ":" + StringHelpers.typeName(type);
    }
}
