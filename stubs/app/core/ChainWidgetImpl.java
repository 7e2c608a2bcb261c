// constraintlayout-core's ConstraintWidgetContainer under the name ChainLayout uses: the root widget that holds the
// measurer its children are measured with and whether the layout runs right to left.
package app.core;

public class ChainWidgetImpl extends ChainWidget {
    public ChildMeasurer measurer;
    public boolean isRtl;
    /** The chains it holds in each orientation (ConstraintWidgetContainer's chain sizes); none are added to it. */
    public int horizontalChainCount;
    public int verticalChainCount;
}
