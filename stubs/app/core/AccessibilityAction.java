// Stands in for androidx.core's accessibility view command under another name: an action performed on a view.
package app.core;

import android.view.View;

public interface AccessibilityAction {
    boolean perform(View view);
}
