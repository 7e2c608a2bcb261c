// Shrunk name of appcompat's SwitchCompat as its emoji-compat init callback (WeakCallback) reaches it: refresh is
// SwitchCompat.onEmojiCompatInitializedForSwitchText (package-private in appcompat 1.7.0), reached by reflection.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CheckableWidget extends SwitchCompat {
    public CheckableWidget(Context context) {
        super(context);
    }

    public CheckableWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the on and off texts again through emoji compat and lays the switch out again. */
    public final void refresh() {
        try {
            Method method = SwitchCompat.class.getDeclaredMethod("onEmojiCompatInitializedForSwitchText");
            method.setAccessible(true);
            method.invoke(this);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
