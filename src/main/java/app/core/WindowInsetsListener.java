package app.core;

import android.view.View;

/**
 * Receives a view with its insets and returns insets in their place.
 */
public interface WindowInsetsListener {
    ViewInsets onApplyInsets(View view, ViewInsets insets);
}
