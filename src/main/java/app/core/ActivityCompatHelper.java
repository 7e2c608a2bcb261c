/*
 * Static pass-throughs to Activity permission requests and rationale checks, plus the
 * shared-element ready listener. The listener arrives as an Object and is cast, so any other type
 * fails with ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class ActivityCompatHelper {
    public static void notifySharedElementsReady(Object obj) {
        ((SharedElementCallback.OnSharedElementsReadyListener) obj).onSharedElementsReady();
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
