// Compose ui's MeasureResult under its own name: a measured size and its alignment lines (ParagraphLayout is the
// same result under the name the MeasureScope stand-in gives).
package app.core;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Places the children (the results made here hold no placement block). */
    default void placeChildren() {
    }
}
