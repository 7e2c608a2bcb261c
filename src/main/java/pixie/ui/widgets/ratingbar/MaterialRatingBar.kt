/*
 * Extends the AppCompat rating bar so that a RatingChangeListener hears only the ratings the user
 * picks, not ratings set from code.
 */
package pixie.ui.widgets.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import app.core.RatingChangeListener

/** A star rating bar that reports each rating the user picks to its RatingChangeListener. */
class MaterialRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyle,
) : AppCompatRatingBar(context, attrs, defStyleAttr) {
    private var ratingChangeListener: RatingChangeListener? = null

    fun setOnRatingChangeListener(listener: RatingChangeListener?) {
        ratingChangeListener = listener
        // The callback reads the field at each change, so once a null listener is stored it
        // forwards nothing.
        setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) ratingChangeListener?.onRatingChanged(this, rating)
        }
    }
}
