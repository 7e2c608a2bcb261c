/*
 * Groups constraint widgets into a chain along one orientation and measures its span with a linear
 * solver. attachTo merges this chain's widgets into the list entry whose id equals groupId. It
 * does this through propagateGroupId, which also writes that id into each widget's group for the
 * orientation. attachTo drops this chain from the list when it has no widgets. measure loads the
 * first widget's parent and every widget into a reset solver, minimizes, records each widget's
 * solved edges, and returns the parent's width or height.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WidgetChain {

    public static int count;
    /**
     * toString reads 0 as horizontal, 1 as vertical and 2 as both. propagateGroupId treats any
     * nonzero value as vertical.
     */
    public int orientation;
    public ArrayList widgets;
    public ArrayList measured;
    public int id;
    /**
     * A value of -1 means no group, and attachTo then skips merging.
     */
    public int groupId;

    public void attachTo(ArrayList<WidgetChain> arrayList) {
        int numWidgetsInChain = this.widgets.size();
        int i;
        if (this.groupId != -1 && numWidgetsInChain > 0) {
            for (i = 0; i < arrayList.size(); i++) {
                WidgetChain chain2 = (WidgetChain) arrayList.get(i);
                if (this.groupId == chain2.id) {
                    propagateGroupId(this.orientation, chain2);
                }
            }
        }


        // Checked after merging, so an empty chain leaves the list whether or not it has a group.
        if (numWidgetsInChain == 0) {
            arrayList.remove(this);
        }
    }
    public void propagateGroupId(int position, WidgetChain chain) {
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            ChainWidget widget = (ChainWidget) it.next();
            ArrayList widgets=chain.widgets;
            // The membership check keeps a widget from appearing twice in the target chain.
            if (widgets.contains(widget)==false)
                widgets.add(widget);
            int id2 = chain.id;
            if (position == 0) {
                widget.horizontalGroup = id2;
            } else {
                widget.verticalGroup = id2;
            }
        }
        this.groupId = chain.id;
    }
    public int measure(ConstraintSolver linearSystem, int position) {
        ArrayList<ChainWidget> chain = this.widgets;
        int size = chain.size();
        if (size == 0)
            return 0;
        ChainWidgetImpl firstChainElement = (ChainWidgetImpl) ((ChainWidget) chain.get(0)).parent;
        // The reset clears variables left from an earlier measure. The parent is added before the
        // widgets.
        linearSystem.reset();
        firstChainElement.addToSolver(linearSystem, false);
        for (int i = 0; i < chain.size(); i++) {
            ((ChainWidget) chain.get(i)).addToSolver(linearSystem, false);
        }
        if (position == 0 && firstChainElement.horizontalChainCount > 0) {
            ErrorHandler.applyChainConstraints(firstChainElement, linearSystem, chain, 0);
        }
        if (position == 1 && firstChainElement.verticalChainCount > 0) {
            ErrorHandler.applyChainConstraints(firstChainElement, linearSystem, chain, 1);
        }
        // Solver errors are printed and swallowed, so measure still reads and returns whatever
        // values the variables hold.
        try {
            linearSystem.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // measured is replaced on every call instead of being appended to.
        this.measured = new ArrayList<>();
        for (int i2 = 0; i2 < chain.size(); i2++) {
            ChainWidget widget = (ChainWidget) chain.get(i2);
            WidgetMeasure wrapper = new WidgetMeasure();
            // Widgets are held through weak references, so the stored results do not keep them
            // alive.
            wrapper.widget = new WeakReference<>(widget);
            wrapper.left = ConstraintSolver.variableValue(widget.left);
            wrapper.top = ConstraintSolver.variableValue(widget.top);
            wrapper.right = ConstraintSolver.variableValue(widget.right);
            wrapper.bottom = ConstraintSolver.variableValue(widget.bottom);
            wrapper.baseline = ConstraintSolver.variableValue(widget.baseline);
            measured.add(wrapper);
        }
        int measure;
        int p;
        if (position == 0) {
            measure = ConstraintSolver.variableValue(firstChainElement.left);
            p = ConstraintSolver.variableValue(firstChainElement.right);
            linearSystem.reset();
        } else {
            measure = ConstraintSolver.variableValue(firstChainElement.top);
            p = ConstraintSolver.variableValue(firstChainElement.bottom);
            linearSystem.reset();
        }
        // For example, a parent with left 10 and right 250 at position 0 gives 240. The solver is
        // reset only after these values are read.
        return p - measure;
    }
    @Override
    public String toString() {
        String str = "Horizontal";
        String str2 = this.orientation == 0 ? str : (this.orientation == 1) ? "Vertical" : (this.orientation == 2) ? "Both" : "Unknown";

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str2);
        stringBuilder.append(" [");
        String msg = StringHelper.appendAll(stringBuilder, this.id, "] <");
        Iterator it = this.widgets.iterator();
        while (it.hasNext()) {
            ChainWidget widget = (ChainWidget) it.next();
            msg = BuilderHelper.startBuilder(msg, " ").append(widget.debugName).toString();
        }
        return StringHelper.concat(msg, " >");
    }
}
