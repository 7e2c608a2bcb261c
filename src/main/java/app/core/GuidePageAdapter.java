/*
 * RecyclerView adapter for the onboarding guide pages. onCreateViewHolder inflates one page layout
 * and checks that every required view exists. onBindViewHolder fills the title, text, image or
 * Lottie animation and, on the terms page, two tappable links. Only the page at currentPage plays
 * entrance animations, and only when moving forward past previousPage. The per-page flags
 * hasAnimation and termsAccepted live on the adapter, are rewritten by each bind and are read
 * later in that same bind.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import clear.todo.list.calendar.task.board.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import pixie.clear.todo.TodoApp;
import pixie.clear.todo.ui.guide.GuidePageActivity;

public final class GuidePageAdapter
extends RecyclerView.Adapter<FlexibleItem> {
    /**
     * Page list indexed by adapter position. Its size is the item count.
     */
    public List pages;
    public GuidePageActivity activity;
    public ActionDispatcher callback;
    /**
     * Together with previousPage, this decides animation in onBindViewHolder. Nothing in this
     * class assigns either field, so both start at 0.
     */
    public int currentPage;
    public int previousPage;
    /**
     * Set from the bound page's isTermsPage flag, not from any user action. It drives the terms
     * layout's visibility and the button label.
     */
    public boolean termsAccepted;
    /**
     * Rewritten on each bind with whether that page has a Lottie animation. It chooses between the
     * Lottie view and the static image.
     */
    public boolean hasAnimation;
    /**
     * Timing and offsets passed to the slide and fade helpers. They keep Java's default 0 unless
     * assigned from outside this class.
     */
    public long animDuration;
    public float slideOffset;
    public float fadeOffset;

    public GuidePageAdapter(List pages, GuidePageActivity activity, ActionDispatcher callback) {
        this.pages = pages;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public void onBindViewHolder(FlexibleItem flexibleItem, int n) {
        PlaceholderViewHolder holder = (PlaceholderViewHolder)flexibleItem;
        // getOrNull yields null for a position outside the list. In that case the bind returns
        // early and leaves the holder unchanged.
        GuideData guideData = (GuideData)ListUtils.getOrNull(n, this.pages);
        // Worked out before any early return, so the animation branch below uses the position that
        // was passed in.
        boolean isCurrent = this.currentPage == n;
        if (guideData == null) return;
        LayoutBinding binding = holder.viewBinding;
        ((TextView)binding.titleText).setText(guideData.title);
        TextView contentText = binding.contentText;
        contentText.setText(guideData.description);
        ImageView topImg = binding.topImg;
        Number image = guideData.image;
        // With no image the previous resource stays on the recycled view. It is hidden below only
        // when the page has a Lottie animation.
        if (image != null) {
            topImg.setImageResource(image.intValue());
        }
        TextView titleText = (TextView)binding.titleText;
        TodoApp app = AppContext.getContext();
        Integer titleIcon = guideData.titleIcon;
        if (titleIcon == null) {
            // Clears any icon left over from a page previously bound to this recycled holder.
            titleText.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = AppCompatResources.getDrawable(app, titleIcon);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first. With empty bounds the icon would not appear above the
                // title.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            titleText.setCompoundDrawables(null, drawable, null, null);
        }
        LottieAnimationView lottieAnimal = (LottieAnimationView)binding.lottieAnimal;
        Number lottieAnimation = guideData.lottieAnimation;
        if (lottieAnimation != null) {
            lottieAnimal.setAnimation(lottieAnimation.intValue());
        }
        boolean hasLottie = lottieAnimation != null;
        GuidePageAdapter guidePageAdapter = holder.itemBinding;
        guidePageAdapter.hasAnimation = hasLottie;
        // 0 is VISIBLE and 8 is GONE. The Lottie view takes part in layout only when the page has
        // an animation.
        lottieAnimal.setVisibility(hasLottie ? 0 : 8);
        // 4 is INVISIBLE, so the static image keeps its layout space while the animation plays
        // over it.
        topImg.setVisibility(!guidePageAdapter.hasAnimation ? 0 : 4);
        GuidePageActivity guidePageActivity = guidePageAdapter.activity;
        // Orientation value 2 is landscape.
        boolean landscape = 2 == guidePageActivity.getResources().getConfiguration().orientation;
        // The mask is removed only in landscape on pages without an animation, and shown in every
        // other case.
        binding.maskView.setVisibility(landscape && !guidePageAdapter.hasAnimation ? 8 : 0);
        boolean termsPage = guidePageAdapter.termsAccepted = guideData.isTermsPage;
        TextView termsPolicyText = binding.termsPolicyText;
        if (termsPage) {
            String policyText = guidePageActivity.getString(R.string.guide_terms_policy);
            Intrinsics.checkNotNullExpressionValue(policyText, "getString(...)");
            String termsLabel = guidePageActivity.getString(R.string.terms_of_service);
            Intrinsics.checkNotNullExpressionValue(termsLabel, "getString(...)");
            String privacyLabel = guidePageActivity.getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(privacyLabel, "getString(...)");
            SpannableString spannableString = new SpannableString(policyText);
            // indexOf returns -1 when the label text is missing. The clamped end then comes from
            // -1 plus the length and is ignored, because the span is only set when the start is
            // found. Example: label length 16 at index 5 in a 21-character text gives the range
            // 5..21.
            int termsStart = policyText.indexOf(termsLabel, 0);
            int termsEnd = RangesKt.coerceIn(termsLabel.length() + termsStart, 0, policyText.length());
            if (termsStart != -1) {
                // Span flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The argument 0 marks this as the terms
                // link and 1 marks the privacy link below.
                spannableString.setSpan(new GuideLinkSpan(0), termsStart, termsEnd, 33);
            }
            termsPolicyText.setText(spannableString);
            termsPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
            int privacyStart = policyText.indexOf(privacyLabel, 0);
            int privacyEnd = RangesKt.coerceIn(privacyLabel.length() + privacyStart, 0, policyText.length());
            if (privacyStart != -1) {
                spannableString.setSpan(new GuideLinkSpan(1), privacyStart, privacyEnd, 33);
            }
            // The text is set again after the privacy span is added, so the displayed text carries
            // both link spans.
            termsPolicyText.setText(spannableString);
            termsPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
            // Each bind creates new state objects for this listener, so touch tracking never
            // carries over from another page or bind.
            wL0 termsPressed = new wL0();
            wL0 privacyPressed = new wL0();
            wL0 touchMoved = new wL0();
            // Touch slop is how far a finger may move in pixels before the platform treats the
            // gesture as a drag rather than a tap.
            int n9 = ViewConfiguration.get(AppContext.getContext()).getScaledTouchSlop();
            xL0 downX = new xL0();
            xL0 downY = new xL0();
            // The listener gets both link ranges, including a -1 start when a label is not found,
            // so it can match a touch position to the terms or privacy span.
            View.OnTouchListener onTouchListener = new GuideLinkTouchListener(termsPolicyText, downX, downY, touchMoved, termsPressed, privacyPressed, termsStart, termsEnd, spannableString, privacyStart, privacyEnd, n9, guidePageActivity);
            termsPolicyText.setOnTouchListener(onTouchListener);
        }
        ((FrameLayout)binding.termsPolicyLayout).setVisibility(guidePageAdapter.termsAccepted ? 0 : 8);
        // The terms page asks the user to agree, while every other page shows a plain continue
        // label.
        String buttonText = AppContext.get().getString(guidePageAdapter.termsAccepted ? R.string.common_agree : R.string.common_continue);
        MaterialButton continueBtn = binding.continueBtn;
        continueBtn.setText(buttonText);
        continueBtn.setOnClickListener(new ClickDispatcher(guidePageAdapter, 8));
        holder.bindPlaceholder();
        // Pages other than the current one are bound without animation. Only the current page,
        // when visible, may start its Lottie animation below.
        if (!isCurrent) return;
        // Entrance animations run only when moving forward. For example, current 2 after previous
        // 1 animates, while going back from 2 to 1 shows the page statically.
        if (guidePageAdapter.currentPage > guidePageAdapter.previousPage) {
            // Title and content are hidden before the slide animations start on them.
            titleText.setVisibility(8);
            contentText.setVisibility(8);
            FragmentExtensions.animateSlide(titleText, guidePageAdapter.slideOffset, guidePageAdapter.animDuration, null, 28);
            FragmentExtensions.animateSlide(contentText, guidePageAdapter.slideOffset, guidePageAdapter.animDuration, null, 28);
            boolean animated = guidePageAdapter.hasAnimation;
            // The image that is actually shown slides using fadeOffset. The extra ActionCallback
            // is attached only for pages with a static image.
            ImageView imageView = animated ? lottieAnimal : topImg;
            ActionCallback actionCallback = animated ? null : new ActionCallback(1, guidePageAdapter, holder);
            FragmentExtensions.animateSlide(imageView, guidePageAdapter.fadeOffset, guidePageAdapter.animDuration, actionCallback, 8);
            long l = guidePageAdapter.animDuration;
            // The button fade gets animDuration and animDuration+300. With a duration of 500 it
            // receives 500 and 800, and the terms text receives 300 and 800.
            long l2 = l + 300;
            FragmentExtensions.animateFade(continueBtn, l, l2, 12);
            if (guidePageAdapter.termsAccepted) {
                FragmentExtensions.animateFade(termsPolicyText, 300L, l2, 14);
            }
        }
        // Plays only when the page has a Lottie animation. This runs for the current page whether
        // or not the entrance animations ran.
        if (lottieAnimal.getVisibility() == 0) {
            lottieAnimal.playAnimation();
        }
    }

    @Override
    public FlexibleItem onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guide_page, viewGroup, false);
        // Each required view is looked up by ID. A missing one throws a NullPointerException
        // naming the resource, so a layout mismatch fails at inflation rather than during binding.
        Guideline guideline = (Guideline)ViewFinder.find(view, R.id.botContentGuideLine);
        if (guideline == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.botContentGuideLine)));
        Guideline guideline2 = (Guideline)ViewFinder.find(view, R.id.botGuideLine);
        if (guideline2 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.botGuideLine)));
        Guideline guideline3 = (Guideline)ViewFinder.find(view, R.id.botIndicatorGuideLine);
        if (guideline3 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.botIndicatorGuideLine)));
        LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewFinder.find(view, R.id.celebrateLottieAnimal);
        if (lottieAnimationView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.celebrateLottieAnimal)));
        TextView textView = (TextView)ViewFinder.find(view, R.id.contentText);
        if (textView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contentText)));
        MaterialButton materialButton = (MaterialButton)ViewFinder.find(view, R.id.continueBtn);
        if (materialButton == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.continueBtn)));
        Guideline guideline4 = (Guideline)ViewFinder.find(view, R.id.leftGuidLine);
        if (guideline4 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.leftGuidLine)));
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView)ViewFinder.find(view, R.id.lottieAnimal);
        if (lottieAnimationView2 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lottieAnimal)));
        View view2 = ViewFinder.find(view, R.id.maskView);
        if (view2 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.maskView)));
        Guideline guideline5 = (Guideline)ViewFinder.find(view, R.id.midGuideLine);
        if (guideline5 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.midGuideLine)));
        Guideline guideline6 = (Guideline)ViewFinder.find(view, R.id.rightGuidLine);
        if (guideline6 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rightGuidLine)));
        FrameLayout frameLayout = (FrameLayout)ViewFinder.find(view, R.id.termsPolicyLayout);
        if (frameLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.termsPolicyLayout)));
        TextView textView2 = (TextView)ViewFinder.find(view, R.id.termsPolicyText);
        if (textView2 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.termsPolicyText)));
        TextView textView3 = (TextView)ViewFinder.find(view, R.id.titleText);
        if (textView3 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.titleText)));
        Guideline guideline7 = (Guideline)ViewFinder.find(view, R.id.topGuidLine);
        if (guideline7 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.topGuidLine)));
        ImageView imageView = (ImageView)ViewFinder.find(view, R.id.topImg);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.topImg)));
        // Optional guideline, present only in some layout variants.
        Guideline guideline8 = (Guideline)ViewFinder.find(view, R.id.verDividerGuideLine);
        // The cast requires the layout's root element to be a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // The guidelines are only checked for existence. The binding keeps the root, both Lottie
        // views, the text views, the button, the mask, the terms layout and the top image.
        return new PlaceholderViewHolder(this, new LayoutBinding(constraintLayout, lottieAnimationView, textView, materialButton, lottieAnimationView2, view2, frameLayout, textView2, textView3, imageView));
    }

    @Override
    public void onViewRecycled(FlexibleItem flexibleItem) {
        PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder)flexibleItem;
        Intrinsics.checkNotNullParameter(placeholderViewHolder, "holder");
        // A recycled holder gets the same bindPlaceholder call that ends every bind.
        placeholderViewHolder.bindPlaceholder();
    }
}
