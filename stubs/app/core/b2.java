// Shrunk name of AndroidX core's AccessibilityViewCommand: the served interface, whose perform hands on to f with the
// view (the command's arguments unused).
package app.core;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface b2 extends AccessibilityViewCommand {
    boolean f(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return f(view);
    }
}
