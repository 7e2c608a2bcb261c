/*
 * Moves a TextInputState's text watcher and focus listener off its previous EditText and onto the
 * one the given TextInputLayout currently holds, then attaches the current delegate.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinder {

    public final TextInputState state;

    public TextInputBinder(TextInputState state) {
        this.state = state;
    }

    public final void bindLayout(TextInputLayout textInputLayout) {
        if (this.state.editText == textInputLayout.getEditText()) {
            return;
        }
        if (this.state.editText != null) {
            this.state.editText.removeTextChangedListener(this.state.watcher);
            // Only a focus listener that is the current delegate's own is cleared, so a listener
            // set elsewhere stays on the old EditText.
            if (this.state.editText.getOnFocusChangeListener() == this.state.currentDelegate().focusChangeListener()) {
                this.state.editText.setOnFocusChangeListener(null);
            }
        }
        this.state.editText = textInputLayout.getEditText();
        if (this.state.editText != null) {
            this.state.editText.addTextChangedListener(this.state.watcher);
        }
        // This runs even when the layout has no EditText, in which case attach receives null.
        this.state.currentDelegate().attach(this.state.editText);
        this.state.applyFocusListeners(this.state.currentDelegate());
    }
}
