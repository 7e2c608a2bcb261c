// Shrunk name of Compose ui's Android composition locals: b = LocalContext (c() too), a = LocalConfiguration.
package app.core;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class M6 {
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.res.Configuration> a = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    public static ProvidableCompositionLocal<Context> c() {
        return b;
    }

    private M6() {
    }
}
