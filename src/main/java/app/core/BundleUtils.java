package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

/** Small shared helpers: strings, parcelables from bundles, night state, the in-app messaging loader. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The in-app messaging instance that shows campaigns. */
    public static InAppMessaging getLoader() {
        return InAppMessaging.getInstance();
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getString(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class<? extends Parcelable> type) {
        if (bundle == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, type);
        }
        return bundle.getParcelable(key);
    }

    /** Whether the system is in night mode now. */
    public static boolean isSystemDark() {
        int mode = AppContext.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The "pref_dark_mode" setting: on is night, off is not, anything else follows the system. */
    public static boolean isNightEnabled() {
        String mode = PreferenceStore.getString(AppContext.get(), "pref_dark_mode", "off");
        if ("on".equals(mode)) {
            return true;
        }
        if ("off".equals(mode)) {
            return false;
        }
        return isSystemDark();
    }

    /** Same as isNightEnabled, for analytics. */
    public static Boolean isDarkTheme() {
        return isNightEnabled();
    }
}
