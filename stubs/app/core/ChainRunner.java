// Shrunk helpers of Compose ui-geometry (and others) under one name; members are added as callers need them.
package app.core;

public final class ChainRunner {
    /** IntOffset(x, y)'s packed value: x high, y low. */
    public static long combine(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    private ChainRunner() {
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** Size(width, height) packed, the width given as its float bits (as read from another packed size). */
    public static long packSize(int widthBits, float height) {
        return ((long) widthBits << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** materializeModifier(composer, modifier). */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** stringResource(id). */
    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** transport-runtime's executor factory (ExecutionModule_ExecutorFactory), as its component graph asks it. */
    public static final javax.inject.Provider executorFactory =
            com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory.create();

    /** The empty stack trace a preallocated exception carries (kotlinx.coroutines). */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /** IntOffset(x, y) packed as the lowered code holds it: x in the high 32 bits, y in the low. */
    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** materializeModifier(composer, modifier), under the name the purchase options card calls it by. */
    public static androidx.compose.ui.Modifier resolveModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** materializeModifier(composer, modifier), under the name the assistant panel calls it by. */
    public static androidx.compose.ui.Modifier D(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** stringResource(id), under the name the assistant panel calls it by. */
    public static String P(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The repeat choices' list (RepeatOptionList), as its restart lambda ChainInvoker calls it; defaults is the mask of the defaulted arguments. */
    public static void run(java.util.List items, RepeatSettingOption selected, OneArgFunction onSelected, TwoArgFunction onCustom, ChainOptions options, UiComposer composer, int changed, int defaults) {
        RepeatSettingsPopupKt.RepeatOptionList(items, selected, onSelected, onCustom, options, composer, changed, defaults);
    }

    /** Offset.round(): the packed float offset (x high, y low 32 bits) as a packed IntOffset. */
    public static long round(long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return pack(Math.round(x), Math.round(y));
    }
}
