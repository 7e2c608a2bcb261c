// Stands in for the onDispose result that LambdaAction's effect (case 0) returns, a Compose runtime
// DisposableEffectResult built over the text field's ComposeSlot with the merged lambda's case (3); the first commit
// names it Handler2, the name ThreadExceptionHandler's interface holds.
package app.core;

import androidx.compose.runtime.DisposableEffectResult;

public final class SlotDisposeResult implements DisposableEffectResult {
    public final ComposeSlot owner;
    public final int kind;

    public SlotDisposeResult(ComposeSlot owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** When the effect leaves the composition, the slot's selection is cleared (deselect with no position). */
    @Override
    public void dispose() {
        owner.update(null);
    }
}
