// Stands in for androidx.activity's lambda that runs a Runnable as a platform back callback.
package app.core;

import android.window.OnBackInvokedCallback;

public final class BackCallbackWrapper implements OnBackInvokedCallback {
    public final Runnable runnable;
    public final int kind;

    public BackCallbackWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        runnable.run();
    }
}
