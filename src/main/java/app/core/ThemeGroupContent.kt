/*
 * Lays out the theme gallery's body as a horizontal strip of category chips above the title and
 * grid of one category. The expanded category lives in a MutableState owned by the caller: a chip
 * tap writes it, and the next composition reads it back by key. The strip's LazyListState and
 * coroutine scope also come from the caller, so the scroll position outlives recomposition. The
 * title and grid are drawn by ThemePickerComponents.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pixie.clear.todo.data.BoardTheme

/** The theme gallery's body: a row of the categories, then the expanded category's title and grid. */
object ThemeGroupContent {
    /**
     * entries are the sorted (category, themes) entries; expanded holds the expanded entry. A
     * tapped category is expanded and scrolled into view.
     */
    @Composable
    @JvmStatic
    fun content(listState: LazyListState, entries: List<*>, scope: CoroutineScope, expanded: MutableState<Any?>) {
        // Each element is cast to a map entry, so an element of any other type throws
        // ClassCastException here.
        val groups = entries.map { it as Map.Entry<*, *> }
        // The groups are rebuilt on each run, so the expanded one is found again by its name.
        val expandedKey = (expanded.value as? Map.Entry<*, *>)?.key
        // Falls back to the first group when nothing is expanded yet or the stored name is no
        // longer present; with an empty list, current is null and no section is drawn.
        val current = groups.firstOrNull { it.key == expandedKey } ?: groups.firstOrNull()
        // ThemeColors packs the ARGB in the top 32 bits with zero colour-space bits, which Compose
        // reads as that sRGB colour. For example, a primary of 0xFF2196F3 becomes
        // 0xFF2196F300000000.
        val accent = Color((ThemeColorLocals.current.current as ThemeColors).accent.toULong())
        Column(Modifier.fillMaxSize()) {
            LazyRow(
                state = listState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The index is captured so that a tap can scroll the strip to this chip.
                itemsIndexed(groups) { index, group ->
                    val selected = group.key == current?.key
                    // The selected chip gets an accent background at 15 % alpha and accent text.
                    // The other chips get a transparent background and unspecified colour, so they
                    // fall back to the inherited text colour.
                    Text(
                        text = group.key.toString(),
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(if (selected) accent.copy(alpha = 0.15f) else Color.Transparent)
                            .clickable {
                                expanded.value = group
                                // The scroll is launched in the caller's scope because the click
                                // lambda cannot suspend; animateScrollToItem brings the tapped
                                // chip to the start of the strip.
                                scope.launch { listState.animateScrollToItem(index) }
                            }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        color = if (selected) accent else Color.Unspecified,
                        fontSize = 14.sp,
                    )
                }
            }
            if (current != null) {
                // The key is cast to String for both the title and the grid, so a key of any other
                // type throws here.
                val category = current.key as String
                Column(Modifier.padding(horizontal = 12.dp)) {
                    ThemePickerComponents.ThemeTitle(category, currentComposer, 0)
                    // The entry's value must be the category's list of themes.
                    ThemePickerComponents.ThemeSection(current.value as List<*>, category, currentComposer, 0)
                }
            }
        }
    }
}

/** A category's grid items (ThemeSection's LazyVerticalGrid content): one ThemeCard per theme, through BoardPageContent. */
class ThemeGridContent(@JvmField val themes: List<*>, @JvmField val category: String?) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // category may be null here and is passed on unchanged.
        ThemeGridItems.items(scope, themes, category)
    }
}
