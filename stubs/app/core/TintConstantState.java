// Stands in for the constant state of the library's tinted, tiled drawable: a new drawable over a new copy of the
// wrapped one.
package app.core;

import android.graphics.drawable.Drawable;

public final class TintConstantState extends Drawable.ConstantState {
    public final TintedDrawable owner;
    public final int kind;

    public TintConstantState(TintedDrawable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Drawable newDrawable() {
        Drawable.ConstantState wrapped = owner.wrapped.getConstantState();
        return new TintedDrawable(wrapped != null ? wrapped.newDrawable() : owner.wrapped);
    }

    @Override
    public int getChangingConfigurations() {
        return owner.getChangingConfigurations();
    }
}
