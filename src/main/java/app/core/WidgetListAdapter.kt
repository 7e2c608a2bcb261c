/*
 * Backs the widget gallery's RecyclerView, turning each WidgetItem into one inflated
 * item_app_widget row. Holder looks up the row's views once, when the row is created.
 * onBindViewHolder then fills them from the item and sets the add button's listener again on each
 * bind.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import clear.todo.list.calendar.task.board.R

/** Rows of the widget gallery; the add button hands the row's widget and position to onAdd. */
class WidgetListAdapter(
    val items: List<WidgetItem>,
    val onAdd: (WidgetItem, Int) -> Any?,
) : RecyclerView.Adapter<WidgetListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the layout lacks the id, so a renamed view fails when the
         * holder is created rather than later.
         */
        val preview: ImageView = view.requireViewById(R.id.widgetPreview)
        val name: TextView = view.requireViewById(R.id.widgetName)
        val size: TextView = view.requireViewById(R.id.widgetSize)
        val addBtn: View = view.requireViewById(R.id.addWidgetBtn)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_widget, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.preview.setImageResource(item.previewRes)
        holder.name.text = item.label
        holder.size.text = item.sizeText
        // The position is read at click time rather than captured at bind, so it follows rows that
        // have moved since.
        holder.addBtn.setOnClickListener { onAdd(item, holder.bindingAdapterPosition) }
    }
}
