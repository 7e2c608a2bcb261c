package app.core;

import android.widget.AutoCompleteTextView;

/**
 * Dismiss listener that records when the dropdown was dismissed.
 */
public final class DismissTracker implements AutoCompleteTextView.OnDismissListener {
    public final AlphaHolder owner;

    public DismissTracker(AlphaHolder n) { this.owner = n; }

    /**
     * Marks the dropdown as dismissed, stores the dismissal time and refreshes the owner.
     */
    @Override
    public final void onDismiss() {
        AlphaHolder n = this.owner;
        n.dropdownDismissed = true;
        // Both fields are set before refresh(false) runs, so the refresh already sees the dropdown
        // as dismissed and has its time.
        n.dismissTime = System.currentTimeMillis();
        n.refresh(false);
    }
}
