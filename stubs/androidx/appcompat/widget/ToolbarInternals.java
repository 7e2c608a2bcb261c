// Reads the package-private menu fields of appcompat's Toolbar and ActionMenuView, which the shrunk build reached
// directly (app.core extension members Toolbar.b, Toolbar.S, Toolbar.d0, ActionMenuView.F hand on to these).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

import java.lang.reflect.Field;

public final class ToolbarInternals {
    private ToolbarInternals() {
    }

    public static ActionMenuView menuView(Toolbar toolbar) {
        return toolbar.mMenuView;
    }

    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    public static MenuBuilder.Callback menuBuilderCallback(Toolbar toolbar) {
        return toolbar.mMenuBuilderCallback;
    }

    /** ActionMenuView keeps its presenter private. */
    public static boolean hasPresenter(ActionMenuView menuView) {
        try {
            Field field = ActionMenuView.class.getDeclaredField("mPresenter");
            field.setAccessible(true);
            return field.get(menuView) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
