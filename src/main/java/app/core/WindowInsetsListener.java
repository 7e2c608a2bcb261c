package app.core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Receives a view with its insets and returns insets in their place.
 */
public interface WindowInsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
