package app.core

/**
 * Sizes a theme cell so that visibleItems cells fill the width of the sheet's theme list; cells
 * are square.
 */
class LayoutSizeUpdater(
    private val binding: ItemBoardThemeBinding,
    private val sheet: BoardCreateSheet,
    private val visibleItems: Float,
) : Runnable {
    override fun run() {
        val width = sheet.remoteThemeRecyclerView.width
        if (width <= 0) return
        val size = (width / visibleItems).toInt()
        val params = binding.rootView.layoutParams
        params.width = size
        params.height = size
        binding.rootView.layoutParams = params
    }
}
