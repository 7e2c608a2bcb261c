// Stands in for constraintlayout-core's analyzer WidgetRun (one widget's run in one orientation) as the copy of its
// GuidelineReference (ChainWidgetAnchor) extends it, with the analyzer's DependencyNode as its member LayoutNode.
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class LayoutRun implements LayoutDependency {
    public final LayoutWidget widget;
    public final LayoutNode start = new LayoutNode(this);
    public final LayoutNode end = new LayoutNode(this);

    public LayoutRun(LayoutWidget widget) {
        this.widget = widget;
    }

    @Override
    public void update(LayoutDependency dependency) {
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void clear();

    public abstract boolean supportsWrapComputation();

    /** The analyzer's DependencyNode: a position that resolves from its targets plus margin, then tells its dependencies. */
    public static class LayoutNode implements LayoutDependency {
        public final LayoutRun run;
        public boolean readyToSolve;
        public boolean resolved;
        /** Resolved by the run (update) rather than from the target plus margin. */
        public boolean delegateToWidgetRun;
        public int value;
        public int margin;
        public final List<LayoutNode> targets = new ArrayList<>();
        public final List<LayoutDependency> dependencies = new ArrayList<>();

        public LayoutNode(LayoutRun run) {
            this.run = run;
        }

        public void resolve(int value) {
            if (this.resolved) {
                return;
            }
            this.resolved = true;
            this.value = value;
            for (LayoutDependency dependency : this.dependencies) {
                dependency.update(dependency);
            }
        }

        /** Once every target is resolved: ready, then resolved through the run or from the one target plus margin. */
        @Override
        public void update(LayoutDependency dependency) {
            for (LayoutNode target : this.targets) {
                if (!target.resolved) {
                    return;
                }
            }
            this.readyToSolve = true;
            if (this.delegateToWidgetRun) {
                this.run.update(this);
                return;
            }
            if (!this.resolved && this.targets.size() == 1) {
                resolve(this.targets.get(0).value + this.margin);
            }
        }

        public void clear() {
            this.dependencies.clear();
            this.targets.clear();
            this.resolved = false;
            this.value = 0;
            this.readyToSolve = false;
        }
    }
}
