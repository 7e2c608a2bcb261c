// Stands in for AppCompat's AppCompatResources under another name: the colour list is AppCompat's own.
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
