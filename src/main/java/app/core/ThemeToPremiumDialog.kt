package app.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import clear.todo.list.calendar.task.board.R

/**
 * The theme-to-premium dialog's content for the theme named [themeName], opened from [from]: the premium offer's
 * title and line, the theme's name under the card; upgrading opens the paywall, cancelling closes the dialog.
 */
@Composable
fun ThemeToPremiumDialogContent(themeName: String?, from: String, closeDialog: () -> Unit) {
    val context: Context = LocalContext.current
    val density = LocalDensity.current.density
    val titleOffset = remember { mutableFloatStateOf(0f) }
    val titleHeight = remember { mutableIntStateOf(0) }
    val descriptionOffset = remember { mutableFloatStateOf(0f) }
    val descriptionHeight = remember { mutableIntStateOf(0) }
    val screenWidth = remember { mutableIntStateOf(0) }
    val imageOffset = remember { mutableFloatStateOf(0f) }
    val titleText = AnnotatedString(stringResource(R.string.account_card_title_update_to_premium))
    val descriptionText = AnnotatedString(stringResource(R.string.account_card_info_update_to_premium))
    val onUpgradeClick = remember(from) {
        object : OZ {
            override fun invoke(): Any? {
                PurchaseLauncher.start(context, from)
                return Unit
            }
        }
    }
    val onCancelClick = remember(closeDialog) {
        object : OZ {
            override fun invoke(): Any? {
                closeDialog()
                return Unit
            }
        }
    }
    ThemeToPremiumStates.content(density, themeName ?: "", titleOffset, titleHeight, descriptionOffset, descriptionHeight, screenWidth,
        titleText, descriptionText, onUpgradeClick, onCancelClick, imageOffset).invoke(currentComposer, 0)
}

/** onGloballyPositioned blocks that keep nothing: kind 5 the theme-to-premium dialog's root. */
class MeasureLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? = Unit
}

/**
 * onGloballyPositioned blocks of the theme-to-premium dialog, in pixels: kind 0 (the card) and kind 1 (the
 * description) keep their top in the root in [offset] and their height in [size]; kind 2 (the bottom picture) keeps
 * its top in [offset] and its width in [size].
 */
class OffsetLambda(private val offset: MutableFloatState, private val size: MutableIntState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        val layout = coordinates as LayoutCoordinates
        offset.floatValue = layout.positionInRoot().y
        size.intValue = if (kind == 2) layout.size.width else layout.size.height
        return Unit
    }
}
