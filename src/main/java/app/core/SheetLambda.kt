package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager

/**
 * The composable body of AiBoardAssistantSheet's view (kind 1), as a lowered composable lambda:
 * invoked with the composer and its changed bits.
 */
class SheetLambda(private val sheet: AiBoardAssistantSheet, private val kind: Int) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { AiBoardSheetContent(sheet) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/**
 * Gives the sheet its AiBoardAssistant on first composition; a collapse clears the input focus.
 */
@Composable
fun AiBoardSheetContent(sheet: AiBoardAssistantSheet) {
    val focusManager = LocalFocusManager.current
    remember(sheet) {
        AiBoardAssistant(onCollapse = { focusManager.clearFocus() }).also { sheet.aiBoardAssistant = it }
    }
}
