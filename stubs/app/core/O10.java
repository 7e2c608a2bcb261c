// Shrunk name of Compose ui helpers: m = Modifier.clip(shape), D = materializeModifier, P = stringResource(id),
// f = Size(width, height) packed.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Hands clipping, modifier materializing and string lookup to Compose and size packing to
 * PackedValues; compares key codes and packs int pairs itself.
 */
public final class O10 {
    private O10() {
    }

    public static Modifier m(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier D(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static String P(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static long f(float width, float height) {
        return PackedValues.size(width, height);
    }

    /** KeyEvent.key == Key(keyCode) (CapturedPairLambda's D-pad check). */
    public static boolean i(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    /** IntOffset(x, y), packed. */
    public static long b(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
