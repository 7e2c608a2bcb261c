// Stands in for constraintlayout-core's Guideline as the copy of its GuidelineReference (ChainWidgetAnchor) reads it:
// its orientation (1 horizontal) and its begin, end (-1 when unset) and percent positions.
package app.core;

public class GuideWidget extends GuidelineWidget {
    public int orientation;
    public int relativeBegin = -1;
    public int relativeEnd = -1;
    public float relativePercent = -1f;
}
