/*
 * Positions a guide widget on one axis in the dependency-based layout solver. apply() links the
 * guide's start node to its parent's start or end, on the axis chosen by orientation (1 means
 * horizontal), and makes the guide's own start and end nodes depend on it. update() resolves the
 * node when it is placed by percentage, and applyToWidget() copies the resolved value into x or y.
 */
package app.core;

public final class ChainWidgetAnchor extends LayoutRun {
    public ChainWidgetAnchor(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void update(LayoutDependency dependency) {
        LayoutNode node = this.start;
        if (node.readyToSolve && !node.resolved) {
            LayoutNode target = (LayoutNode) node.targets.get(0);
            GuideWidget guide = (GuideWidget) this.widget;
            // Rounds the percentage of the parent's end value to the nearest integer; e.g. 101 ×
            // 0.5 = 50.5, plus 0.5 is 51.0, which truncates to 51.
            node.resolve((int) (target.value * guide.relativePercent + 0.5F));
        }
    }

    @Override
    public final void apply() {
        LayoutWidget widget = this.widget;
        int relativeBegin = ((GuideWidget) widget).relativeBegin;
        int relativeEnd = ((GuideWidget) widget).relativeEnd;
        LayoutNode node = this.start;
        if (((GuideWidget) widget).orientation == 1) {
            // relativeBegin wins over relativeEnd, and -1 marks either as unset; an end offset is
            // stored as a negative margin from the parent's end.
            if (relativeBegin != -1) {
                node.targets.add(widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(node);
                node.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(node);
                node.margin = -relativeEnd;
            } else {
                // With neither offset set, the node targets the parent's end and gets no margin;
                // update() scales that end by relativePercent instead.
                node.delegateToWidgetRun = true;
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(node);
            }
            connectTo(this.widget.horizontalRun.start);
            connectTo(this.widget.horizontalRun.end);
            return;
        }
        if (relativeBegin != -1) {
            node.targets.add(widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependencies.add(node);
            node.margin = relativeBegin;
        } else if (relativeEnd != -1) {
            node.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(node);
            node.margin = -relativeEnd;
        } else {
            node.delegateToWidgetRun = true;
            node.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(node);
        }
        connectTo(this.widget.verticalRun.start);
        connectTo(this.widget.verticalRun.end);
    }

    @Override
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        if (((GuideWidget) widget).orientation == 1) {
            widget.x = this.start.value;
        } else {
            widget.y = this.start.value;
        }
    }

    @Override
    public final void clear() {
        this.start.clear();
    }

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

    /**
     * Registers the given node as a dependent of this run's start node, and the start node as that
     * node's target.
     */
    public final void connectTo(LayoutNode node) {
        LayoutNode start = this.start;
        start.dependencies.add(node);
        node.targets.add(start);
    }
}
