/*
 * Holds the views of the five-star rating dialog, with the ConstraintLayout as the root. Each view
 * can be reached under two field names: the constructor's and an alias set from it. Both names
 * point to the same view object, so a change made through one is seen through the other.
 */
package app.core

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import pixie.ui.widgets.ratingbar.MaterialRatingBar

/**
 * Binding of dialog_five_stars. The listeners written in Java read some views under other names:
 * promptText (updateReason), feedbackText (mode), submitButton (ratenow), contentLayout
 * (ratingLayout), celebrationAnimation (celebrateAnim), emojiImage (topImg), rateBar (rate).
 */
class RateDialogBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val cancel: MaterialButton,
    @JvmField val celebrateAnim: LottieAnimationView,
    @JvmField val desc: LinearLayout,
    @JvmField val later: MaterialButton,
    @JvmField val mode: TextView,
    @JvmField val rate: MaterialRatingBar,
    @JvmField val ratenow: MaterialButton,
    @JvmField val ratingLayout: LinearLayout,
    @JvmField val topImg: ImageView,
    @JvmField val updateReason: TextView,
) : ViewBinding {
    /**
     * The aliases are assigned once at construction, so they always refer to the views passed in,
     * even though the constructor fields could be replaced.
     */
    @JvmField val promptText: TextView = updateReason
    @JvmField val feedbackText: TextView = mode
    @JvmField val submitButton: MaterialButton = ratenow
    @JvmField val contentLayout: LinearLayout = ratingLayout
    @JvmField val celebrationAnimation: LottieAnimationView = celebrateAnim
    @JvmField val emojiImage: ImageView = topImg
    @JvmField val rateBar: MaterialRatingBar = rate

    /**
     * ViewBinding requires this; it returns the layout that holds the whole dialog.
     */
    override fun getRoot(): View = rootView
}
