// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a DisposableEffectResult of a kind.
package app.core;

public final class Q7 implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;

    public Q7(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
