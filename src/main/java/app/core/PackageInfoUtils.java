/*
 * Looks up the PackageInfo for the context's own package with no flags set, using the
 * PackageInfoFlags overload that Android offers from API level 33; NameNotFoundException passes to
 * the caller.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoUtils {
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }
}
