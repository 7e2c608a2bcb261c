/*
 * Shows a five-star rating dialog. Construction requests a Play in-app review flow unless remote
 * config disables it. onViewCreated binds the layout's views, wires the later, submit and cancel
 * buttons and the rating bar, and starts a view task on the main dispatcher. Dismissing the dialog
 * launches a follow-up task only when pendingX is set.
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import clear.todo.list.calendar.task.board.R

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics

import pixie.ui.widgets.ratingbar.MaterialRatingBar

class RateDialogFragment : BaseDialogFragment() {

    @JvmField var stateStore: StateStore? = null
    /**
     * When true at dismissal, onDismiss launches RateDialogDismissTask on the main dispatcher.
     */
    @JvmField var pendingX = false
    @JvmField var reviewInfo: ReviewInfo? = null
    lateinit var binding: RateDialogBinding

    @JvmField var source = "unknown"

    @JvmField val reviewManager: com.google.android.play.core.review.b

    init {
        val context = AppContext.context()
        // Falls back to the given context when it has no application context.
        val applicationContext = context.applicationContext ?: context
        reviewManager = com.google.android.play.core.review.b(ReviewService(applicationContext))
        val disabled = RemoteConfig.getBoolean("disable_rate_api")
        FirebaseCrashlytics.getInstance()
            .log("rate dialog from: $source")
        // When the remote flag disable_rate_api is true, no review flow is requested, so
        // RatingBarListener never gets its completion callback.
        if (!disabled) {
            reviewManager.requestReviewFlow().addOnCompleteListener(RatingBarListener(this))
        }
    }

    /** Whether onViewCreated has bound the views. */
    fun isBindingReady(): Boolean = this::binding.isInitialized

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_five_stars
    }

    fun rateOnStore(from: String) {
        // Does nothing when the fragment is not attached to an activity; the logged result appends
        // _5 to from, so "home" gives "home_5".
        activity?.let {
            AppUtils.openStorePage(it, it.packageName)
            Analytics.logEvent(
                AppUtils.bundleOf("from" to from, "result" to from + "_5"),
                "rate_dialog_go"
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (pendingX) {
            TaskLauncher.launch(
                CoroutineScopes.create(DispatcherContext.main),
                block = RateDialogDismissTask(this, null)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the ID being looked up, so when a lookup returns null, the exception after the
        // block names that view's resource.
        var missingId = R.id.action
        run {
            // The action container is only checked for presence; it is not passed to the binding.
            ViewLookup.find(view, R.id.action) as LinearLayout? ?: return@run
            missingId = R.id.cancel
            val cancel = ViewLookup.find(view, R.id.cancel) as MaterialButton? ?: return@run
            missingId = R.id.celebrateAnim
            val celebrateAnim = ViewLookup.find(view, R.id.celebrateAnim) as LottieAnimationView? ?: return@run
            missingId = R.id.desc
            val desc = ViewLookup.find(view, R.id.desc) as LinearLayout? ?: return@run
            missingId = R.id.later
            val later = ViewLookup.find(view, R.id.later) as MaterialButton? ?: return@run
            missingId = R.id.mode
            val mode = ViewLookup.find(view, R.id.mode) as TextView? ?: return@run
            missingId = R.id.rate
            val rate = ViewLookup.find(view, R.id.rate) as MaterialRatingBar? ?: return@run
            missingId = R.id.ratenow
            val ratenow = ViewLookup.find(view, R.id.ratenow) as MaterialButton? ?: return@run
            missingId = R.id.ratingLayout
            val ratingLayout = ViewLookup.find(view, R.id.ratingLayout) as LinearLayout? ?: return@run
            missingId = R.id.topImg
            val topImg = ViewLookup.find(view, R.id.topImg) as ImageView? ?: return@run
            missingId = R.id.update_reason
            val updateReason = ViewLookup.find(view, R.id.update_reason) as TextView? ?: return@run

            // The root view is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            binding = RateDialogBinding(
                view as ConstraintLayout, cancel, celebrateAnim, desc, later, mode,
                rate, ratenow, ratingLayout, topImg, updateReason
            )
            TaskLauncher.launch(
                CoroutineScopes.create(DispatcherContext.main),
                block = RateDialogViewTask(this, null)
            )
            // Each button gets the same listener class with its own mode: 0 for later, 1 for
            // submit and 2 for cancel.
            binding.later.setOnClickListener(RateDialogClickListener(this, 0))
            binding.ratenow.setOnClickListener(RateDialogClickListener(this, 1))
            // Submit starts disabled and shows the common submit label.
            binding.ratenow.isEnabled = false
            binding.cancel.setOnClickListener(RateDialogClickListener(this, 2))
            binding.ratenow.setText(R.string.common_submit)
            binding.updateReason.setText(R.string.rate_desc)
            binding.rate.setOnRatingChangeListener(RatingBarListener(this))
            // Returning here skips the throw below, which runs only when some lookup came back
            // null.
            return
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
