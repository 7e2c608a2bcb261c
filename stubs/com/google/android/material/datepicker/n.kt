// Stands in for the shrunk build's date picker dialog class "n" of material (not in the served jar): only the
// members of its header-toggle step (ClickDispatcher kind 11) - confirm button M, toggle K, input mode z.
package com.google.android.material.datepicker

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment

abstract class n : DialogFragment() {
    lateinit var M: View
    lateinit var K: CompoundButton
    var z: Int = 0

    /** The selection being made. */
    abstract fun l(): Selection

    /** Describes the toggle for accessibility. */
    abstract fun p(toggle: CompoundButton)

    /** Shows the picker for the current input mode. */
    abstract fun o()

    interface Selection {
        /** Whether the selection is complete. */
        fun b0(): Boolean
    }
}
