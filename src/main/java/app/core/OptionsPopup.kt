package app.core

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.FragmentActivity

/**
 * A drop-down list of choices under an anchor. Items are OperationInfo (label, value) or
 * KeyValuePair (value, label); the selected one is marked. A tap hands the item to the handler.
 * A popup with a window of its own (popup) is placed once by its measured size (LambdaDispatch kind 9).
 */
class OptionsPopup(
    val context: Context,
    val items: List<*>,
    val selection: PopupSelection?,
    val dismissOnSelect: Boolean,
    val handler: (Any?) -> Unit,
) {
    @JvmField val activity: FragmentActivity? = context as? FragmentActivity
    @JvmField var anchor: View? = null
    @JvmField var popup: PopupWindow? = null
    @JvmField var shown = false

    private fun labelOf(item: Any?): String = when (item) {
        is OperationInfo -> item.label ?: ""
        is KeyValuePair<*, *> -> item.value?.toString() ?: ""
        else -> item?.toString() ?: ""
    }

    /** offset: pixels below the anchor; corner TOP_* puts the list's top at the anchor's top. */
    fun show(anchor: View, offset: Int = 0, corner: PopupAnchor = PopupAnchor.BOTTOM_LEFT) {
        this.anchor = anchor
        val labels = items.map { labelOf(it) }
        val popup = ListPopupWindow(context)
        popup.anchorView = anchor
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, labels))
        popup.isModal = true
        popup.verticalOffset = offset - if (corner.name.startsWith("TOP")) anchor.height else 0
        popup.setOnItemClickListener { _, _, position, _ ->
            handler(items[position])
            if (dismissOnSelect) popup.dismiss()
        }
        popup.show()
        val selected = labels.indexOf(selection?.label)
        popup.listView?.choiceMode = android.widget.ListView.CHOICE_MODE_SINGLE
        if (selected >= 0) popup.listView?.setItemChecked(selected, true)
    }
}
