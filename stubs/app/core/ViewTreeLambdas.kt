// Stands in for the lambdas of androidx.savedstate's ViewTreeSavedStateRegistryOwner.findViewTreeSavedStateRegistryOwner.
package app.core

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import clear.todo.list.calendar.task.board.R

object ViewTreeLambdas {
    /** The view's parent when that is a View, else null. */
    @JvmField
    val PARENT_VIEW: (View) -> View? = { view -> view.parent as? View }

    /** The owner set on the view with setSavedStateRegistryOwner, or null. */
    @JvmField
    val SAVED_STATE_OWNER: (View) -> SavedStateRegistryOwner? = { view ->
        view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
    }
}
