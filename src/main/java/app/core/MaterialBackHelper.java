/*
 * Drives the predictive-back animation of a side container view. updateBackProgress scales the
 * view and counter-scales its children as the gesture advances. cancelBackProgress then animates
 * the scales back to 1, or finishBackProgress slides the view off its gravity side. The gesture
 * lives in the inherited backGesture field, which cancel reads and clears. Pixel distances come
 * from dimension resources read once in the constructor and are turned into scale fractions
 * against the view's current size.
 */
package app.core;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import clear.todo.list.calendar.task.board.R;

import java.util.WeakHashMap;

public final class MaterialBackHelper extends ViewMotion {

    /**
     * Pixel distances reached at full progress; updateBackProgress divides them by the view's
     * width or height to get scale offsets.
     */
    public final float maxScaleXDistanceShrink;
    public final float maxScaleXDistanceGrow;
    public final float maxScaleYDistance;

    public MaterialBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistanceShrink = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXDistanceGrow = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(
                R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void cancelBackProgress() {
        // The warning is only logged; a missing gesture then takes the early return below.
        if (this.backGesture == null) {
            Log.w("MaterialBackHelper",
                    "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        BackGesture gesture = this.backGesture;
        // Cleared before animating, so a second cancel finds no gesture and does nothing.
        this.backGesture = null;
        if (gesture == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
        // Each child's Y scale is animated back to 1 in the same set and with the same duration as
        // the container.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(index), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setDuration(this.durationShort2);
        animatorSet.start();
    }

    public final void finishBackProgress(BackGesture gesture, int gravity, AnimatorListenerAdapter listener,
            ValueAnimator.AnimatorUpdateListener updateListener) {
        // Edge 0 counts as the left edge; the flag goes to HideEndListener, which acts when the
        // slide ends.
        boolean leftEdge = gesture.edge == 0;
        WeakHashMap weakHashMap = ViewCompatState.animatorMap;
        View view = this.view;
        // Gravity is resolved against the layout direction so START and END become left or right;
        // & 3 == 3 picks out LEFT, since RIGHT (5) & 3 gives 1.
        boolean leftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        float width = view.getWidth();
        // Uses the width as currently scaled by the back progress, so the slide covers the visible
        // size.
        float scaledWidth = view.getScaleX() * width;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int margin;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            margin = leftGravity ? params.leftMargin : params.rightMargin;
        } else {
            margin = 0;
        }
        // slide the container fully off its own side of the screen
        float distance = scaledWidth + margin;
        // E.g. width 300 at scaleX 1.05 with a 16 px margin gives 331, so a left-gravity view
        // moves to translationX -331 and a right-gravity one to +331.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, leftGravity ? -distance : distance);
        if (updateListener != null) {
            animator.addUpdateListener(updateListener);
        }
        animator.setInterpolator(new CurveInterpolator(1));
        // The duration is interpolated by the gesture's progress between durationMedium2 and
        // durationShort3.
        animator.setDuration(Interpolation.lerpDuration(gesture.progress, this.durationMedium2, this.durationShort3));
        animator.addListener(new HideEndListener(this, leftEdge, gravity));
        // The caller's listener is added after HideEndListener, and both are notified by the same
        // animator.
        animator.addListener(listener);
        animator.start();
    }

    public final void updateBackProgress(float progress, boolean leftEdge, int gravity) {
        float interpolation = this.easingInterpolator.getInterpolation(progress);
        WeakHashMap weakHashMap = ViewCompatState.animatorMap;
        View view = this.view;
        boolean leftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        boolean sameSide = leftEdge == leftGravity;
        int width = view.getWidth();
        int height = view.getHeight();
        float widthF = width;
        // Skips unmeasured views, which also keeps the divisions below from using a zero size.
        if (widthF <= 0.0f || height <= 0.0f) {
            return;
        }
        // E.g. width 400 with a 24 px grow distance gives growFraction 0.06; at interpolation 0.5
        // on the same side, scaleXDelta is 0.03 and scaleX 1.03, while the opposite side uses the
        // negative shrink fraction and narrows the view.
        float shrinkFraction = this.maxScaleXDistanceShrink / widthF;
        float growFraction = this.maxScaleXDistanceGrow / widthF;
        float yFraction = this.maxScaleYDistance / height;
        // Pivot on the gravity side, so that edge stays fixed while the container scales.
        view.setPivotX(leftGravity ? 0.0f : widthF);
        float scaleXDelta = Interpolation.lerp(0.0f, sameSide ? growFraction : -shrinkFraction, interpolation);
        float scaleX = scaleXDelta + 1.0f;
        view.setScaleX(scaleX);
        float scaleY = 1.0f - Interpolation.lerp(0.0f, yFraction, interpolation);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View childAt = viewGroup.getChildAt(index);
                // In child coordinates these pivots are the parent's right edge for left gravity
                // (width - right + childWidth = width - left) and the parent's left edge
                // otherwise, with Y at the parent's top edge.
                childAt.setPivotX(leftGravity ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                childAt.setPivotY(-childAt.getTop());
                // Same-side children use 1 - delta, which nearly cancels the container's stretch
                // (1.03 * 0.97 ≈ 1). Y becomes scaleX / scaleY times that, e.g. 1.03 / 0.98 * 0.97
                // ≈ 1.019, and a zero scaleY falls back to 1.
                float childScaleX = sameSide ? 1.0f - scaleXDelta : 1.0f;
                childAt.setScaleX(childScaleX);
                childAt.setScaleY(scaleY != 0.0f ? (scaleX / scaleY) * childScaleX : 1.0f);
            }
        }
    }
}
