/*
 * Shows a fixed list of tracks in a RecyclerView and reports taps by position. Each bind sets
 * every part of the row, so a recycled holder carries nothing over from its last track.
 */
package app.core

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import clear.todo.list.calendar.task.board.R

/**
 * The focus-music list: one row (item_focus_bgm) per track with its icon and title, the selected
 * one in bold. A tap hands the row's position to onItemClick.
 */
class FocusBgmAdapter(
    private val items: List<RemoteFocusBgm>,
    private val onItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<FocusBgmAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.bgmIcon)!!
        val title: TextView = view.findViewById(R.id.bgmTitle)!!
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids come from the hash of the track's name, so two tracks with one name share an id.
     */
    override fun getItemId(position: Int): Long = items[position].name.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_focus_bgm, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bgm = items[position]
        // A null or empty title falls back to the name: title "" with name "rain" shows "rain".
        // isSelected null counts as not selected.
        holder.title.text = bgm.title?.ifEmpty { null } ?: bgm.name
        holder.title.setTypeface(null, if (bgm.isSelected == true) Typeface.BOLD else Typeface.NORMAL)
        val iconRes = bgm.localIconRId
        if (iconRes != null) {
            holder.icon.setImageResource(iconRes)
        } else {
            holder.icon.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind, so a row moved since binding
            // reports where it is now; NO_POSITION, as for a row being removed, is ignored.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                onItemClick(at)
            }
        }
    }
}
