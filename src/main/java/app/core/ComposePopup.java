/*
 * Shows a Compose-rendered options popup anchored to a view. The constructor builds a ComposeView
 * inside a FrameLayout that takes the activity as lifecycle and saved-state owner, and wraps the
 * layout in a focusable PopupWindow. showAt$default records the anchor, position and offset on the
 * popup. It then launches a coroutine on the main dispatcher that shows the window, so the popup's
 * fields must be set before that launch.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComposePopup {
    public final FragmentActivity activity;
    public final ArrayList options;
    public final OperationInfo listener;
    public final boolean dismissable;
    public final Function1 coroutineScope;
    /**
     * Starts as TOP_CENTER, and showAt$default overwrites it with BOTTOM_RIGHT.
     */
    public TooltipPosition position;
    public int offsetY;
    public boolean isShowing;
    public View anchorView;
    public final ComposeView composeView;
    public final FrameLayout container;
    public final PopupWindow popupWindow;

    public ComposePopup(FragmentActivity activity, ArrayList options, OperationInfo listener, boolean dismissable, Function1 coroutineScope) {
        Intrinsics.checkNotNull(options, "options");
        this.activity = activity;
        this.options = options;
        this.listener = listener;
        this.dismissable = dismissable;
        this.coroutineScope = coroutineScope;
        this.position = TooltipPosition.TOP_CENTER;
        ComposeView composeView = new ComposeView(activity);
        // The composed content gets this popup, so it can read the options, the listener and the
        // current position.
        composeView.setContent(new ComposableLambda2(2071563480, new PopupContent(this, 1), true));
        this.composeView = composeView;
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setId(android.R.id.content);
        // The popup's view tree is separate from the activity's, so the container gets the
        // activity as lifecycle and saved-state owner. A ComposeView looks these owners up from
        // its ancestors and cannot compose without them.
        ViewTreeLifecycleOwner.set(frameLayout, activity);
        ViewTreeSavedStateRegistryOwner.set(frameLayout, activity);
        // -2 is WRAP_CONTENT, so the container takes the size of its composed content.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(composeView);
        this.container = frameLayout;
        // The true flag makes the window focusable, and together with outside touch this lets a
        // tap outside the window dismiss it.
        PopupWindow popupWindow = new PopupWindow(frameLayout, -2, -2, true);
        popupWindow.setOutsideTouchable(true);
        this.popupWindow = popupWindow;
    }

    /**
     * Default-argument form in which the position is always BOTTOM_RIGHT. Bit 16 of mask replaces
     * offset with 0, so mask 16 gives offsetY 0 whatever offset is passed.
     */
    public static void showAt$default(ComposePopup popup, View anchor, int offset, int mask) {
        TooltipPosition tooltipPosition = TooltipPosition.BOTTOM_RIGHT;
        int offsetY = (mask & 16) != 0 ? 0 : offset;
        popup.anchorView = anchor;
        popup.position = tooltipPosition;
        popup.offsetY = offsetY;
        popup.popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // The show runs in a coroutine on the main dispatcher, so this method can return before
        // the window appears.
        CommonUtils.launch(CoroutineScopes.create(Dispatchers.getMain()), null, new PopupShowTask(popup, anchor, null), 3);
    }
}
