// Stands in for the library's end action of a view's fade-in: the view is left fully shown.
package app.core;

import android.view.View;

public final class ViewEndAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewEndAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setAlpha(1.0f);
    }
}
