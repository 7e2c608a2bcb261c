// Stands in for androidx.activity's platform back callback under a shrunk name: an OnBackInvokedCallback.
package app.core;

import android.window.OnBackInvokedCallback;

public interface BackInvokedHandler extends OnBackInvokedCallback {
}
