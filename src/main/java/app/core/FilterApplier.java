/*
 * Reacts to an initialization that finishes or fails, bound to one of two targets chosen by the
 * constructor. In mode 0 it sets a Compose state to true and records a loaded state in a
 * PoolCache, or a failed state on error. In mode 1, once ready, it re-processes a TextView's text,
 * but only while the given filter is still installed on that view.
 */
package app.core;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.lang.ref.WeakReference;

public final class FilterApplier extends InitListener {
    /**
     * This is 0 or 1, fixed by the constructor, and it decides how first and second are cast, so
     * it must stay paired with the matching constructor.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public FilterApplier(TextView textView, TextInputFilter filter) {
        super();
        this.mode = 1;
        // Weak references stop a pending callback from keeping the view and filter reachable, and
        // either may already be cleared when the callback runs.
        this.first = new WeakReference<>(textView);
        this.second = new WeakReference<>(filter);
    }

    public FilterApplier(ParcelableSnapshotMutableState state, PoolCache poolCache) {
        super();
        this.mode = 0;
        this.first = state;
        this.second = poolCache;
    }

    @Override
    public void onFailed() {
        switch (this.mode) {
            case 0:
                ((PoolCache) this.second).loadState = LoadStates.failed;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onInitialized() {
        switch (this.mode) {
            case 0:
                ((ParcelableSnapshotMutableState) this.first).setValue(Boolean.TRUE);
                ((PoolCache) this.second).loadState = new LoadState(true);
                return;
            default:
                // Re-run the filter over the current text once it is ready, keeping the selection
                TextView textView = (TextView) ((WeakReference) this.first).get();
                InputFilter inputFilter = (InputFilter) ((WeakReference) this.second).get();
                if (inputFilter == null || textView == null) {
                    return;
                }
                InputFilter[] filters = textView.getFilters();
                if (filters == null) {
                    return;
                }
                // This is an identity comparison, so the work runs only if this exact filter
                // instance is still among the view's filters.
                for (int index = 0; index < filters.length; index++) {
                    if (filters[index] == inputFilter) {
                        if (!textView.isAttachedToWindow()) {
                            return;
                        }
                        CharSequence text = textView.getText();
                        CacheConfig cacheConfig = CacheConfig.get();
                        int length = text == null ? 0 : text.length();
                        CharSequence processed = cacheConfig.process(0, length, 0, text);
                        // Getting the same instance back means processing changed nothing, so the
                        // text is not reset.
                        if (text == processed) {
                            return;
                        }
                        // The selection is read from the processed text before setText, and -1
                        // means that bound is absent.
                        int selectionStart = Selection.getSelectionStart(processed);
                        int selectionEnd = Selection.getSelectionEnd(processed);
                        textView.setText(processed);
                        if (!(processed instanceof Spannable)) {
                            return;
                        }
                        Spannable spannable = (Spannable) processed;
                        // With both ends known the range is restored, with only one the cursor
                        // goes there, and with neither no selection is set.
                        if (selectionStart >= 0 && selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                            return;
                        }
                        if (selectionStart >= 0) {
                            Selection.setSelection(spannable, selectionStart);
                            return;
                        }
                        if (selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionEnd);
                        }
                        return;
                    }
                }
                return;
        }
    }
}
