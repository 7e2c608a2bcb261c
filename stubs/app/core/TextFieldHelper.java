// Shrunk name of emoji2's EmojiTextWatcher as its init callback reaches it: update is
// EmojiTextWatcher.processTextOnEnablingEvent(editText, loadState) (package-private in emoji2-views-helper 1.2.0),
// reached by reflection.
package app.core;

import android.widget.EditText;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TextFieldHelper {
    private TextFieldHelper() {
    }

    /** Runs emoji compat over an edit text's text once emoji compat has loaded (loadState 1). */
    public static void update(EditText editText, int loadState) {
        try {
            Class<?> watcher = Class.forName("androidx.emoji2.viewsintegration.EmojiTextWatcher");
            Method method = watcher.getDeclaredMethod("processTextOnEnablingEvent", EditText.class, int.class);
            method.setAccessible(true);
            method.invoke(null, editText, loadState);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
