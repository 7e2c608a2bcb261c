// constraintlayout-core's BasicMeasure.Measure under the name ChainLayout uses: one measure request (behaviours as
// 1 fixed, 2 wrap content, 3 match constraint, 4 match parent, and sizes) and its result.
package app.core;

public class ChildMeasure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalSize;
    public int verticalSize;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
}
