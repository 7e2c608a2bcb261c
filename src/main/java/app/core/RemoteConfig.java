package app.core;

import android.content.Context;

import java.util.regex.Pattern;

/** Reads of the remote config (ConfigManager) with the usual defaults: "", 0 and false. */
public final class RemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private RemoteConfig() {
    }

    public static String getString(String key) {
        String value = ConfigManager.get().getValue(key);
        return value == null ? "" : value;
    }

    /** The value as stored, or null when there is none. */
    public static String getValue(String key) {
        return ConfigManager.get().getValue(key);
    }

    public static long getLong(String key) {
        String value = ConfigManager.get().getValue(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean getBoolean(String key) {
        String value = ConfigManager.get().getValue(key);
        return value != null && TRUE.matcher(value.trim()).matches();
    }

    /** The app's one connectivity watcher. */
    public static NetworkMonitor getNetworkMonitor(Context context) {
        return NetworkMonitor.get(context);
    }

    /** Draws a Lottie composition (lottie-compose's LottieAnimation; see LottieCalls). */
    public static void draw(Object composition, androidx.compose.ui.Modifier modifier, float progress, androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed) {
        LottieCalls.animation(composition, modifier, progress, colorFilter, composer, changed);
    }

    /** Posts an owner's action to the main thread (TaskEventCoroutine's HostAction). */
    public static void post(Object owner, Runnable action) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action);
    }

    /** Compose's rememberCoroutineScope() as the lowered calendar makes it (ScopeHolder remembers it). */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** Compose's LaunchedEffect(key, block). */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Compose's SideEffect(effect). */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }

    /** Compose's LaunchedEffect(key, block), as WrappedComposition's content lambda calls it. */
    public static void sideEffect(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Math.ceil of a float as an int (kotlin.math.ceil(x).toInt()). */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    /** Compose's DisposableEffect(key, effect) as SaveableStateProvider calls it: the effect is remembered by its caller. */
    public static void runEffect(Object key, ValueCallback effect, CompositionRecorder composer) {
    }
}
