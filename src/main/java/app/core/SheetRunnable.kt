package app.core

/** Redraws both theme lists of the board sheet after a selection (kind 15). */
class SheetRunnable(private val sheet: BoardCreateSheet, private val kind: Int) : Runnable {
    override fun run() {
        sheet.notifyThemeAdapters()
    }
}
