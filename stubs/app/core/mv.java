// Shrunk name of material3's ButtonKt: a = Button(onClick, modifier, content) with every other parameter at its
// default (the lowered call passes false / null in their places). Also kotlin-reflect's ReflectProperties under
// this shrunk name: X is lazySoft(initialValue, initializer).
package app.core;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class mv {
    private mv() {
    }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Function3 content, Composer composer, int changed) {
        ButtonKt.Button(onClick, modifier, true, null, null, null, null, null, null, content, composer, changed, 508);
    }

    public static hM0 X(Object initialValue, Function0 initializer) {
        return new hM0(initialValue, initializer);
    }
}
