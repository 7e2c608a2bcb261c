package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pixie.clear.todo.data.BoardTheme;

/**
 * A one-argument callback whose behaviour is chosen by kind; target is the captured object. 18: the theme picked in
 * the gallery becomes the board editor's theme.
 */
public final class SingleArgDispatch implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public SingleArgDispatch(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        if (kind != 18) {
            throw new IllegalStateException("no callback of kind " + kind);
        }
        ((BoardEditorFragment) target).selectedTheme = (BoardTheme) arg;
        return Unit.INSTANCE;
    }
}
