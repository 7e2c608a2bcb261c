/*
 * Drives the show and hide animations of a popup view, and mode decides how target is read: 0
 * means a PopupRunnable whose target field holds the PopupContainer, 1 means the PopupContainer
 * itself, and any other value means a DbFactory whose popup field holds it. In modes 0 and 1 the
 * view is made visible at start and its alpha is reset to 1 at end. The default mode does nothing
 * at start and tears the popup down at end. Every end path detaches this listener from the
 * container's animator and nulls that field, so a new animation can be started later.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public final class AnimatorListenerAdapter2 extends AnimatorListenerBase {
    public final int mode;
    public final Object target;

    public AnimatorListenerAdapter2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationStart() {
        switch (mode) {
            case 0:
                PopupRunnable popupRunnable = (PopupRunnable) this.target;
                // 0 is View.VISIBLE, so the popup is on screen for the whole animation.
                popupRunnable.target.popupView.setVisibility(0);
                return;
            case 1:
                PopupContainer popupContainer = (PopupContainer) this.target;
                popupContainer.popupView.setVisibility(0);
                // The parent's state is refreshed only when the parent is a View.
                if (popupContainer.popupView.getParent() instanceof View) {
                    ViewStateHelper.updateViewState((View) popupContainer.popupView.getParent());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(View view2) {
        switch (mode) {
            case 0:
                PopupContainer popupContainer = ((PopupRunnable) this.target).target;
                popupContainer.popupView.setAlpha(1.0f);
                popupContainer.animator.setListener(null);
                popupContainer.animator = null;
                return;
            case 1:
                PopupContainer popupContainer2 = (PopupContainer) this.target;
                popupContainer2.popupView.setAlpha(1.0f);
                popupContainer2.animator.setListener(null);
                popupContainer2.animator = null;
                return;
            default:
                DbFactory dbFactory = (DbFactory) this.target;
                ((PopupContainer) dbFactory.popup).popupView.setVisibility(8);
                PopupContainer popupContainer3 = (PopupContainer) dbFactory.popup;
                PopupWindow popupWindow = popupContainer3.popupWindow;
                // A popup shown in a PopupWindow is dismissed; otherwise the popup lives in a
                // parent View, which gets a state refresh.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupContainer3.popupView.getParent() instanceof View) {
                    ViewStateHelper.updateViewState((View) popupContainer3.popupView.getParent());
                }
                popupContainer3.popupView.killMode();
                popupContainer3.animator.setListener(null);
                popupContainer3.animator = null;
                ViewStateHelper.updateViewState(popupContainer3.subDecor);
                return;
        }
    }
}
