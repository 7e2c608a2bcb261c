/*
 * A WZ0 that forwards most calls to a wrapped WZ0, or to the current value of b01.i when none was
 * given, while keeping its own RZ rule and creation time. The rule is fixed at construction by
 * merging the given rule with the delegate's rule or the global one. Cancelling always marks this
 * object, and it cancels the delegate only when propagateCancel is set.
 */
package app.core;

public final class DelegatingContext extends WZ0 {
    public RZ contextRule;
    public final WZ0 delegate;
    public final long creationTime;
    public final boolean propagateCancel;

    public DelegatingContext(WZ0 delegate, RZ contextRule, boolean propagateCancel) {
        super(0, a01.q);
        RZ f;
        this.delegate = delegate;
        this.propagateCancel = propagateCancel;
        // Fall back to the current global rule when the delegate has none
        if (delegate == null || (f = delegate.f()) == null) {
            // The e field of the k20 in b01.i supplies the rule when there is no delegate or when
            // its f() returns null.
            f = ((k20) b01.i.get()).e;
        }
        this.contextRule = b01.l(contextRule, f, false);
        this.creationTime = u90.v();
    }

    public final WZ0 getDelegateOrDefault() {
        WZ0 scopeBase = this.delegate;
        // This is resolved on every call, so a null delegate follows later changes to b01.i
        // instead of the value seen at construction.
        return scopeBase == null ? (WZ0) b01.i.get() : scopeBase;
    }

    @Override
    public final void c() {
        this.c = true;
        if (this.propagateCancel) {
            WZ0 scopeBase = this.delegate;
            if (scopeBase != null) {
                scopeBase.c();
            }
        }
    }

    @Override
    public final int d() {
        return getDelegateOrDefault().d();
    }

    @Override
    public final a01 e() {
        return getDelegateOrDefault().e();
    }

    @Override
    public final RZ f() {
        return this.contextRule;
    }

    @Override
    public final boolean g() {
        return getDelegateOrDefault().g();
    }

    @Override
    public final RZ i() {
        return null;
    }

    @Override
    public final void k() {
        lm.T();
        throw null;
    }

    @Override
    public final void l() {
        lm.T();
        throw null;
    }

    @Override
    public final void m() {
        getDelegateOrDefault().m();
    }

    @Override
    public final void n(c21 state) {
        getDelegateOrDefault().n(state);
    }

    @Override
    public final WZ0 t(RZ rule) {
        RZ merged = b01.l(rule, this.contextRule, true);
        // The given rule is merged with this object's rule before it is applied to the delegate's
        // own t(null) result.
        return b01.h(getDelegateOrDefault().t(null), merged, true);
    }
}
