// Stands in for androidx.core's TintAwareDrawable under another name.
package app.core;

import androidx.core.graphics.drawable.TintAwareDrawable;

public interface TintAware extends TintAwareDrawable {
}
