/*
 * Lets implementers handle insets through onApplyInsets. The default onApplyWindowInsets forwards
 * the view and insets unchanged and returns onApplyInsets' result.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, insets);
    }
}
