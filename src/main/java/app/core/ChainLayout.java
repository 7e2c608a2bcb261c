/*
 * Container node that lays out its children either as chains or as a grid. addToSolver picks the
 * wiring from chainMode. Mode 0 gives constraints only to the first ChainListener. Modes 1 and 3
 * give every listener its index and a last-item flag. Mode 2 chains column widgets left to right
 * and row widgets top to bottom, then pins each aligned widget to its column and row. The two
 * measure helpers size children whose behaviour is 3 from a match mode. When needed they call
 * setChildMeasures, which runs the measurer through one shared ChildMeasure object.
 */
package app.core;

import java.util.ArrayList;

public final class ChainLayout extends ContainerNode {
    /**
     * Filled in lazily from the parent inside setChildMeasures while it is null.
     */
    public ChildMeasurer measurer;
    /**
     * Shared scratch object. Each setChildMeasures call overwrites its inputs and reads its
     * outputs, so its results are stale after the next call.
     */
    public ChildMeasure measure;

    public int bottomPadding;
    public int topPadding;
    public int rightPadding;
    public int leftPadding;

    public int endPadding;
    public int startPadding;

    public int orientation;
    public int horizontalGap;
    public int verticalGap;
    public int horizontalAlign;
    public int verticalAlign;

    public int alignedCount;
    public boolean needsRebuild;
    /**
     * Grid size for mode 2: index 0 is the column count and index 1 the row count.
     */
    public int[] alignedDimensions;
    public ChainWidget[] columnWidgets;
    public ChainWidget[] rowWidgets;
    public ChainWidget[] alignedWidgets;

    public int chainStyle;
    public float horizontalChainWeight;
    public float verticalChainWeight;
    public float horizontalBiasStart;
    public float verticalBiasStart;
    public int horizontalBias;
    public int verticalBias;
    public float horizontalWeightSum;
    public float verticalWeightSum;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int horizontalMargin;
    public int verticalMargin;

    public int chainMode;

    public int displayLimit;

    public int maxElements;

    /**
     * Listeners driven by chain modes 0, 1 and 3.
     */
    public ArrayList chainItems;

    /**
     * Sets the four input fields of the shared measure and lets the measurer fill in the result.
     * It then copies the measured width, height, baseline flag and baseline distance onto child.
     */
    public final void setChildMeasures(int horizontalBehavior, int horizontalSize, int verticalBehavior, int verticalSize, ChainWidget child) {
        ChildMeasurer childMeasurer;
        // While no measurer is set, copy the parent's. The loop exits once this.measurer is
        // non-null or there is no parent.
        while (true) {
            childMeasurer = this.measurer;
            if (childMeasurer == null) {
                ChainWidget next = this.parent;
                if (next == null) {
                    break;
                } else {
                    this.measurer = ((ChainWidgetImpl) next).measurer;
                }
            } else {
                break;
            }
        }
        ChildMeasure measureResult = this.measure;
        measureResult.horizontalBehavior = horizontalBehavior;
        measureResult.verticalBehavior = verticalBehavior;
        measureResult.horizontalSize = horizontalSize;
        measureResult.verticalSize = verticalSize;
        childMeasurer.measure(child, measureResult);
        child.setWidth(measureResult.measuredWidth);
        child.setHeight(measureResult.measuredHeight);
        child.hasBaseline = measureResult.measuredHasBaseline;
        child.setBaselineDistance(measureResult.measuredBaseline);
    }

