/*
 * Measures an editable text field and caches its text layout in shared editor state. measure reads
 * the stored layout result without registering a snapshot read. It reuses the stored paragraphs
 * when every layout input and the relevant constraints match; otherwise it lays the text out again
 * from intrinsics, under capped constraints. A changed result is published to the state, onResult
 * and the focused-rect update. A single-line minimum height and the first and last baselines are
 * then recorded before the size is reported. intrinsicWidth shares the same delegate and needs its
 * intrinsics computed first.
 */
package app.core;

import java.util.List;

import app.core.C81;
import app.core.TextFieldMeasure.LayoutDirectionProvider;
import app.core.TextFieldMeasure.MeasureRule;
import app.core.RZ;
import app.core.v90;

public final class CachedMeasurePolicy implements MeasureRule {
    public final EditorLayoutState state;
    public final RZ onResult;
    public final PagingRequest density;
    public final OffsetMap fontResolver;
    public final DensityScale textDensity;
    /**
     * Only a value of 1 makes measure record a nonzero minimum height.
     */
    public final int maxLines;

    public CachedMeasurePolicy(EditorLayoutState state, RZ onResult, PagingRequest density, OffsetMap fontResolver, DensityScale textDensity, int maxLines) {
        this.state = state;
        this.onResult = onResult;
        this.density = density;
        this.fontResolver = fontResolver;
        this.textDensity = textDensity;
        this.maxLines = maxLines;
    }

