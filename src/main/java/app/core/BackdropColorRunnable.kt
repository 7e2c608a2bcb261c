package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * After a theme is picked in the board sheet (TaskRunner case 15): the sheet's backdrop takes the
 * picked theme's surface colour, on the main thread. The continuation argument is unused.
 */
class BackdropColorRunnable(
    private val sheet: BoardHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val themes = sheet.presetThemes + sheet.themeList
        val theme = themes.getOrNull(sheet.selectedThemeIndex) ?: return
        withContext(Dispatchers.Main) {
            sheet.binding.container.setBackgroundColor(theme.getSurfaceColor())
        }
    }
}