    @Override
    public final void addToSolver(EquationSystem system, boolean z) {
        super.addToSolver(system, z);
        ChainWidget componentWidget = this.parent;
        // Right-to-left comes from the parent; a node without a parent is treated as
        // left-to-right.
        boolean t02 = componentWidget != null ? ((ChainWidgetImpl) componentWidget).isRtl : false;
        int i = this.chainMode;
        ArrayList arrayList = this.chainItems;
        if (i != 0) {
            if (i == 1) {
                int size = arrayList.size();
                // The index is bumped before the call, so the call sees i2 - 1 and the last flag
                // is i2 == size. For three items the calls are (0,false), (1,false), (2,true).
                int i2 = 0;
                while (i2 < size) {
                    Object obj = arrayList.get(i2);
                    i2++;
                    ((ChainListener) obj).applyConstraints(i2 - 1, t02, i2 == size);
                }
            } else if (i != 2) {
                if (i == 3) {
                    // Same index and last flag as mode 1, computed without the pre-increment.
                    int size2 = arrayList.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        ((ChainListener) arrayList.get(i3)).applyConstraints(i3, t02, i3 == size2 - 1);
                    }
                }
            } else if (this.alignedDimensions != null && this.columnWidgets != null && this.rowWidgets != null) {
                // Grid mode runs only when alignedDimensions, columnWidgets and rowWidgets are all
                // set. The first alignedCount aligned widgets lose their old anchors before new
                // ones are added.
                for (int i4 = 0; i4 < this.alignedCount; i4++) {
                    this.alignedWidgets[i4].resetAnchors();
                }
                int[] iArr = this.alignedDimensions;
                int i5 = iArr[0];
                int i6 = iArr[1];
                float f = this.horizontalChainWeight;
                ChainWidget componentWidget2 = null;
                // In RTL the columns are walked from last to first and the bias becomes 1 -
                // horizontalChainWeight, so with three columns step 0 uses column 2. Null columns
                // and columns with visibility 8 are skipped. componentWidget2 keeps the previous
                // visible column, so neighbours link across gaps.
                for (int i7 = 0; i7 < i5; i7++) {
                    int i8 = i5 - i7;
                    int i9 = i7;
                    float f2 = f;
                    if (t02) {
                        i9 = i8 - 1;
                        f2 = 1.0f - this.horizontalChainWeight;
                    }
                    ChainWidget componentWidget3 = this.columnWidgets[i9];
                    if (componentWidget3 != null && componentWidget3.visibility != 8) {
                        WidgetAnchor widgetAnchor = componentWidget3.left;
                        // Step 0 anchors to this node's left with startPadding and carries the
                        // chain style and bias. The last step anchors to the right with
                        // endPadding.
                        if (i7 == 0) {
                            componentWidget3.connect(widgetAnchor, this.left, this.startPadding);
                            componentWidget3.horizontalChainStyle = this.horizontalBias;
                            componentWidget3.horizontalBiasPercent = f2;
                        }
                        if (i7 == i5 - 1) {
                            componentWidget3.connect(componentWidget3.right, this.right, this.endPadding);
                        }
                        // Neighbours link both ways: the current left goes to the previous right
                        // with horizontalSpacing, and the previous right goes back to the current
                        // left with 0.
                        if (i7 > 0 && componentWidget2 != null) {
                            componentWidget3.connect(widgetAnchor, componentWidget2.right, this.horizontalSpacing);
                            componentWidget2.connect(componentWidget2.right, widgetAnchor, 0);
                        }
                        componentWidget2 = componentWidget3;
                    }
                }
                // Rows chain top to bottom the same way, without an RTL flip. componentWidget2 is
                // not reset, so it still holds the last visible column; the i10 > 0 guard keeps
                // the first row from linking to it.
                for (int i10 = 0; i10 < i6; i10++) {
                    ChainWidget componentWidget4 = this.rowWidgets[i10];
                    if (componentWidget4 != null && componentWidget4.visibility != 8) {
                        WidgetAnchor widgetAnchor2 = componentWidget4.top;
                        if (i10 == 0) {
                            componentWidget4.connect(widgetAnchor2, this.top, this.topPadding);
                            componentWidget4.verticalChainStyle = this.verticalBias;
                            componentWidget4.verticalBiasPercent = this.verticalChainWeight;
                        }
                        if (i10 == i6 - 1) {
                            componentWidget4.connect(componentWidget4.bottom, this.bottom, this.bottomPadding);
                        }
                        if (i10 > 0 && componentWidget2 != null) {
                            componentWidget4.connect(widgetAnchor2, componentWidget2.bottom, this.verticalSpacing);
                            componentWidget2.connect(componentWidget2.bottom, widgetAnchor2, 0);
                        }
                        componentWidget2 = componentWidget4;
                    }
                }
                // The cell index is row-major unless orientation is 1, which uses column-major.
                // With 3 columns and 2 rows, column 1 row 1 is index 4, or index 3 when
                // orientation is 1.
                for (int i11 = 0; i11 < i5; i11++) {
                    for (int i12 = 0; i12 < i6; i12++) {
                        int i13 = (i12 * i5) + i11;
                        if (this.orientation == 1) {
                            i13 = (i11 * i6) + i12;
                        }
                        // Indexes beyond alignedWidgets, null entries and widgets with visibility
                        // 8 are skipped. Each remaining widget is pinned left and right to its
                        // column widget and top and bottom to its row widget, unless it is that
                        // widget itself.
                        if (i13 < this.alignedWidgets.length && (componentWidget = this.alignedWidgets[i13]) != null && componentWidget.visibility != 8) {
                            ChainWidget componentWidget5 = this.columnWidgets[i11];
                            ChainWidget componentWidget6 = this.rowWidgets[i12];
                            if (componentWidget != componentWidget5) {
                                componentWidget.connect(componentWidget.left, componentWidget5.left, 0);
                                componentWidget.connect(componentWidget.right, componentWidget5.right, 0);
                            }
                            if (componentWidget != componentWidget6) {
                                componentWidget.connect(componentWidget.top, componentWidget6.top, 0);
                                componentWidget.connect(componentWidget.bottom, componentWidget6.bottom, 0);
                            }
                        }
                    }
                }
            }
        } else if (arrayList.size() > 0) {
            ((ChainListener) arrayList.get(0)).applyConstraints(0, t02, true);
        }
        // Cleared for every mode once constraints have been added.
        this.needsRebuild = false;
    }

    /**
     * Returns the child's horizontal size for the available size passed as horizontalBehavior, or
     * 0 for null. Unless the horizontal behaviour is 3, the result is the current width. Otherwise
     * match mode 0 gives 0, mode 1 the current width, mode 2 horizontalPercent of the argument,
     * mode 3 the height times dimensionRatio rounded, and other modes the width. For example,
     * percent 0.5 of 300 is 150; if the width is 120, measureRequested is set and the child is
     * remeasured at 150. Height 40 with ratio 1.5 gives 60.
     */
    public final int measureChildHeight(ChainWidget constraintWidget, int horizontalBehavior) {
        int k;
        if (constraintWidget == null) {
            return 0;
        }
        if (constraintWidget.dimensionBehaviors[0] != 3) {
            k = constraintWidget.getWidth();
        } else {
            int i = constraintWidget.horizontalMatchMode;
            if (i == 0) {
                k = 0;
            } else if (i == 2) {
                k = (int) (constraintWidget.horizontalPercent * ((float) horizontalBehavior));
                if (k != constraintWidget.getWidth()) {
                    constraintWidget.measureRequested = true;
                    setChildMeasures(1, k, constraintWidget.dimensionBehaviors[1], constraintWidget.getHeight(), constraintWidget);
                }
            } else if (i == 1) {
                k = constraintWidget.getWidth();
            } else {
                k = i == 3 ? (int) ((constraintWidget.getHeight() * constraintWidget.dimensionRatio) + 0.5f) : constraintWidget.getWidth();
            }
        }
        return k;
    }

    /**
     * Vertical counterpart of measureChildHeight. It reads dimensionBehaviors[1],
     * verticalMatchMode and verticalPercent, and remeasures with a fixed vertical size when the
     * percent result differs from the height. For mode 3 it multiplies the width by
     * dimensionRatio.
     */
    public final int measureChildWidth(ChainWidget constraintWidget, int verticalBehavior) {
        int i;
        if (constraintWidget == null) {
            return 0;
        }
        if (constraintWidget.dimensionBehaviors[1] != 3) {
            i = constraintWidget.getHeight();
        } else {
            int i2 = constraintWidget.verticalMatchMode;
            if (i2 == 0) {
                i = 0;
            } else if (i2 == 2) {
                i = (int) (constraintWidget.verticalPercent * ((float) verticalBehavior));
                if (i != constraintWidget.getHeight()) {
                    constraintWidget.measureRequested = true;
                    setChildMeasures(constraintWidget.dimensionBehaviors[0], constraintWidget.getWidth(), 1, i, constraintWidget);
                }
            } else if (i2 == 1) {
                i = constraintWidget.getHeight();
            } else {
                i = i2 == 3 ? (int) ((constraintWidget.getWidth() * constraintWidget.dimensionRatio) + 0.5f) : constraintWidget.getHeight();
            }
        }
        return i;
    }

    /**
     * Flags each non-null child among the first childCount as layoutPending.
     */
    @Override
    public final void onReset() {
        for (int i = 0; i < this.childCount; i++) {
            ChainWidget componentWidget = this.children[i];
            if (componentWidget != null) {
                componentWidget.layoutPending = true;
            }
        }
    }
}
