/*
 * Static, stateless wrappers over Android text layout, editor bounds, back navigation and intent
 * APIs; each method body is a single constructor call, cast or platform call.
 */
package app.core;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidCompat {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        BoringLayout.Metrics isBoring;
        // The fourth argument true turns on fallback line spacing, and null metrics lets the
        // platform allocate a new Metrics; the result is null when the text cannot be laid out as
        // one simple line.
        isBoring = BoringLayout.isBoring(text, paint, textDir, true, null);
        return isBoring;
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint paint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The parameter order differs from the platform constructor: fallbackLineSpacing comes
        // before ellipsize here but is passed last, after ellipsizedWidth.
        return new BoringLayout(charSequence, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // Throws ClassCastException when obj is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientMessenger(Intent intent) {
        Object parcelableExtra;
        // The class-typed overload asks for a Messenger; the result is null when no such extra is
        // set.
        parcelableExtra = intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
        return parcelableExtra;
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedHandler callback) {
        // Registers with the fixed priority 1000000, and the dispatcher offers back events to
        // higher priorities first.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
