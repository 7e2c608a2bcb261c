// Compose ui-graphics' API 29 helper under a shrunk name: a view's unique drawing id (View.getUniqueDrawingId).
package app.core;

import android.view.View;

public final class k7 {
    private k7() {
    }

    public static long a(View view) {
        return view.getUniqueDrawingId();
    }
}
