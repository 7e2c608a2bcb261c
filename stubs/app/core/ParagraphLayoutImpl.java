// The MeasureResult a MeasureScope's layout(width, height, alignmentLines) gives, under another name.
package app.core;

import java.util.Map;

/**
 * Returns the width, height and alignment lines exactly as constructed.
 */
public final class ParagraphLayoutImpl implements ParagraphLayout {
    private final int width;
    private final int height;
    private final Map alignmentLines;

    public ParagraphLayoutImpl(int width, int height, Map alignmentLines) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }
}
