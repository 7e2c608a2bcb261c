// constraintlayout-core's Flow.WidgetsList (one line of a flow) under the name ChainLayout uses: applyConstraints
// connects the line's widgets (createConstraints), given its index, right-to-left and whether it is the last line.
package app.core;

public interface ChainListener {
    void applyConstraints(int index, boolean isRtl, boolean isLast);
}
