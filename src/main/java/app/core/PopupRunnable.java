/*
 * A Runnable with two jobs on one PopupContainer, chosen by kind. Kind 0 flushes pending panel
 * invalidations. Any other kind shows the popup window at the top and fades its view in, or shows
 * it at once.
 */
package app.core;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final PopupContainer target;

    public PopupRunnable(PopupContainer popupContainer, int i) {
        this.kind = i;
        this.target = popupContainer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PopupContainer popupWindowContainer = this.target;
                // Bit 1 of pendingPanelFeatures invalidates panel 0 and the bit worth 4096
                // invalidates panel 108. Afterwards both the posted flag and the bits are cleared,
                // so a new request starts empty.
                if ((popupWindowContainer.pendingPanelFeatures & 1) != 0) {
                    popupWindowContainer.invalidatePanel(0);
                }
                if ((popupWindowContainer.pendingPanelFeatures & 4096) != 0) {
                    popupWindowContainer.invalidatePanel(108);
                }
                popupWindowContainer.panelInvalidatePosted = false;
                popupWindowContainer.pendingPanelFeatures = 0;
                break;
            default:
                PopupContainer container = this.target;
                // 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL.
                container.popupWindow.showAtLocation(container.popupView, 55, 0, 0);
                ViewPropertyAnimation fadeAnimation = container.animator;
                // Any earlier animation is cancelled before a new one starts or the view is shown.
                if (fadeAnimation != null) {
                    fadeAnimation.cancel();
                }
                View subDecor;
                // The view fades in from alpha 0 only when a sub-decor is installed and laid out.
                // Otherwise it appears at full alpha at once with visibility 0, View.VISIBLE.
                boolean laidOut = container.subDecorInstalled && (subDecor = container.subDecor) != null && subDecor.isLaidOut();
                if (laidOut) {
                    container.popupView.setAlpha(0.0f);
                    ViewPropertyAnimation fadeIn = ViewCompatState.animate(container.popupView);
                    fadeIn.alpha(1.0f);
                    container.animator = fadeIn;
                    fadeIn.setListener(new AnimatorListenerAdapter2(this, 0));
                } else {
                    container.popupView.setAlpha(1.0f);
                    container.popupView.setVisibility(0);
                }
                break;
        }
    }
}
