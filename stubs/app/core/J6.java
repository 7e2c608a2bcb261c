// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a DisposableEffectResult that removes b from a's list of kind.
package app.core;

public final class J6 implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object a;
    public final Object b;

    public J6(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void dispose() {
        if (kind == 5) {
            ((Mc1) a).j.remove(b);
        } else if (kind == 7) {
            ((Mc1) a).i.remove(b);
        }
    }
}
