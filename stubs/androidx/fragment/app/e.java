// Stands in for the shrunk build's fragment class "e" (DefaultSpecialEffectsController's effect info, not public in
// the served fragment 1.8.5): a() completes the special effect.
package androidx.fragment.app;

public abstract class e {
    public abstract void a();
}
