package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import pixie.clear.todo.data.BoardTheme

/**
 * The theme gallery of a ThemePickerDialogFragment: themes grouped by category, the fragment's
 * current theme selected. A picked theme goes to the fragment's callback and closes the dialog.
 */
@Composable
fun ThemeGallery(themes: List<BoardTheme>, fragment: ThemePickerDialogFragment) {
    ThemePickerComponents.ThemeGroupList(themes, fragment.boardTheme, PickedThemeCallback(fragment), currentComposer, 0)
}

/** Hands a picked theme to the fragment's callback, then dismisses the fragment. */
class PickedThemeCallback(private val fragment: ThemePickerDialogFragment) : ThemeCallback {
    override fun invoke(value: Any?): Any? {
        if (value != null) {
            fragment.callback?.invoke(value)
        }
        fragment.dismissAllowingStateLoss()
        return null
    }

    override fun equals(other: Any?): Boolean = other is PickedThemeCallback && other.fragment === fragment

    override fun hashCode(): Int = fragment.hashCode()
}
