/*
 * Creates decorator sessions for views and reports whether it is active.
 */
package app.core;

import android.view.View;

public interface ViewDecorator {
    DecoratorSession createSession(View view, Handler22 handler22);

    boolean isActive();
}
