// Stands in for constraintlayout-core's ConstraintWidget as the copies of its ConstraintAnchor (ConstraintAnchor) and
// GuidelineReference (ChainWidgetAnchor) read it: its four side anchors, visibility, baseline, debug name, parent,
// position and its two widget runs.
package app.core;

public class LayoutWidget {
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor(this, 2);
    public final ConstraintAnchor topAnchor = new ConstraintAnchor(this, 3);
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor(this, 4);
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor(this, 5);
    /** 8 (View.GONE) when hidden. */
    public int visibility;
    public boolean hasBaseline;
    public String debugName;
    public LayoutWidget parent;
    public LayoutRun horizontalRun;
    public LayoutRun verticalRun;
    public int x;
    public int y;
}
