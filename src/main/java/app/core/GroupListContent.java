package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body ThemeGroupList shows inside its locals (kind 0): the category row and the expanded
 * category's grid (ThemeGroupContent.content).
 */
public final class GroupListContent implements Function2<Composer, Integer, Unit> {
    public final LazyListState listState;
    public final List entries;
    public final CoroutineScope scope;
    public final MutableState expandedState;
    public final int kind;

    public GroupListContent(LazyListState listState, List entries, CoroutineScope scope, MutableState expandedState, int kind) {
        this.listState = listState;
        this.entries = entries;
        this.scope = scope;
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips only when the caller marks nothing changed and the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeGroupContent.content(this.listState, this.entries, this.scope, this.expandedState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
