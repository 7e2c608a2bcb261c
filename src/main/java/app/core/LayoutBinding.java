/*
 * A view binding that keeps references to one screen's views in shared fields, filled by one of
 * two constructors told apart by parameter types. Variant 0 takes a toolbar, side nav button,
 * title, streak button, container, icon and text, a tab list and two ComposeViews, and leaves
 * every layout-named field null. Variant 1 fills the shared fields and the layout-named fields, so
 * several fields point at the same view. getRoot returns the root ConstraintLayout in both
 * variants.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LayoutBinding implements ViewBinding {
    /**
     * 0 or 1, set by the constructor used. Code that reads the layout-named fields must check for
     * 1, since variant 0 leaves them null.
     */
    public final int variant;
    /**
     * The streak button in variant 0. In variant 1, the first LottieAnimationView, also held as
     * animation.
     */
    public final View actionView;
    /**
     * A LinearLayout in variant 0. In variant 1, the second LottieAnimationView, also lottieAnimal
     * and firstAnimation.
     */
    public final View container;
    public final MaterialButton button;
    /**
     * A ComposeView in variant 0 but the TextView also stored as titleText in variant 1, so it is
     * typed only as View.
     */
    public final View composeFooter;
    /**
     * A ComposeView in variant 0; in variant 1, a FrameLayout that is also termsPolicyLayout.
     */
    public final ViewGroup content;
    public final ImageView icon;
    /**
     * The tab RecyclerView in variant 0; in variant 1, the plain View also kept as maskView.
     */
    public final View list;
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Variant 1 (item_guide_page) views by their layout names; null in variant 0. animation is the
     * celebration, titleView/descriptionView the texts, skipButton the terms text and nextButton
     * the continue button, which the page's entry animation fades in.
     */
    public final TextView titleText;
    public final TextView contentText;
    public final ImageView topImg;
    public final View lottieAnimal;
    public final View maskView;
    public final TextView termsPolicyText;
    public final View termsPolicyLayout;
    public final MaterialButton continueBtn;
    public final View animation;
    public final View titleView;
    public final View descriptionView;
    public final View skipButton;
    public final View nextButton;
    /**
     * firstAnimation takes the second Lottie parameter and secondAnimation the first, the reverse
     * of their constructor order.
     */
    public final View firstAnimation;
    public final View secondAnimation;
    /** Variant 1: the celebration animation (the same view as animation). */
    public final View celebrateLottieAnimal;

    public LayoutBinding(ConstraintLayout toolbar, MaterialButton sideNavButton, TextView title, MaterialButton streakButton, LinearLayout streakContainer, ImageView streakIcon, TextView streakText, RecyclerView tabRecycler, ComposeView composeContent, ComposeView composeFooter) {
        this.variant = 0;
        this.root = toolbar;
        this.button = sideNavButton;
        this.title = title;
        this.actionView = streakButton;
        this.container = streakContainer;
        this.icon = streakIcon;
        this.subtitle = streakText;
        this.list = tabRecycler;
        this.content = composeContent;
        this.composeFooter = composeFooter;
        this.titleText = null;
        this.contentText = null;
        this.topImg = null;
        this.lottieAnimal = null;
        this.maskView = null;
        this.termsPolicyText = null;
        this.termsPolicyLayout = null;
        this.continueBtn = null;
        this.animation = null;
        this.titleView = null;
        this.descriptionView = null;
        this.skipButton = null;
        this.nextButton = null;
        this.firstAnimation = null;
        this.secondAnimation = null;
        this.celebrateLottieAnimal = null;
    }

    /**
     * Parameter order differs from field order. The first TextView becomes title and contentText,
     * the second subtitle and termsPolicyText, and the third composeFooter, titleText and
     * titleView.
     */
    public LayoutBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, TextView textView, MaterialButton materialButton, LottieAnimationView lottieAnimationView2, View view, FrameLayout frameLayout, TextView textView2, TextView textView3, ImageView imageView) {
        this.variant = 1;
        this.root = constraintLayout;
        this.actionView = lottieAnimationView;
        this.title = textView;
        this.button = materialButton;
        this.container = lottieAnimationView2;
        this.list = view;
        this.content = frameLayout;
        this.subtitle = textView2;
        this.composeFooter = textView3;
        this.icon = imageView;
        this.titleText = textView3;
        this.contentText = textView;
        this.topImg = imageView;
        this.lottieAnimal = lottieAnimationView2;
        this.maskView = view;
        this.termsPolicyText = textView2;
        this.termsPolicyLayout = frameLayout;
        this.continueBtn = materialButton;
        this.animation = lottieAnimationView;
        this.titleView = textView3;
        this.descriptionView = textView;
        this.skipButton = textView2;
        this.nextButton = materialButton;
        this.firstAnimation = lottieAnimationView2;
        this.secondAnimation = lottieAnimationView;
        this.celebrateLottieAnimal = lottieAnimationView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
        return this.root;
    }
}
