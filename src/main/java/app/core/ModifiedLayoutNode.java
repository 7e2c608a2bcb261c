/*
 * Layout step that hands measuring, intrinsic sizing and placement to a MeasureModifier, passing
 * itself and the wrapped coordinator. measure stores the constraints, asks the modifier for a
 * result, then calls onMeasured; placeAt places itself and, unless shallow placing, places that
 * result's children. A lookahead holder exists when the sort key has a lookahead root or after
 * ensureLookaheadDelegate, and alignment lines come from its cache when present. Drawing goes to
 * the wrapped coordinator, plus a border in a shared debug paint when the owner shows layout
 * bounds.
 */
package app.core;

public final class ModifiedLayoutNode extends LayoutCoordinator {
    
	public static final PaintHandle defaultPaint;
    public MeasureModifier modifier;
    /**
     * Null when no lookahead root existed at construction, until ensureLookaheadDelegate creates
     * it; also returned as the lookahead delegate.
     */
    public ModifierLookahead layoutHolder;
    
    public ModifiedLayoutNode(final SortKey sortKey, final MeasureModifier modifier) {
        super(sortKey);
        this.modifier = modifier;
        ModifierLookahead layoutHolder;
        if (sortKey.lookaheadRoot != null) {
            layoutHolder = new ModifierLookahead(this);
        }
        else {
            layoutHolder = null;
        }
        this.layoutHolder = layoutHolder;
        // A modifier whose node kind set has the 0x200 bit is rejected with ClassCastException,
        // after both fields are already assigned.
        if ((((BaseSettableValue)modifier).getNode().getKindSet$ui_release() & 0x200) == 0x0) {
            return;
        }
        throw new ClassCastException();
    }
    
    @Override
	public final void ensureLookaheadDelegate() {
        if (this.layoutHolder == null) {
            this.layoutHolder = new ModifierLookahead(this);
        }
    }
    
    @Override
	public final LookaheadPlaceable getLookaheadDelegate() {
        return this.layoutHolder;
    }
    
    @Override
	public final BaseSettableValue getTail() {
        return (BaseSettableValue)((BaseSettableValue)this.modifier).getNode();
    }
    
    @Override
	public final int minIntrinsicWidth(final int n) {
        // wrapped must be non-null before any intrinsic query; each delegate below checks the same
        // rule.
        CoreUtils.checkNotNull(this.wrapped);
        return this.modifier.minIntrinsicWidth(this, this.wrapped, n);
    }
    
    @Override
	public final int minIntrinsicHeight(final int n) {
        CoreUtils.checkNotNull(this.wrapped);
        return this.modifier.minIntrinsicHeight(this, this.wrapped, n);
    }
    
    @Override
	public final void performDraw(final ColorFilter2 colorFilter2, final LayerScope layerScope) {
        CoreUtils.checkNotNull(this.wrapped);
        this.wrapped.draw(colorFilter2, layerScope);
        if (((AppServices)LayoutOwners.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            this.drawBorder(colorFilter2, ModifiedLayoutNode.defaultPaint);
        }
    }
    
    @Override
	public final void placeAt(final long n, final float n2, final LayerBlock layerBlock) {
        this.placeSelf(n, n2, layerBlock);
        // Shallow placing stops once this coordinator's own position is set, so onPlaced and child
        // placement are skipped.
        if (this.isShallowPlacing) {
            return;
        }
        this.onPlaced();
        this.getMeasureResult().placeChildren();
        CoreUtils.checkNotNull(this.wrapped);
    }
    
	public final void setModifier(final MeasureModifier modifier) {
        // Reassigning an equal modifier skips the 0x200 check; a different modifier with that bit
        // throws before the field changes.
        if (!modifier.equals(this.modifier) && (((BaseSettableValue)modifier).getNode().getKindSet$ui_release() & 0x200) != 0x0) {
            throw new ClassCastException();
        }
        this.modifier = modifier;
    }
    
    @Override
	public final int maxIntrinsicWidth(final int n) {
        CoreUtils.checkNotNull(this.wrapped);
        return this.modifier.maxIntrinsicWidth(this, this.wrapped, n);
    }
    
    @Override
	public final int maxIntrinsicHeight(final int n) {
        CoreUtils.checkNotNull(this.wrapped);
        return this.modifier.maxIntrinsicHeight(this, this.wrapped, n);
    }
    
    @Override
	public final PlaceableBase measure(final long n) {
        this.setMeasurementConstraints(n);
        CoreUtils.checkNotNull(this.wrapped);
        this.setMeasureResult(this.modifier.measure(this, this.wrapped, n));
        this.onMeasured();
        return this;
    }
    
    @Override
	public final int calculateAlignmentLine(final AlignmentKey alignmentKey) {
        final LookaheadPlaceable layoutHolder = this.layoutHolder;
        if (layoutHolder != null) {
            // A line missing from the cache yields Integer.MIN_VALUE; alignmentLineOf is used only
            // when there is no lookahead holder at all.
            final Integer n = (Integer)layoutHolder.cachedAlignmentLines.get(alignmentKey);
            if (n != null) {
                return n;
            }
            return Integer.MIN_VALUE;
        }
        return BundleUtils.alignmentLineOf(this, alignmentKey);
    }
    
    static {
        (defaultPaint = Accessor.createPaint()).setColor(ColorValue.debugColor);
        defaultPaint.setStrokeWidth(1.0f);
        defaultPaint.setStyle(1);
    }
}
