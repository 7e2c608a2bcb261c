// Compose lambdas under one shrunk name, told apart by kind. Kind 5 is SaveableStateHolderImpl's canBeSaved: a
// value can be saved when the holder's parent registry can save it, or when there is no parent registry.
package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import kotlin.jvm.functions.Function1;

public final class JA0 implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public JA0(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 5) {
            SaveableStateRegistry parent = ((zS0) owner).parentRegistry;
            return parent == null || parent.canBeSaved(value);
        }
        throw new UnsupportedOperationException("JA0 kind " + kind);
    }
}
