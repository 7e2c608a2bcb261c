package app.core;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * The default value of a theme gallery composition local, read where no ThemeGroupList provides
 * it: kind 0 no grouped themes (an empty map), 1 no themes (an empty list), 3 the app's colours
 * (ThemeColors.current()), anything else null.
 */
public final class LocalDefaultFactory implements Function0<Object> {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Collections.emptyMap();
            case 1:
                return Collections.emptyList();
            case 3:
                return ThemeColors.current();
            default:
                return null;
        }
    }
}
