/*
 * Runs a recompose block in the composition's run context, and afterwards, even on failure or
 * cancellation, clears the view's composition-context tag if it still points at this composition.
 */
package app.core

import android.view.View
import clear.todo.list.calendar.task.board.R

suspend fun compositionTagCleaner(composition: SyncBuffer, view: View) {
    try {
        ContextRunner.runIn(composition.runContext, RecomposeBlock(2, null))
    } finally {
        if (AnimatorScaleCache.getCompositionContext(view) === composition) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
