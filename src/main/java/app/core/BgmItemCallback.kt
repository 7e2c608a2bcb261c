package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A track tapped in the focus-music list becomes the popup's selection; only that entry stays
 * marked selected; a catalogue track starts downloading. The confirm button (ClickDispatcher kind 0)
 * applies it.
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
        // A catalogue track not downloaded yet is fetched now; the player plays it once it is there.
        val url = bgm.bgmUrl
        if (!url.isNullOrEmpty() && !bgm.isCacheValid(popup.appContext)) {
            CoroutineScope(Dispatchers.IO).launch { JsonFetcher.getInstance(popup.appContext).getFile(url) }
        }
    }
}
