/*
 * Binds a guide page item in its placeholder form. The title and description are shown, the skip
 * and next buttons are hidden, and both Lottie animations are stopped.
 */
package app.core;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class PlaceholderViewHolder extends FlexibleItem {

    public final GuidePageAdapter itemBinding;

    public final LayoutBinding viewBinding;

    public PlaceholderViewHolder(GuidePageAdapter guidePageAdapter, LayoutBinding layoutBinding) {
        // The holder's item view is the binding's root, so one binding instance belongs to exactly
        // this holder.
        super(layoutBinding.root);
        this.itemBinding = guidePageAdapter;
        this.viewBinding = layoutBinding;
    }

    public final void bindPlaceholder() {
        LayoutBinding layoutBinding = this.viewBinding;
        // titleView is cast to TextView and both animation fields are cast to LottieAnimationView,
        // so the layout must supply those view types or binding throws.
        FragmentExtensions.setVisible((TextView) layoutBinding.titleView, true);
        FragmentExtensions.setVisible(layoutBinding.descriptionView, true);
        FragmentExtensions.setVisible(layoutBinding.skipButton, false);
        FragmentExtensions.setVisible(layoutBinding.nextButton, false);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) layoutBinding.firstAnimation;
        // After cancelAnimation(), only the first animation is put back to progress 0. The second
        // keeps its progress.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setProgress(0.0f);
        ((LottieAnimationView) layoutBinding.secondAnimation).cancelAnimation();
    }

}
