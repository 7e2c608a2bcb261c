package app.core;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Keeps a composition's coroutine scope in the slot table, and cancels it when the composition
 * forgets it (what rememberCoroutineScope remembers).
 */
public final class ScopeHolder implements RememberObserver {
    public final CoroutineScope scope;

    /**
     * The offset mapping of a text field's visual transformation, where this stands for it (the legacy text field's
     * focus listener passes its OffsetMapping as a ScopeHolder): the identity unless one is set.
     */
    public androidx.compose.ui.text.input.OffsetMapping offsetMapping = androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity();

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
