// Stands in for Compose ui's NodeCoordinator (internal) as the first commit's LayoutModifierNodeCoordinator copy
// (ModifiedLayoutNode) extends it: its layout node and wrapped coordinator, measuring, placing and drawing.
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class LayoutCoordinator extends PlaceableBase implements MeasureMetadata, LayoutDirectionProvider {
    public final SortKey layoutNode;
    /** The coordinator this one wraps (the next one inward). */
    public LayoutCoordinator wrapped;
    /** Set while only this node is moved, without placing its children again. */
    public boolean isShallowPlacing;
    public long measurementConstraints;
    public float zIndex;
    public LayerBlock layerBlock;
    private MeasureResult measureResult;

    protected LayoutCoordinator(SortKey layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract void ensureLookaheadDelegate();

    public abstract LookaheadPlaceable getLookaheadDelegate();

    public abstract BaseSettableValue getTail();

    public abstract void performDraw(ColorFilter2 canvas, LayerScope layer);

    public abstract void placeAt(long position, float zIndex, LayerBlock layerBlock);

    public abstract int calculateAlignmentLine(AlignmentKey line);

    @Override
    public abstract PlaceableBase measure(long constraints);

    @Override
    public void place(long position, float zIndex, LayerBlock layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }

    /** Draws this coordinator at its position. */
    public void draw(ColorFilter2 canvas, LayerScope layer) {
        float x = (float) (int) (positionOffset >> 32);
        float y = (float) (int) positionOffset;
        canvas.translate(x, y);
        performDraw(canvas, layer);
        canvas.translate(-x, -y);
    }

    /** The layout-bounds outline, half a pixel inside the measured size. */
    public void drawBorder(ColorFilter2 canvas, PaintHandle paint) {
        canvas.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, paint);
    }

    public void placeSelf(long position, float zIndex, LayerBlock layerBlock) {
        this.positionOffset = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    /** Called once placed; no OnPlaced nodes are tracked here. */
    public void onPlaced() {
    }

    /** Called once measured; no LayoutAware nodes are tracked here. */
    public void onMeasured() {
    }

    public void setMeasurementConstraints(long constraints) {
        this.measurementConstraints = constraints;
    }

    public MeasureResult getMeasureResult() {
        if (measureResult == null) {
            throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        }
        return measureResult;
    }

    public void setMeasureResult(MeasureResult result) {
        this.measureResult = result;
        this.width = result.getWidth();
        this.height = result.getHeight();
    }

    /** The layout node's density and layout direction. */
    private DensityDelegate scope() {
        return new DensityDelegate(layoutNode.density, layoutNode.layoutDirection);
    }

    @Override public LayoutDirection getLayoutDirection() { return layoutNode.layoutDirection; }
    @Override public ParagraphLayout createLayout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return scope().createLayout(width, height, alignmentLines, placementBlock);
    }
    @Override public float getDensityValue() { return layoutNode.density.getDensityValue(); }
    @Override public float getFontScale() { return layoutNode.density.getFontScale(); }
    @Override public boolean isLinear() { return layoutNode.density.isLinear(); }
    @Override public float toPx(float dp) { return layoutNode.density.toPx(dp); }
    @Override public int roundToPx(float dp) { return layoutNode.density.roundToPx(dp); }
    @Override public float toDpFromPx(int px) { return layoutNode.density.toDpFromPx(px); }
    @Override public float toDpFromSp(float sp) { return layoutNode.density.toDpFromSp(sp); }
    @Override public long toSp(float dp) { return layoutNode.density.toSp(dp); }
    @Override public float toSpFromPx(long sp) { return layoutNode.density.toSpFromPx(sp); }
    @Override public long toDpSize(float size) { return layoutNode.density.toDpSize(size); }
    @Override public long toDpRect(long rect) { return layoutNode.density.toDpRect(rect); }
    @Override public long toPxSize(long dpSize) { return layoutNode.density.toPxSize(dpSize); }
    @Override public float toDpFromPxSize(long size) { return layoutNode.density.toDpFromPxSize(size); }
}
