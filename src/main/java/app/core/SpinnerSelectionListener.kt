package app.core

import android.view.View
import android.widget.AdapterView

/** The repeat dialog's month spinner: the 1-based month goes to pendingState (BYMONTH). */
class SpinnerSelectionListener(
    private val dialog: RepeatSettingsDialog,
    @Suppress("UNUSED_PARAMETER") action: Int,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.pendingState = position + 1
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
