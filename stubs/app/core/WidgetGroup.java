// Stands in for constraintlayout-core's analyzer WidgetGroup over the LayoutWidget copies: the widgets that are
// solved together in one orientation.
package app.core;

import java.util.ArrayList;

public class WidgetGroup {
    public final int orientation;
    public final ArrayList<LayoutWidget> widgets = new ArrayList<>();

    public WidgetGroup(int orientation) {
        this.orientation = orientation;
    }

    /** False where the widget is in the group already. */
    public boolean add(LayoutWidget widget) {
        if (this.widgets.contains(widget)) {
            return false;
        }
        this.widgets.add(widget);
        return true;
    }
}
