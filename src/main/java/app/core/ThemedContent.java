/*
 * Composable call with two behaviours chosen by kind: 0 invokes LifecycleUtils.e with the theme,
 * and any other value invokes BundleUtils.f, each with the composer and v90.r0(1) as flags.
 */
package app.core;

import pixie.clear.todo.data.BoardTheme;

public final class ThemedContent implements c00 {
    public final int kind;
    public final BoardTheme theme;

    public ThemedContent(BoardTheme theme, int changed, int kind) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bx composer = (bx) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                LifecycleUtils.e(this.theme, composer, v90.r0(1));
                return bg1.a;
            default:
                BundleUtils.f(this.theme, composer, v90.r0(1));
                return bg1.a;
        }
    }
}
