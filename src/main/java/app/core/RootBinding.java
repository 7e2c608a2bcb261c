package app.core;

import androidx.viewbinding.ViewBinding;

/** A view binding of the app: its root view. */
public interface RootBinding extends ViewBinding {
}
