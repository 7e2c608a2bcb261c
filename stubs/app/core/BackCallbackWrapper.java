// Stands in for androidx's OnBackInvokedCallback wrapper of a Runnable (activity/appcompat back handling): a back
// gesture runs it.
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
