package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

/** A category's grid items for ThemeGridContent: one BoardPageContent item (a ThemeCard) per theme, no key, one content type. */
public final class ThemeGridItems {
    private ThemeGridItems() {
    }

    public static void items(LazyGridScope scope, List themes, String category) {
        scope.items(themes.size(), null, null, index -> null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1306424702, true, new BoardPageContent(themes, category)));
    }
}
