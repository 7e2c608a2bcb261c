/*
 * Draws one of two things depending on mode, and casts the five operands differently for each.
 * Mode 0 places each pre-placed layout item with its matching measure metadata, passing the layout
 * direction, both border colors and the path style's transform to PlacementDrawer. Any other mode
 * paints a rounded-square indicator: one filled square when the selected and unselected colors
 * match, otherwise an inset fill plus an outline. It then draws a check mark whose shape follows
 * one animated value and whose drawn length follows another. The check path objects come from a
 * shared cache and are reset on every call.
 */
package app.core

import android.graphics.Path

class IndicatorDrawLambda(
    val firstOperand: Any,
    val secondOperand: Any,
    val directionSource: Any,
    val leftBorderState: Any,
    val rightBorderState: Any,
    val pathHolder: Any,
    val mode: Int
) : FunctionBase(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val receiver = o as PlacementHelper
                val prePlacedItems = firstOperand as Array<LayoutItem>
                val taggedPlaceables = secondOperand as List<MeasureMetadata>

                // index walks taggedPlaceables alongside the array, so that list must hold at
                // least as many entries as prePlacedItems or the lookup throws.
                var index = 0
                for (placeable in prePlacedItems) {
                    val metadata = taggedPlaceables[index]
                    // These values are read again for each item, from the state holders passed in.
                    val direction = (directionSource as LayoutDirectionProvider).layoutDirection
                    val leftBorderColor = (leftBorderState as ColorState).value
                    val rightBorderColor = (rightBorderState as ColorState).value
                    val providedTransform = (pathHolder as PathStyle).transform
                    PlacementDrawer.draw(
                        receiver,
                        placeable,
                        metadata,
                        direction,
                        leftBorderColor,
                        rightBorderColor,
                        providedTransform
                    )
                    index++
                }
            }

            else -> {
                val receiver = o as PaintScope

                val selectedColorProvider = firstOperand as ColorStateHolder
                val unselectedColorProvider = secondOperand as ColorStateHolder
                // Border width is floored to whole pixels; it sizes the outline, the inset of the
                // fill and the check stroke.
                val _borderWidth = Math.floor(receiver.dpToPx(Dimens.strokeWidth).toDouble()).toFloat()
                val selectedColor = (selectedColorProvider.value as ColorValue).value
                val unselectedColor = (unselectedColorProvider.value as ColorValue).value
                val radius = receiver.dpToPx(Dimens.cornerRadius)
                val halfBorder = _borderWidth / 2.0f
                val _borderStroke = StrokeStyle(0, 0, _borderWidth, 0.0f, 30)
                // The indicator is a square whose side is the smaller side of the drawing area.
                val size = BoundsUtils.minDimension(receiver.size())
                val fill = SolidFill.DEFAULT
                // When both colors are the same, a single filled square covers the whole area and
                // no outline is drawn.
                if (ColorValue.sameColor(selectedColor, unselectedColor)) {
                    PaintScope.drawRoundRect(
                        receiver, selectedColor, 0L,
                        Function1Helper.sizeOf(size, size),
                        ArrayUtils2.cornerRadius(radius, radius),
                        fill, 226
                    )
                } else {
                    val offset = SizeUtils.offsetOf(_borderWidth, _borderWidth)
                    // The fill is inset by one border width on every side: with size 40 and border
                    // 2 it starts at (2, 2) and is 36 wide, and its corner radius shrinks by the
                    // border but not below 0.
                    val innerSize = size - 2 * _borderWidth
                    val sizeRect = Function1Helper.sizeOf(innerSize, innerSize)
                    val innerRadius = Math.max(0.0f, radius - _borderWidth)
                    PaintScope.drawRoundRect(
                        receiver, selectedColor, offset,
                        sizeRect,
                        ArrayUtils2.cornerRadius(innerRadius, innerRadius),
                        fill, 224
                    )
                    // The outline rectangle sits half a border in: with size 40 and border 2 it
                    // starts at (1, 1) and is 38 wide, so its edge runs through the middle of the
                    // border band.
                    val borderOffset = SizeUtils.offsetOf(halfBorder, halfBorder)
                    val outerSize = size - _borderWidth
                    val outerRect = Function1Helper.sizeOf(outerSize, outerSize)
                    val outerRadius = radius - halfBorder
                    PaintScope.drawRoundRect(
                        receiver, unselectedColor,
                        borderOffset,
                        outerRect,
                        ArrayUtils2.cornerRadius(outerRadius, outerRadius),
                        _borderStroke, 224
                    )
                }

                // Check mark: a two-segment line whose points move with the morph fraction,
                // drawn up to the current progress of its length.
                val checkColor = ((directionSource as ColorStateHolder).value as ColorValue).value
                // checkProgress sets how much of the path's length is drawn, and morphFraction
                // sets where the three points sit.
                val checkProgress = ((leftBorderState as AnimatedState).animatedValue.value as Number).toFloat()
                val morphFraction = ((rightBorderState as AnimatedState).animatedValue.value as Number).toFloat()
                val checkStroke = StrokeStyle(2, 0, _borderWidth, 0.0f, 26)
                val checkSize = BoundsUtils.minDimension(receiver.size())
                // Each lerp takes a pair of values given as fractions of the size; the midpoint
                // pairs (0.4, 0.7) with (0.5, 0.5), and all three points have y 0.5 in the second
                // value of their pairs.
                val midX = ArrayUtils2.lerp(0.4f, 0.5f, morphFraction)
                val midY = ArrayUtils2.lerp(0.7f, 0.5f, morphFraction)
                val startY = ArrayUtils2.lerp(0.5f, 0.5f, morphFraction)
                val endY = ArrayUtils2.lerp(0.3f, 0.5f, morphFraction)
                val pathCache = pathHolder as CheckPathCache
                // The cached path is cleared first so points from the previous draw do not remain.
                pathCache.path.reset()
                val checkPath = pathCache.path
                checkPath.nativePath.moveTo(0.2f * checkSize, startY * checkSize)
                checkPath.lineTo(midX * checkSize, midY * checkSize)
                checkPath.lineTo(0.8f * checkSize, checkSize * endY)
                val measure = pathCache.measure
                val nativePath: Path? = checkPath.nativePath
                // forceClosed is false, so the measured length covers only the two drawn segments
                // and not a closing line back to the start.
                measure.nativeMeasure.setPath(nativePath, false)
                val segment = pathCache.segment
                // segment is cleared before getSegment writes into it, so it holds only this
                // call's piece; a checkProgress of 0.5 copies the first half of the path's length.
                segment.reset()
                measure.getSegment(0.0f, measure.nativeMeasure.length * checkProgress, segment)
                // Only the partial segment is drawn, not the full path.
                PaintScope.drawPath(receiver, pathCache.segment, checkColor, checkStroke, 52)
            }
        }
    }
}
