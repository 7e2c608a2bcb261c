/*
 * Android scroll helpers. The platform scroll friction is read once when the class loads.
 * rememberUiConfig reads vx.f from the composition, and keeps a uG built around an hz0 for that
 * value until ui.a() changes.
 */
package app.core;

import android.view.ViewConfiguration;

import app.core.UI;
import app.core.Ww;
import app.core.bx;
import app.core.hz0;
import app.core.uG;
import app.core.vx;

public abstract class ScrollFrictionHolder {
    /**
     * Read once during class initialisation and never refreshed afterwards.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    // Remembered in the composition and rebuilt only when the local's value changes.
    public static final uG rememberUiConfig(bx composer) {
        UI ui = (UI) composer.k(vx.f);
        boolean changed = composer.c(ui.a());
        Object objK = composer.K();
        // A new uG is built when c reports that ui.a() changed, or when the slot holds Ww.a. f0
        // then stores it, so later recompositions get the same instance back.
        if (changed || objK == Ww.a) {
            hz0 decay = new hz0(ui);
            objK = new uG(decay);
            composer.f0(objK);
        }
        return (uG) objK;
    }
}
