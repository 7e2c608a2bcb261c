package app.core

import pixie.clear.todo.data.BoardTheme

/**
 * Takes the theme picked in the theme gallery opened from the board sheet's "more" cell (kind 0):
 * it becomes the sheet's selected theme, moved to the front of the sheet's theme list.
 */
class SheetCallback(private val sheet: BoardHost, private val kind: Int) : (Any) -> Unit? {
    override fun invoke(picked: Any): Unit? {
        val theme = picked as? BoardTheme ?: return null
        sheet.selectedTheme = theme
        sheet.refreshThemeLists()
        sheet.notifyThemeAdapters()
        return Unit
    }
}
