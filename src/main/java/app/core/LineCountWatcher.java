/*
 * Keeps a TextInputLayout in step with its EditText after each edit. It calls the layout's private
 * label, counter and placeholder updates through reflection. It also resets the field's minimum
 * height when lines are removed. The constructor records the starting line count that
 * afterTextChanged compares against.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class LineCountWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText mEditText;
    public int lineCount;
    public LineCountWatcher(TextInputLayout layout, final EditText editText) {
        this.layout = layout;
        mEditText = editText;
        lineCount = editText.getLineCount();
    }
    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {}
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {}
    @Override
    public final void afterTextChanged(final Editable editable) {
        // The label update gets true unless the layout is restoring saved state, and false as its
        // second argument.
        PrivateFields.call(layout, TextInputLayout.class, "updateLabelState", new Class<?>[] {boolean.class, boolean.class}, !(Boolean) PrivateFields.get(layout, TextInputLayout.class, "restoringSavedState"), false);
        if (layout.isCounterEnabled()) {
            PrivateFields.call(layout, TextInputLayout.class, "updateCounter", new Class<?>[] {Editable.class}, editable);
        }
        if ((Boolean) PrivateFields.get(layout, TextInputLayout.class, "placeholderEnabled")) {
            PrivateFields.call(layout, TextInputLayout.class, "updatePlaceholderText", new Class<?>[] {Editable.class}, editable);
        }
        final int i = mEditText.getLineCount();
        if (i != lineCount) {
            // Restore the layout's minimum height once lines were removed.
            if (i < lineCount) {
                final WeakHashMap states = ViewCompatState.viewStates;
                final int minimumHeight = mEditText.getMinimumHeight();
                final int height = (Integer) PrivateFields.get(layout, TextInputLayout.class, "originalEditTextMinimumHeight");
                // Writes the height only when it differs from the layout's recorded original.
                if (minimumHeight != height) {
                    mEditText.setMinimumHeight(height);
                }
            }
            // Recorded on every change, growth included, so the next edit compares against the
            // latest count.
            lineCount = i;
        }
    }
}
