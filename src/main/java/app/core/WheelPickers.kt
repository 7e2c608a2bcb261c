package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The reschedule dialog's pickers: a scrolling list of labels, the picked one in bold. */
object WheelPickers {
    /** Shows labels, the first picked at first; a tap picks a label and gives its index to onPick. */
    @Composable
    @JvmStatic
    fun picker(modifier: Modifier, labels: List<String>, onPick: Callback) {
        val picked = remember { mutableIntStateOf(0) }
        LazyColumn(modifier = modifier) {
            items(labels.size) { index ->
                Text(
                    labels[index],
                    fontWeight = if (index == picked.intValue) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth().clickable {
                        picked.intValue = index
                        onPick.invoke(index)
                    }.padding(vertical = 6.dp),
                )
            }
        }
    }
}
