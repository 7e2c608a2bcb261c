/*
 * After a one-second pause, logs the chosen template's name, dismisses the assistant sheet, builds
 * the template's tasks and ranks them by position, picks a random popular remote theme, starts
 * board creation on an IO coroutine, and finally hides the assistant.
 */
package app.core

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiBoardTemplateSubmit(
    private val dialog: AiBoardAssistantSheet,
    private val template: BoardTemplateData
) {
    suspend operator fun invoke() {
        delay(1000)

        logEvent(
            Bundle().apply {
                putString("result", template.name)
            },
            "action_ai_board_template_submit"
        )

        dialog.dismissAllowingStateLoss()

        try {
            AiBoardTemplates.buildTasks(dialog.requireContext(), template)?.let { tasks ->
                tasks.forEachIndexed { index, task -> task.rank = index }
                val theme = run {
                    val list = ThemeCatalog.remoteThemes().filter { theme ->
                        theme.category.any { genre ->
                            genre == "z_0_popular"
                        }
                    }
                    // With no popular theme in the catalog, null is passed on as the theme.
                    if (list.isEmpty()) null else list.random()
                }
                // Board creation runs in a new IO scope, so invoke does not wait for it to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    CreateTemplateBoard(theme, template, tasks)()
                }
            }
        } catch (e: Error) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        dialog.aiBoardAssistant.onVisibleChange(false)
    }
}
