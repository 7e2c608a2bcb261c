// Stands in for androidx.core's AccessibilityViewCommand as the merged lambda class MultiTypeHolder implements it.
package app.core

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
