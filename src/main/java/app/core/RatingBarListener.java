/*
 * Drives the rate dialog of a RateDialogFragment and handles the store review request for it. On
 * each star change it shows the feedback line and enables submit. It then sets the texts, the
 * emoji and the star tint by rating, and five stars also play a celebration animation. When the
 * review request completes, a successful ReviewInfo is stored on the fragment and a failure is
 * logged to Crashlytics. The failure callback also logs and falls back to rateOnStore.
 */
package app.core;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import clear.todo.list.calendar.task.board.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import pixie.ui.widgets.ratingbar.MaterialRatingBar;

public final class RatingBarListener implements OnCompleteListener<ReviewInfo>, RatingChangeListener, OnFailureListener {
    public final RateDialogFragment fragment;

    public RatingBarListener(final RateDialogFragment newFragment) {
        this.fragment = newFragment;
    }

    @Override
    public void onRatingChanged(final MaterialRatingBar matRatingBar, final float originalRating) {
        // The float is truncated, so 4.5 stars count as 4; a value outside 1 to 5 hits the default
        // case and leaves the previous texts in place.
        final int rating = (int) originalRating;
        fragment.pendingX = true;
        fragment.binding.promptText.setVisibility(View.INVISIBLE);
        fragment.binding.feedbackText.setVisibility(View.VISIBLE);
        fragment.binding.submitButton.setEnabled(true);
        fragment.binding.contentLayout.requestLayout();
        switch (rating) {
            case 1:
                fragment.binding.feedbackText.setText(R.string.hate_it);
                fragment.binding.submitButton.setText(R.string.common_submit);
                break;
            case 2:
                fragment.binding.feedbackText.setText(R.string.dislike_it);
                fragment.binding.submitButton.setText(R.string.common_submit);
                break;
            case 3:
                fragment.binding.submitButton.setText(R.string.common_submit);
                fragment.binding.feedbackText.setText(R.string.rate_ok);
                break;
            case 4:
                fragment.binding.submitButton.setText(R.string.common_submit);
                fragment.binding.feedbackText.setText(R.string.like_it);
                break;
            case 5:
                fragment.binding.feedbackText.setText(R.string.love_it);
                // Only five stars relabels the button as rate_now; every other handled rating uses
                // common_submit.
                fragment.binding.submitButton.setText(R.string.rate_now);
                break;
            default:
                break;
        }
        if (rating == 5) {
            fragment.binding.celebrationAnimation.setProgress(0);
            fragment.binding.celebrationAnimation.playAnimation();
            // Old listeners are removed before one is added, so choosing five stars again does not
            // stack listeners on the animation.
            fragment.binding.celebrationAnimation.removeAllAnimatorListeners();
            final RateAnimationListener listener = new RateAnimationListener(fragment);
            fragment.binding.celebrationAnimation.addAnimatorListener(listener);
            fragment.binding.celebrationAnimation.setVisibility(View.VISIBLE);
            fragment.binding.emojiImage.setImageResource(2131230906);
            // Five stars tints the stars with colorStarFull; other ratings clear the filter so the
            // tint does not stay after the rating is lowered.
            matRatingBar
                    .getProgressDrawable()
                    .setColorFilter(ContextCompat.getColor(fragment.requireContext(),
                            R.color.colorStarFull),
                            PorterDuff.Mode.SRC_IN);
        } else {
            fragment.binding.celebrationAnimation.cancelAnimation();
            fragment.binding.celebrationAnimation.setVisibility(View.GONE);
            fragment.binding.emojiImage.setImageResource(R.drawable.cry);
            matRatingBar
                    .getProgressDrawable()
                    .clearColorFilter();
        }
    }

    @Override
    public void onComplete(final Task<ReviewInfo> task) {
        // On failure the task's exception is wrapped in a new Exception before it is recorded.
        if (task.isSuccessful()) {
            // We got the ReviewInfo object
            fragment.reviewInfo = task.getResult();
        } else {
            // Record the failed request.
            FirebaseCrashlytics.getInstance().recordException(new Exception(task.getException()));
        }
    }

    @Override
    public void onFailure(final Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        // Besides logging, the failure path sends the user on to rateOnStore with the GP_fallback
        // source.
        fragment.rateOnStore("GP_fallback");
    }
}
