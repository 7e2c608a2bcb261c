// Compose's MeasureResult under another name: a measured size and its alignment lines.
package app.core;

import java.util.Map;

public interface ParagraphLayout extends MeasureResult, LayoutResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();
}
