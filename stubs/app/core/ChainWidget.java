// constraintlayout-core's ConstraintWidget under the names ChainLayout (a copy of its Flow) reads and writes: the served
// widget, with its parent, anchors, visibility, baseline, dimension behaviours (1 fixed, 2 wrap content, 3 match
// constraint, 4 match parent), match modes, ratio, chain style and bias, measure request and virtual-layout flag as
// fields; the served setters keep them in step, and addToSolver hands the written ones to the served widget first.
package app.core;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class ChainWidget extends ConstraintWidget {
    public ChainWidget parent;
    public final WidgetAnchor left = new WidgetAnchor(this, ConstraintAnchor.Type.LEFT);
    public final WidgetAnchor top = new WidgetAnchor(this, ConstraintAnchor.Type.TOP);
    public final WidgetAnchor right = new WidgetAnchor(this, ConstraintAnchor.Type.RIGHT);
    public final WidgetAnchor bottom = new WidgetAnchor(this, ConstraintAnchor.Type.BOTTOM);
    public final WidgetAnchor baseline = new WidgetAnchor(this, ConstraintAnchor.Type.BASELINE);
    public int visibility = VISIBLE;
    public boolean hasBaseline;
    public int[] dimensionBehaviors = {1, 1};
    public int horizontalMatchMode;
    public int verticalMatchMode;
    public float horizontalPercent = 1.0f;
    public float verticalPercent = 1.0f;
    public float dimensionRatio;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public float horizontalBiasPercent = DEFAULT_BIAS;
    public float verticalBiasPercent = DEFAULT_BIAS;
    public boolean measureRequested = true;
    public boolean layoutPending;
    public String debugName;

    @Override
    public void setParent(ConstraintWidget widget) {
        super.setParent(widget);
        parent = widget instanceof ChainWidget ? (ChainWidget) widget : null;
    }

    @Override
    public void setDebugName(String name) {
        super.setDebugName(name);
        debugName = name;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.visibility = visibility;
    }

    @Override
    public void setHasBaseline(boolean hasBaseline) {
        super.setHasBaseline(hasBaseline);
        this.hasBaseline = hasBaseline;
    }

    @Override
    public boolean hasBaseline() {
        return hasBaseline;
    }

    @Override
    public void setHorizontalDimensionBehaviour(DimensionBehaviour behaviour) {
        super.setHorizontalDimensionBehaviour(behaviour);
        dimensionBehaviors[0] = behaviour.ordinal() + 1;
    }

    @Override
    public void setVerticalDimensionBehaviour(DimensionBehaviour behaviour) {
        super.setVerticalDimensionBehaviour(behaviour);
        dimensionBehaviors[1] = behaviour.ordinal() + 1;
    }

    @Override
    public void setHorizontalMatchStyle(int mode, int min, int max, float percent) {
        super.setHorizontalMatchStyle(mode, min, max, percent);
        horizontalMatchMode = mode;
        horizontalPercent = percent;
    }

    @Override
    public void setVerticalMatchStyle(int mode, int min, int max, float percent) {
        super.setVerticalMatchStyle(mode, min, max, percent);
        verticalMatchMode = mode;
        verticalPercent = percent;
    }

    @Override
    public void setDimensionRatio(float ratio, int side) {
        super.setDimensionRatio(ratio, side);
        dimensionRatio = ratio;
    }

    @Override
    public void setHorizontalChainStyle(int style) {
        super.setHorizontalChainStyle(style);
        horizontalChainStyle = style;
    }

    @Override
    public void setVerticalChainStyle(int style) {
        super.setVerticalChainStyle(style);
        verticalChainStyle = style;
    }

    @Override
    public void setHorizontalBiasPercent(float bias) {
        super.setHorizontalBiasPercent(bias);
        horizontalBiasPercent = bias;
    }

    @Override
    public void setVerticalBiasPercent(float bias) {
        super.setVerticalBiasPercent(bias);
        verticalBiasPercent = bias;
    }

    @Override
    public void setMeasureRequested(boolean requested) {
        super.setMeasureRequested(requested);
        measureRequested = requested;
    }

    @Override
    public void setInVirtualLayout(boolean inVirtualLayout) {
        super.setInVirtualLayout(inVirtualLayout);
        layoutPending = inVirtualLayout;
    }

    @Override
    public boolean isInVirtualLayout() {
        return layoutPending;
    }

    /** Adds this widget to the solver, with the chain style, bias and measure request written into its fields. */
    public void addToSolver(EquationSystem system, boolean optimize) {
        setHorizontalChainStyle(horizontalChainStyle);
        setVerticalChainStyle(verticalChainStyle);
        setHorizontalBiasPercent(horizontalBiasPercent);
        setVerticalBiasPercent(verticalBiasPercent);
        setMeasureRequested(measureRequested);
        super.addToSolver(system, optimize);
    }

    /** Called when the layout is run again (captureWidgets in the served virtual layouts); a plain widget has nothing to flag. */
    public void onReset() {
    }
}
