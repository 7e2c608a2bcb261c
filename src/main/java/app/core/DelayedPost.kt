/*
 * After 50 ms, posts a TaskRunner to the view only if the tooltip is still active.
 */
package app.core

import android.view.View
import kotlinx.coroutines.delay

class DelayedPost(
    private val controller: Tooltip,
    private val view: View
) {

    suspend operator fun invoke() {
        delay(50)
        if (!controller.isActive()) return
        view.post(TaskRunner(7, controller, view))
    }
}
