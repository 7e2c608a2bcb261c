// RecyclerView's OrientationHelper under its shrunk name, with the shrunk members CenterSnapHelper calls handed on.
package app.core;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;

public abstract class eO {
    public final OrientationHelper helper;

    protected eO(OrientationHelper helper) {
        this.helper = helper;
    }

    /** getDecoratedStart. */
    public final int g(View view) {
        return helper.getDecoratedStart(view);
    }

    /** getDecoratedMeasurement. */
    public final int e(View view) {
        return helper.getDecoratedMeasurement(view);
    }

    /** getStartAfterPadding. */
    public final int m() {
        return helper.getStartAfterPadding();
    }

    /** getTotalSpace. */
    public final int n() {
        return helper.getTotalSpace();
    }
}
