// RecyclerView.OnFlingListener under the shrunk name CenterSnapHelper extends: a fling is not taken over, the
// list scrolls it freely and the scroll listener TZ0 snaps when it comes to rest.
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class iL0 extends RecyclerView.OnFlingListener {
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }
}
