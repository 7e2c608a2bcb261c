/*
 * Shares a flag for API level 27 or later, a cached reflected Method, and a flag recording whether
 * the lookup was done.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static final boolean sdk27OrLater = (Build.VERSION.SDK_INT >= 27);
    public static Method cachedMethod;
    public static boolean checked;
}
