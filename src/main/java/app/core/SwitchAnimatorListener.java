/*
 * One AnimatorListenerAdapter class serves many animation owners. The type code passed at
 * construction selects which cast and cleanup each callback performs on the stored target. Codes
 * with no case in a callback fall back to the adapter's default, which does nothing. Type 1
 * reports both start and end to a copied listener list. Most other types act only on end, type 0
 * also on cancel, and type 7 only on repeat.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayInternals;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetInternals;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetInternals;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class SwitchAnimatorListener
extends AnimatorListenerAdapter {
    /**
     * Picks the branch in every callback. The target must be of the type that branch casts to, or
     * a ClassCastException is thrown.
     */
    public final int type;
    public final Object target;

    public SwitchAnimatorListener(Object object2, int n) {
        this.type = n;
        this.target = object2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.type) {
            default: {
                super.onAnimationCancel(animator);
                break;
            }
            case 0: {
                // On cancel, type 0 clears the overlay's running top animator and its fling flag,
                // just as it does on end.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                ActionBarOverlayInternals.setCurrentTopAnimator(actionBarOverlayLayout, null);
                ActionBarOverlayInternals.setAnimatingForFling(actionBarOverlayLayout, false);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.type) {
            default: {
                super.onAnimationEnd(animator);
                break;
            }
            case 11: {
                Completer completer = (Completer)this.target;
                completer.complete();
                // Removing itself means a later run of the same animator does not complete the
                // Completer again.
                animator.removeListener(this);
                break;
            }
            case 10: {
                ViewModelResolver viewModelResolver = (ViewModelResolver)this.target;
                // Clears the stored animator only if it is the one that just ended, so a newer
                // animator stored in the meantime is kept.
                if ((ValueAnimator)viewModelResolver.second == animator) {
                    viewModelResolver.second = null;
                    break;
                }
                break;
            }
            case 9: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)((Object)this.target);
                // State 5 is the hidden state. The view is relaid out only while the behaviour
                // still holds a live view reference.
                SideSheetInternals.setStateInternal(sideSheetBehavior, 5);
                Reference reference = (Reference) PrivateFields.get(sideSheetBehavior, SideSheetBehavior.class, "viewRef");
                if (reference == null || reference.get() == null) break;
                ((View)((Reference) PrivateFields.get(sideSheetBehavior, SideSheetBehavior.class, "viewRef")).get()).requestLayout();
                break;
            }
            case 8: {
                OffsetHolder offsetHolder = (OffsetHolder)this.target;
                // Resets both the view's translation and the holder's offset to 0 once the
                // animation ends.
                offsetHolder.view.setTranslationY(0.0f);
                offsetHolder.setOffset(0.0f);
                break;
            }
            case 6: {
                // Clears the behaviour's stored current animator through PrivateFields.
                PrivateFields.set((HideBottomViewOnScrollBehavior)((Object)this.target), HideBottomViewOnScrollBehavior.class, "currentAnimator", null);
                break;
            }
            case 5: {
                Animator animator2 = animator;
                Checks.checkNotNullParameter(animator2, "animation");
                super.onAnimationEnd(animator);
                LottieAnimationView lottieAnimationView = (LottieAnimationView)((PlaceholderViewHolder)this.target).viewBinding.celebrateLottieAnimal;
                Checks.checkNotNullExpressionValue(lottieAnimationView, "celebrateLottieAnimal");
                // 8 is GONE, so the celebration animation disappears once its animator finishes.
                lottieAnimationView.setVisibility(8);
                break;
            }
            case 4: {
                PrivateFields.set((ExpandableTransformationBehavior)((Object)this.target), ExpandableTransformationBehavior.class, "currentAnimation", null);
                break;
            }
            case 3: {
                AnimationController animationController = (AnimationController)this.target;
                // Finishes the current cycle and then restarts the same animator, so it keeps
                // running until it is stopped from outside.
                animationController.finish();
                animationController.animator.start();
                break;
            }
            case 2: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)((Object)this.target);
                // Same sequence as the side-sheet branch: set state 5, then request layout only if
                // the referenced view still exists.
                BottomSheetInternals.setStateInternal(bottomSheetBehavior, 5);
                Reference reference = BottomSheetInternals.viewRef(bottomSheetBehavior);
                if (reference == null || reference.get() == null) break;
                ((View)BottomSheetInternals.viewRef(bottomSheetBehavior).get()).requestLayout();
                break;
            }
            case 1: {
                TransitionHolder transitionHolder = (TransitionHolder)this.target;
                // Iterates over a copy, so a listener can remove itself during the callback
                // without breaking the loop.
                for (TransitionListener transitionListener : new ArrayList<TransitionListener>(transitionHolder.listeners)) {
                    transitionListener.onTransitionEnd(transitionHolder);
                }
                break;
            }
            case 0: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                ActionBarOverlayInternals.setCurrentTopAnimator(actionBarOverlayLayout, null);
                ActionBarOverlayInternals.setAnimatingForFling(actionBarOverlayLayout, false);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            default: {
                super.onAnimationRepeat(animator);
                break;
            }
            case 7: {
                super.onAnimationRepeat(animator);
                SpinnerAnimation spinnerAnimation = (SpinnerAnimation)this.target;
                // Moves to the next color and wraps around. With 3 colors, index 2 becomes 0. The
                // dirty flag is also raised.
                spinnerAnimation.index = (spinnerAnimation.index + 1) % spinnerAnimation.spec.colors.length;
                spinnerAnimation.dirty = true;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            default: {
                super.onAnimationStart(animator);
                break;
            }
            case 1: {
                TransitionHolder transitionHolder = (TransitionHolder)this.target;
                // Iterates over a copy of the listener list, as in the end branch.
                for (TransitionListener transitionListener : new ArrayList<TransitionListener>(transitionHolder.listeners)) {
                    transitionListener.onTransitionStart(transitionHolder);
                }
            }
        }
    }
}
