/*
 * Reacts to a bottom sheet settling in the collapsed state by running the assistant's collapse
 * hook and then launching ExpandSheetCoroutine against the same BottomSheetBehavior; slide
 * progress is ignored.
 */
package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AiBoardSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final AiBoardAssistantSheet screen;
    public final BottomSheetBehavior sheetBehavior;

    public AiBoardSheetCallback(AiBoardAssistantSheet screen, BottomSheetBehavior sheetBehavior) {
        this.screen = screen;
        this.sheetBehavior = sheetBehavior;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // 4 is BottomSheetBehavior's collapsed state; every other state, dragging and settling
        // included, returns with no side effects.
        if (newState != 4) {
            return;
        }

        AiBoardAssistant assistant = this.screen.aiBoardAssistant;
        if (assistant != null) {
            assistant.onCollapse.invoke();
            CoroutineDispatcher coroutineDispatcher = Dispatchers3.DEFAULT;
            // The collapse hook runs first and synchronously; the coroutine is launched only after
            // it returns.
            CommonUtils.launchCoroutineWithDefaults(CoroutineScopes.scopeOf(Gn0.a), null, new ExpandSheetCoroutine(this.sheetBehavior, null), 3);
        } else {
            v90.l0("aiBoardAssistant");
            throw null;
        }
    }
}
