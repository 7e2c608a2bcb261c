// Stands in for androidx.activity's BackEventCompat as Material's back helpers (ViewMotion, MaterialBackHelper) read
// it: the swipe edge (0 left) and the progress of the back gesture.
package app.core;

import androidx.activity.BackEventCompat;

public class BackGesture {
    public final float progress;
    public final int edge;

    public BackGesture(BackEventCompat event) {
        this.progress = event.getProgress();
        this.edge = event.getSwipeEdge();
    }
}
