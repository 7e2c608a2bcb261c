/*
 * A one-argument lambda whose behaviour is chosen by which constructor built it. Kind 0 draws the
 * receiver's content, then draws the image held in an ObjectRef at a fixed offset, translating the
 * canvas and always undoing the translation. Kind 1 is invoked once per text line. It intersects
 * the line with a selection range, writes four floats per character into a shared buffer, shifts
 * the new entries down by a running top, and then advances both the shared write index and the
 * running top. That is how consecutive calls fill one buffer line after line.
 */
package app.core;

import android.text.Layout;
import androidx.compose.ui.graphics.ImageBitmap;
import app.core.TextRangeUtils.ColorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;

import java.io.Serializable;

public final class TextSelectionPathLambda extends FunctionBase implements Function1 {
    public final int kind;
    /**
     * Kind 0 stores the drawing offset here, and kind 1 stores the float buffer.
     */
    public final Object receiver;
    /**
     * Kind 1 reads this as a packed start and end range. Kind 0 passes it straight into drawImage.
     */
    public final long textRange;
    /**
     * Kind 0 stores the ObjectRef holding the image, and kind 1 stores the ColorState used as the
     * shared write index.
     */
    public final Serializable source;
    /**
     * Kind 0 stores the tint, and kind 1 stores the FloatRef holding the running vertical offset.
     */
    public final Object callback;

    public TextSelectionPathLambda(long range, float[] buffer, ColorState arrayStart, FloatRef currentTop) {
        super(1);
        this.kind = 1;
        this.textRange = range;
        this.receiver = buffer;
        this.source = arrayStart;
        this.callback = currentTop;
    }

