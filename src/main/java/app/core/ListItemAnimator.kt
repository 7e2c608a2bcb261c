package app.core

import androidx.recyclerview.widget.DefaultItemAnimator

/** Row animations of the app's lists; changed rows are redrawn in place, without a cross-fade. */
open class ListItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
