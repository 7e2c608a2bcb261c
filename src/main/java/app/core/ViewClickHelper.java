package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click listeners given as functions of the clicked view. */
public final class ViewClickHelper {
    private ViewClickHelper() {
    }

    public static void setClickListener(View view, Function1 onClick) {
        view.setOnClickListener(v -> onClick.invoke(v));
    }
}
