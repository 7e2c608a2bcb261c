/*
 * A coroutine body that shows a ComposePopup's window at the anchor view. create clones it with a
 * new continuation, and invoke runs that clone straight away. invokeSuspend finishes without
 * suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

public final class PopupShower extends LambdaImpl implements Function2 {
    public final View anchorView;
    public final ComposePopup popup;

    public PopupShower(ComposePopup composePopup, View view, Continuation resumable) {
        super(2, resumable);
        this.popup = composePopup;
        this.anchorView = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new PopupShower(this.popup, this.anchorView, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PopupShower) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // The content view is set to View.INVISIBLE (4) before the window is shown, so the window
        // appears without visible content.
        this.popup.popupWindow.getContentView().setVisibility(4);
        // Gravity 0 with offsets 0 and 0 places the window at the top-left origin of the anchor's
        // window.
        this.popup.popupWindow.showAtLocation(this.anchorView, 0, 0, 0);
        return unit;
    }
}
