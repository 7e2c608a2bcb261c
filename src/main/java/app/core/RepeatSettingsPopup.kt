package app.core

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import clear.todo.list.calendar.task.board.R

/**
 * The repeat choices of the date picker: each option's name and subtitle, the selected one in
 * bold, and a last row for the custom repeat settings. A pick hands the option to onSelected
 * (ActionHandler 12), the custom row runs onAction (ActionDispatcher 23); either closes the popup
 * 300 ms later.
 */
class RepeatSettingsPopup(
    val activity: ComponentActivity,
    val options: List<RepeatSettingOption>,
    val selected: RepeatSettingOption?,
    onSelected: DialogOptionCallback,
    onAction: DialogActionCallback,
) : PopupHolder() {
    var offsetX: Int = 0
    var offsetY: Int = 0
    var anchorPosition: PopupAnchor = PopupAnchor.TOP_RIGHT

    val popupWindow: PopupWindow

    init {
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        val padding = UnitConverter.dpToPx(12, activity)
        fun addRow(text: CharSequence, bold: Boolean, onClick: () -> Unit) {
            val row = TextView(activity)
            row.text = text
            row.setPadding(padding * 2, padding, padding * 2, padding)
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            if (bold) {
                row.setTypeface(row.typeface, Typeface.BOLD)
            }
            row.setOnClickListener { onClick() }
            list.addView(row)
        }
        for (option in options) {
            val text = if (option.extraName != null) "${option.name}  ${option.extraName}" else option.name
            addRow(text, option == selected) { ActionHandler(this, 12).invoke(option) }
        }
        addRow(activity.getString(R.string.customize_time), false) { ActionDispatcher(this, 23).invoke() }
        list.setBackgroundResource(R.drawable.bg_alert_dialog)
        val frame = FrameLayout(activity)
        frame.addView(list)
        popupWindow = PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup = popupWindow
        container = frame
        this.onSelected = onSelected
        action = onAction
    }

    /** Shows the popup by its anchor, on the anchor's right edge for the right-hand positions. */
    override fun show(anchorView: View) {
        val gravity = when (anchorPosition) {
            PopupAnchor.TOP_RIGHT, PopupAnchor.BOTTOM_RIGHT -> Gravity.END
            else -> Gravity.START
        }
        popupWindow.showAsDropDown(anchorView, offsetX, offsetY, gravity)
    }
}

/**
 * The repeat choices as a composable list (ChainRunner.run, restarted by ChainInvoker): each option's name and
 * subtitle, the selected one in bold when options say so; a tap hands the option to onSelected. The last row,
 * the custom repeat settings, hands onCustom its position in the list and the selected option.
 */
@Composable
fun RepeatOptionList(
    items: List<RepeatSettingOption>,
    selected: RepeatSettingOption?,
    onSelected: OneArgFunction,
    onCustom: TwoArgFunction,
    options: ChainOptions = ChainOptions(),
) {
    Column {
        for (option in items) {
            val text = if (option.extraName != null) "${option.name}  ${option.extraName}" else option.name
            Text(
                text = text,
                fontWeight = if (options.boldSelected && option == selected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().clickable { onSelected(option) }.padding(horizontal = 24.dp, vertical = 12.dp),
            )
        }
        Text(
            text = stringResource(R.string.customize_time),
            modifier = Modifier.fillMaxWidth().clickable { onCustom(items.size, selected) }.padding(horizontal = 24.dp, vertical = 12.dp),
        )
    }
}
