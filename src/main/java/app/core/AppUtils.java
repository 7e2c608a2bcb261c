package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Shared helpers: the store page, analytics bundles and events, and Kotlin's null checks. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The app's store page, in the store app when there is one, else in the browser. */
    public static void openStorePage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static void logEvent(Bundle params, String name) {
        Analytics.logEvent(params, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws: the named late-initialised property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A new random id for a stored row. */
    public static String newId() {
        return CommonUtils.generateId();
    }

    /** Compose's updateChangedFlags: the changed bits a recomposition hands back to the same composable. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A size in pixels as a Compose TextUnit in sp (packed as a long: sp type bits and the float bits). */
    public static long toSp(float px) {
        float sp = px / Resources.getSystem().getDisplayMetrics().scaledDensity;
        return 4294967296L | (Float.floatToRawIntBits(sp) & 0xffffffffL);
    }

    /** A size in dip as pixels. */
    public static float fromDip(int dip) {
        return dip * Resources.getSystem().getDisplayMetrics().density;
    }
}
