package app.core

import kotlin.coroutines.Continuation

/**
 * A track tapped in the focus-music list becomes the popup's selection; only that entry stays
 * marked selected. The confirm button (ClickDispatcher kind 0) applies it.
 */
class BgmItemCallback(
    private val popup: FocusBgmPopup,
    private val items: List<RemoteFocusBgm>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val bgm = items.getOrNull(position) ?: return
        items.forEach { it.isSelected = it === bgm }
        popup.selectedBgm = bgm
        popup.selectedIndex = position
        popup.binding.focusBgmRecycler.adapter?.notifyDataSetChanged()
    }
}
