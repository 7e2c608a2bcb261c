package app.core

import android.view.View

/**
 * A view holder that reacts to a click on its dimmed (alpha) cover; as a dropdown's end icon it also keeps when its
 * dropdown was dismissed, and an alpha animation fades its view.
 */
abstract class AlphaHolder {
    lateinit var view: View
    @JvmField var dropdownDismissed = false
    @JvmField var dismissTime = 0L

    abstract fun onClicked()

    /** Shows the end icon as expanded or not. */
    abstract fun refresh(expanded: Boolean)
}