    public TextSelectionPathLambda(Offset offset, ObjectRef ref, long range, TintedIcon tint) {
        super(1);
        this.kind = 0;
        this.receiver = offset;
        this.source = ref;
        this.textRange = range;
        this.callback = tint;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                DrawScopeDelegate drawScopeDelegate = (DrawScopeDelegate) p1;
                // Content is drawn first, so the image is painted on top of it.
                drawScopeDelegate.drawContent();
                Offset offset = (Offset) this.receiver;
                ObjectRef imageRef = (ObjectRef) this.source;
                float x = offset.x;
                float y = offset.y;
                DrawContextImpl drawContextImpl = drawScopeDelegate.delegate;
                ((CanvasTransform) drawContextImpl.context.transform).translate(x, y);
                try {
                    DrawScope.drawImage(drawScopeDelegate, (ImageBitmap) imageRef.element, this.textRange, 0L, 0.0f, (TintedIcon) this.callback, 0, 890);
                } finally {
                    ((CanvasTransform) drawContextImpl.context.transform).translate(-x, -y);
                }
                return Unit.INSTANCE;
            }
            default: {
                LineRange textLine = (LineRange) p1;
                int start = textLine.startIndex;
                long range = this.textRange;
                if (start > TextRangeUtils.getStart(range)) {
                    start = textLine.startIndex;
                } else {
                    start = TextRangeUtils.getStart(range);
                }
                int rangeEnd = TextRangeUtils.getEnd(range);
                int end = textLine.endIndex;
                if (end >= rangeEnd) {
                    end = TextRangeUtils.getEnd(range);
                }

                // Offsets are converted from global indices into offsets local to this line's own
                // layout.
                long localRange = ErrorHandler.textRange(textLine.toLocalIndex(start), textLine.toLocalIndex(end));
                float[] buffer = (float[]) this.receiver;
                TextLayoutHolder textLayoutHolder = textLine.layoutHolder;
                TextLayoutState textLayoutState = textLayoutHolder.layoutState;
                int startOffset = TextRangeUtils.getStart(localRange);
                int endOffset = TextRangeUtils.getEnd(localRange);
                // Reads the next free slot in the buffer, which earlier calls left after their own
                // entries.
                int arrayIndex = ((ColorState) this.source).element;
                Layout layout = textLayoutState.layout;
                int length = layout.getText().length();
                // These checks reject an empty intersection, since endOffset must be greater than
                // startOffset. Callers must therefore pass only lines that share at least one
                // character with the range.
                if (startOffset < 0) {
                    throw new IllegalArgumentException("startOffset must be > 0");
                }
                if (startOffset >= length) {
                    throw new IllegalArgumentException("startOffset must be less than text length");
                }
                if (endOffset <= startOffset) {
                    throw new IllegalArgumentException("endOffset must be greater than startOffset");
                }
                if (endOffset > length) {
                    throw new IllegalArgumentException("endOffset must be smaller or equal to text length");
                }
                // Each character needs 4 floats, e.g. 5 characters need 20 free slots from
                // arrayIndex. If there is less room, nothing is written and the exception below is
                // thrown.
                if (buffer.length - arrayIndex >= (endOffset - startOffset) * 4) {
                    int lineForOffset = layout.getLineForOffset(startOffset);
                    // endOffset is exclusive, so the last covered character sits at endOffset - 1.
                    int lastLine = layout.getLineForOffset(endOffset - 1);
                    // One HeightCache is built per call and reused for every character on every
                    // layout line.
                    HeightCache heightCache = new HeightCache(textLayoutState);
                    if (lineForOffset <= lastLine) {
                        while (true) {
                            int lineStart = layout.getLineStart(lineForOffset);
                            int lineEnd = textLayoutState.getLineEnd(lineForOffset);
                            // Clamps to the part of this layout line that lies inside the range.
                            int max = Math.max(startOffset, lineStart);
                            int min = Math.min(endOffset, lineEnd);
                            float lineTop = textLayoutState.getLineTop(lineForOffset);
                            float lineBottom = textLayoutState.getLineBottom(lineForOffset);
                            // Android Layout reports 1 for a left-to-right paragraph.
                            boolean ltr = layout.getParagraphDirection(lineForOffset) == 1;
                            for (; max < min; max++) {
                                boolean isRtlCharAt = layout.isRtlCharAt(max);

                                float startH;
                                float endH;
                                // The four direction cases choose whether the character's own
                                // offset or the following offset fills the first slot, and which
                                // boolean flags measureLineHeight receives. Same-direction text
                                // takes its first slot from the character's own offset.
                                // Mixed-direction text takes it from the next offset.
                                if (ltr && !isRtlCharAt) {
                                    startH = heightCache.measureLineHeight(max, false, false, true);
                                    endH = heightCache.measureLineHeight(max + 1, true, true, true);
                                } else if (ltr && isRtlCharAt) {
                                    endH = heightCache.measureLineHeight(max, false, false, false);
                                    startH = heightCache.measureLineHeight(max + 1, true, true, false);
                                } else if (!ltr && isRtlCharAt) {
                                    endH = heightCache.measureLineHeight(max, false, false, true);
                                    startH = heightCache.measureLineHeight(max + 1, true, true, true);
                                } else {
                                    startH = heightCache.measureLineHeight(max, false, false, false);
                                    endH = heightCache.measureLineHeight(max + 1, true, true, false);
                                }

                                // Slots 0 and 2 hold the two horizontal values, while slots 1 and
                                // 3 hold the line's top and bottom.
                                buffer[arrayIndex] = startH;
                                buffer[arrayIndex + 1] = lineTop;
                                buffer[arrayIndex + 2] = endH;

                                buffer[arrayIndex + 3] = lineBottom;
                                arrayIndex += 4;
                            }

                            // The loop breaks on the last spanned line instead of testing before
                            // the increment, so lineForOffset never passes lastLine.
                            if (lineForOffset == lastLine) {
                                break;
                            }
                            ++lineForOffset;
                        }
                    }

                    // Restarts at the first slot this call wrote, so only the new entries get
                    // shifted.
                    int arrayStart = ((ColorState) this.source).element;
                    // Example: 5 characters starting at slot 8 give arrayEnd 28. After the loop,
                    // arrayEnd becomes the shared write index and the running top grows by this
                    // line's layout height, so the next call writes after these entries and below
                    // this text.
                    int arrayEnd = TextRangeUtils.getLength(localRange) * 4 + arrayStart;
                    for (int index = arrayStart; index < arrayEnd; index += 4) {
                        float top = buffer[index + 1];

                        FloatRef callback = (FloatRef) this.callback;
                        float offsetY = callback.element;
                        // Only slots 1 and 3 move. This shifts the top and bottom into one
                        // coordinate space across stacked lines.
                        buffer[index + 1] = top + offsetY;
                        buffer[index + 3] = buffer[index + 3] + offsetY;
                    }

                    ((ColorState) this.source).element = arrayEnd;
                    ((FloatRef) this.callback).element = ((FloatRef) this.callback).element + textLayoutHolder.getHeight();

                    return Unit.INSTANCE;
                } else {
                    // The message states the required capacity, four floats for each character in
                    // the range.
                    throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
            }
        }
    }
}
