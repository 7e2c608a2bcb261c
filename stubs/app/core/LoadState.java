// Compose ui's ImmutableBool (emoji font load state) under a shrunk name: a State<Boolean> that never changes.
package app.core;

import androidx.compose.runtime.State;

public final class LoadState implements State<Boolean> {
    public final boolean value;

    public LoadState(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
