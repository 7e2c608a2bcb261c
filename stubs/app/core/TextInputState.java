// Stands in for Material's end-icon state of a TextInputLayout: its EditText, its text watcher, and the end-icon
// delegate in use, whose focus listener goes on the EditText.
package app.core;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class TextInputState {
    public EditText editText;
    public TextWatcher watcher;
    public EndIconDelegate delegate;

    public EndIconDelegate currentDelegate() {
        return delegate;
    }

    public void applyFocusListeners(EndIconDelegate delegate) {
        if (editText != null && delegate.focusChangeListener() != null) {
            editText.setOnFocusChangeListener(delegate.focusChangeListener());
        }
    }

    /** An end icon's behaviour: its focus listener and what it does when an EditText is attached. */
    public interface EndIconDelegate {
        View.OnFocusChangeListener focusChangeListener();

        void attach(EditText editText);
    }
}
