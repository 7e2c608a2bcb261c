/*
 * A frame that inflates a circular progress indicator with an icon and exposes both, so callers
 * drive progress and selection; setSelected forwards only to the icon and does not call super, so
 * the frame's own state is unchanged.
 */
package pixie.clear.todo.ui.focus

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import clear.todo.list.calendar.task.board.R
import com.google.android.material.progressindicator.CircularProgressIndicator

@SuppressLint("ViewConstructor")
class FocusActionView(context: Context) :
    FrameLayout(context, null, 0) {
    val progressIndicator: CircularProgressIndicator
    val iconView: ImageView
    var trackColor: Int = -1

    override fun setSelected(selected: Boolean) {
        iconView.setSelected(selected)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.action_focus_progress_bar, this, true)
        this.progressIndicator = findViewById<CircularProgressIndicator>(R.id.progress)!!
        // Progress is measured against 10000, so callers set values from 0 to 10000.
        this.progressIndicator.max = 10000
        this.iconView = findViewById<ImageView>(R.id.icon)!!
        // Replaces the -1 from the field initializer with the inflated indicator's track colour.
        this.trackColor = progressIndicator.getTrackColor()
    }
}