    /**
     * Computes intrinsics for the current direction first, because paragraphIntrinsics is read
     * right after. The result is the max intrinsic width rounded up, and the child list and the
     * argument i play no part in it.
     */
    @Override
    public final int intrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        EditorLayoutState layoutState = this.state;
        layoutState.textDelegate.layoutIntrinsics(intrinsicScope.getLayoutDirection());
        ViewModelDelegate viewModelDelegate = (ViewModelDelegate) layoutState.textDelegate.paragraphIntrinsics;
        if (viewModelDelegate != null) {
            return RemoteConfig.ceilToInt(viewModelDelegate.maxIntrinsicWidth());
        }
        throw new IllegalStateException("layoutIntrinsics must be called first");
    }

    @Override
    public final MeasureOutcome measure(LayoutDirectionProvider layoutDirectionProvider, List list, long j) {
        EditorLayoutState layoutState = this.state;
        // Reading the stored result with observation suspended keeps this measure pass from
        // subscribing to its own output. The finally block restores the previous observer even
        // when layoutResult throws.
        StateSnapshot snapshot = v90.currentSnapshot();
        RZ readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot previousSnapshot = v90.makeCurrentNonObservable(snapshot);
        LayoutResultProxy proxy;
        try {
            proxy = layoutState.layoutResult();
        } finally {
            v90.restoreNonObservable(snapshot, previousSnapshot, readObserver);
        }
        // This is null before any layout has been stored, which forces the full layout below.
        TextLayoutOutcome previousResult = proxy != null ? proxy.result : null;
        TextLayoutDelegate tooltip = layoutState.textDelegate;
        DelayUnit layoutDirection = layoutDirectionProvider.getLayoutDirection();
        int overflow = tooltip.overflow;
        boolean softWrap = tooltip.softWrap;
        int lineLimit = tooltip.maxLines;
        TextLayoutOutcome result;
        measured:
        {
            // Reuse the previous paragraphs when nothing that affects the layout has changed
            if (previousResult != null) {
                ParagraphBlock previousParagraphs = previousResult.paragraphs;
                // Stale fonts invalidate the cached paragraphs even when every other input
                // matches.
                if (!previousParagraphs.intrinsics.hasStaleFonts()) {
                    C81 previousInput = previousResult.input;
                    if (v90.areEqual(previousInput.text, (AnnotatedText) tooltip.text)
                            && previousInput.style.sameLayoutAs((Listener3) tooltip.style)
                            && v90.areEqual(previousInput.placeholders, (List) tooltip.placeholders)
                            && previousInput.maxLines == lineLimit && previousInput.softWrap == softWrap
                            && previousInput.overflow == overflow
                            && v90.areEqual(previousInput.density, (DensityScale) tooltip.density)
                            && previousInput.layoutDirection == layoutDirection
                            && v90.areEqual(previousInput.fontFamilyResolver, (Timer2) tooltip.fontFamilyResolver)) {
                        long previousConstraints = previousInput.constraints;
                        // Min width must always match. Max width and max height matter only when
                        // the text wraps or overflow is 2, because otherwise the width is laid out
                        // unbounded. Example: softWrap false, overflow 0, the same min width, old
                        // max width 300 and new 500 still reuses the paragraphs.
                        if (ConstraintBits.minWidth(j) == ConstraintBits.minWidth(previousConstraints)
                                && (!softWrap && overflow != 2
                                        || ConstraintBits.maxWidth(j) == ConstraintBits.maxWidth(previousConstraints)
                                                && ConstraintBits.maxHeight(j) == ConstraintBits.maxHeight(previousConstraints))) {
                            // The reused input keeps the old fields but carries the current style
                            // and the new constraints j, so the next comparison is made against
                            // them.
                            C81 reusedInput = new C81(previousInput.text, (Listener3) tooltip.style, previousInput.placeholders, previousInput.maxLines, previousInput.softWrap, previousInput.overflow, previousInput.density, previousInput.layoutDirection, previousInput.fontFamilyResolver, j);
                            // The paragraph size is rounded up and then fitted into j. Example:
                            // 120.2 by 40.7 gives 121 by 41, raised to j's minimums if those are
                            // larger.
                            long reusedSize = v90.constrain(j, AnimationSpecFactory.sizeOf(RemoteConfig.ceilToInt(previousParagraphs.width), RemoteConfig.ceilToInt(previousParagraphs.height)));
                            result = new TextLayoutOutcome(reusedInput, previousParagraphs, reusedSize);
                            break measured;
                        }
                    }
                }
            }
            tooltip.layoutIntrinsics(layoutDirection);
            int minWidth = ConstraintBits.minWidth(j);
            int maxWidth;
            // Non-wrapping text whose overflow is not 2, or an unbounded max width, is laid out
            // with unlimited width.
            if (!softWrap && overflow != 2 || !ConstraintBits.hasBoundedWidth(j)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = ConstraintBits.maxWidth(j);
            }
            // With overflow 2 and no soft wrap, the text is limited to one line; otherwise the
            // delegate's own limit applies.
            int effectiveMaxLines = !softWrap && overflow == 2 ? 1 : lineLimit;
            // When the constraints allow a range of widths, the width shrinks to the text's max
            // intrinsic width, clamped into that range. Example: min 0, max 400 and an intrinsic
            // width of 250.3 give 251.
            if (minWidth != maxWidth) {
                ViewModelDelegate viewModelDelegate = (ViewModelDelegate) tooltip.paragraphIntrinsics;
                if (viewModelDelegate == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
                maxWidth = ContinuationUtils.clamp(RemoteConfig.ceilToInt(viewModelDelegate.maxIntrinsicWidth()), minWidth, maxWidth);
            }
            ViewModelDelegate paragraphIntrinsics = (ViewModelDelegate) tooltip.paragraphIntrinsics;
            if (paragraphIntrinsics == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            int maxHeight = ConstraintBits.maxHeight(j);
            // This evaluates to 0. It serves as the minimum width and, through Math.min with
            // heightLimit, as a minimum height of at most 0.
            int min = Math.min(0, 262142);
            int cappedWidth;
            if (maxWidth == Integer.MAX_VALUE) {
                cappedWidth = Integer.MAX_VALUE;
            } else {
                // Finite widths are capped at 262142 before the height limit is looked up;
                // unbounded width stays Integer.MAX_VALUE.
                cappedWidth = Math.min(maxWidth, 262142);
            }
            // For an unbounded width, the height limit is looked up with 0 instead.
            int heightLimit = v90.maxHeightFor(cappedWidth == Integer.MAX_VALUE ? min : cappedWidth);
            // A bounded max height is lowered to that limit, and an unbounded one stays
            // Integer.MAX_VALUE.
            int cappedHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : Integer.MAX_VALUE;
            long paragraphConstraints = v90.constraintsOf(min, cappedWidth, Math.min(heightLimit, 0), cappedHeight);
            ParagraphBlock paragraphs = new ParagraphBlock(paragraphIntrinsics, paragraphConstraints, effectiveMaxLines, overflow == 2);
            long size = v90.constrain(j, AnimationSpecFactory.sizeOf(RemoteConfig.ceilToInt(paragraphs.width), RemoteConfig.ceilToInt(paragraphs.height)));
            C81 layoutInput = new C81((AnnotatedText) tooltip.text, (Listener3) tooltip.style, (List) tooltip.placeholders, tooltip.maxLines, tooltip.softWrap, tooltip.overflow, (DensityScale) tooltip.density, layoutDirection, (Timer2) tooltip.fontFamilyResolver, j);
            result = new TextLayoutOutcome(layoutInput, paragraphs, size);
        }

        // The size packs the width in the high 32 bits and the height in the low 32. For example,
        // 0x0000012C00000064 gives width 300 and height 100.
        long resultSize = result.size;
        int width = (int) (resultSize >> 32);
        int height = (int) (resultSize & 4294967295L);

        // Publishing only on a change skips onResult and the focused-rect update when the result
        // equals the stored one. The stored coordinates are carried into the new proxy.
        if (!v90.areEqual(previousResult, result)) {
            NodeCoordinates coordinates = proxy != null ? proxy.coordinates : null;
            layoutState.layoutResultState.setValue(new LayoutResultProxy(result, coordinates));
            layoutState.layoutResultStale = false;
            this.onResult.invoke(result);
            BundleUtils.notifyFocusedRect(layoutState, this.density, this.fontResolver);
        }
        // Only a single-line field records the bottom of its first line, converted to dp, as its
        // minimum height; any other field stores 0.
        int lineBottom = this.maxLines == 1 ? RemoteConfig.ceilToInt(result.paragraphs.lineBottom(0)) : 0;
        DpValue minHeight = new DpValue(this.textDensity.toDp(lineBottom));
        layoutState.minHeightState.setValue(minHeight);
        // The first and last baselines are rounded to whole pixels and reported with the size.
        KeyValuePair[] baselines = new KeyValuePair[2];
        baselines[0] = new KeyValuePair(BaselineLines.first, Integer.valueOf(Math.round(result.firstBaseline)));
        baselines[1] = new KeyValuePair(BaselineLines.last, Integer.valueOf(Math.round(result.lastBaseline)));
        return layoutDirectionProvider.layout(width, height, MapUtils.mapOfPairs(baselines), SwitchFunction.SLOT_25);
    }
}
