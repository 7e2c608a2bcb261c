/*
 * A layout modifier that animates a child's size, offset and alignment during an enter or exit
 * transition. In look-ahead passes it measures the child and records the size in lastSize. In
 * normal passes, if condition returns true, it animates toward the constrained size, starting from
 * lastSize, and places the child with an alignment offset and a layer animation. Otherwise it
 * places the child unchanged. motion is fixed once per transition through resolveSpec and cleared
 * when the transition settles.
 */
package app.core;

public final class SizeAnimationNode extends LayoutNodeBase {
  /**
   * Index 1 is passed to the alignment animation, and widthProvider, with index 0, to the size
   * animation.
   */
  public final SpecProvider alignProvider;

  public ComposableInvoker4 transition;
  public DeferredAnimation widthAnim;
  public DeferredAnimation offsetAnim;
  public DeferredAnimation alignAnim;
  public StateFlowWrapper enterData;
  public SharedFlowWrapper exitData;
  public Action2 condition;
  public LayerSource source;
  public ContentAlignment motion;

  /**
   * Packed size with width in the high 32 bits and height in the low 32 bits. measure treats
   * androidx.compose.animation.b.a as "no look-ahead size recorded".
   */
  public long lastSize;

  public final SpecProvider widthProvider = new SpecProvider(this, 0);

  public SizeAnimationNode(
          ComposableInvoker4 transition,
          DeferredAnimation widthAnim,
          DeferredAnimation offsetAnim,
          DeferredAnimation alignAnim,
          StateFlowWrapper enterData,
          SharedFlowWrapper exitData,
          Action2 condition,
          LayerSource source) {
    this.transition = transition;
    this.widthAnim = widthAnim;
    this.offsetAnim = offsetAnim;
    this.alignAnim = alignAnim;
    this.enterData = enterData;
    this.exitData = exitData;
    this.condition = condition;
    this.source = source;

    this.lastSize = androidx.compose.animation.b.a;
    ConstraintsUtil.create(0, 0, 15);

    this.alignProvider = new SpecProvider(this, 1);
  }

  @Override
  public final void onReset() {
    this.lastSize = androidx.compose.animation.b.a;
  }

  /**
   * From PreEnter to Visible, the enter data's alignment is preferred and the exit data's is the
   * fallback. Any other segment reverses that order. The fallback's alignment is returned even
   * when it is null.
   */
  public final ContentAlignment resolveSpec() {
    if (this.transition.currentSegment().matches(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
      SizeChangeSpec sd = this.enterData.data.sizeChange;
      if (sd != null) {
        ContentAlignment spec = sd.alignment;
        if (spec != null) {
          return spec;
        }
      }
      sd = this.exitData.data.sizeChange;
      if (sd != null) {
        return sd.alignment;
      }
    } else {
      SizeChangeSpec sd = this.exitData.data.sizeChange;
      if (sd != null) {
        ContentAlignment spec = sd.alignment;
        if (spec != null) {
          return spec;
        }
      }
      sd = this.enterData.data.sizeChange;
      if (sd != null) {
        return sd.alignment;
      }
    }
    return null;
  }

  @Override
  public final MeasureOutcome measure(MeasureContext provider, MeasurableItem measurable, long constraints) {
    // While the current state differs from the target state, motion is resolved only once and then
    // kept. Once the transition settles, it is cleared so the next transition resolves again.
    if (this.transition.currentState() == this.transition.targetState.getValue()) {
      this.motion = null;
    } else if (this.motion == null) {
      ContentAlignment spec = this.resolveSpec();
      if (spec == null) {
        spec = Dispatchers2.defaultAlignment;
      }
      this.motion = spec;
    }

    // Look-ahead measures the child with no animation and stores its size for the normal pass that
    // follows.
    if (provider.isLookingAhead()) {
      PlacedItem placed = measurable.measure(constraints);
      long measuredSize = ActionBarHelper.packSize(placed.width, placed.height);
      this.lastSize = measuredSize;
      // Unpacks the size. For example, width 100 and height 40 pack as (100 << 32) | 40, and the
      // shift and mask give back 100 and 40.
      int i = (int) (measuredSize >> 32);
      int j = (int) (4294967295L & measuredSize);
      return provider.layout(i, j, EmptyMapping.EMPTY, new PlaceAction(placed, 3));
    } else if ((Boolean) this.condition.invoke()) {
      LayerSource layerSource = this.source;
      DeferredAnimation transition = layerSource.animation;
      AnimatedValue performTransition = null;
      StateFlowWrapper act = layerSource.enter;
      SharedFlowWrapper cond = layerSource.exit;
      if (transition != null) {
        performTransition = transition.animate(
                new LayerTransform(act, cond, 0),
                new LayerTransform(act, cond, 1)
        );
      }

      // The layer state is updated before the child is measured. The layer animation value, which
      // is null when the source has no animation, is passed to placement through pg.
      layerSource.state.update();
      ProgressAction pg = new ProgressAction(performTransition, null, null, 6);

      PlacedItem placed = measurable.measure(constraints);
      long size = ActionBarHelper.packSize(placed.width, placed.height);
      // Start from the last look-ahead size when one is known.
      long ls;
      // With no look-ahead size yet, the size animation starts at the current measured size, so it
      // begins with no jump.
      if (!LongValue.same(this.lastSize, androidx.compose.animation.b.a)) {
        ls = this.lastSize;
      } else {
        ls = size;
      }

      AnimatedValue sizeValue;
      DeferredAnimation animW = this.widthAnim;
      if (animW != null) {
        sizeValue = animW.animate(
                this.widthProvider,
                new OffsetFunction(this, ls, 0)
                );
      } else {
        sizeValue = null;
      }

      // The animated size, or the measured size when there is no size animation, is clamped to the
      // incoming constraints and becomes the layout's own size.
      long xbounds = ConstraintsUtil.constrain(constraints, sizeValue != null ? ((LongValue) sizeValue.getValue()).value : size);

      long off;
      DeferredAnimation animOffset = this.offsetAnim;
      if (animOffset != null) {
        off = ((ChannelOptions) animOffset.animate(OffsetSpecs.DEFAULT, new OffsetFunction(this, ls, 1)).getValue()).value;
      } else {
        off = 0L;
      }

      long alignOffset;
      DeferredAnimation tmpAnim = this.alignAnim;
      if (tmpAnim != null) {
        alignOffset = ((ChannelOptions) tmpAnim
                .animate(
                        this.alignProvider,
                        new OffsetFunction(this, ls, 2)
                )
                .getValue()
        ).value;
      } else {
        alignOffset = 0L;
      }

      ContentAlignment spec = this.motion;
      // The final alignment offset is motion's alignment of the start size within the clamped
      // bounds, left-to-right, plus the animated alignment offset. It is 0 when motion is null.
      long off1 = ChannelOptions.plus(
              spec != null ? spec.align(ls, xbounds, DelayUnit.Ltr) : 0L,
              alignOffset
              );

      int i = (int) (xbounds >> 32);
      int j = (int) (4294967295L & xbounds);

      return provider.layout(
              i, j, EmptyMapping.EMPTY, new PlaceWithOffset(placed, off1, off, pg, 1)
              );
    } else {
      // With condition false, the node takes the child's measured size exactly and does no
      // animation.
      PlacedItem placed = measurable.measure(constraints);

      int i = placed.width;
      int j = placed.height;

      return provider.layout(i, j, EmptyMapping.EMPTY, new PlaceAction(placed, 4));
    }
  }
}
