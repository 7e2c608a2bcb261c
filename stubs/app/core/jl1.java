// Shrunk name of constraintlayout-core's WidgetGroup (a group of widgets solved together): the real group, with a
// being its own list of widgets (WidgetGroup.widgets, package-private there, read once by reflection).
package app.core;

import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;
import java.util.ArrayList;

public class jl1 extends WidgetGroup {
    public final ArrayList a;

    public jl1(int orientation) {
        super(orientation);
        this.a = (ArrayList) PrivateFields.get(this, WidgetGroup.class, "widgets");
    }
}
