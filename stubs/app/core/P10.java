// Shrunk name of Room's flow and SQL-text helpers: n is createFlow, e is appendPlaceholders; also Compose's
// tween$default (U), which a copy calls under the same name.
package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.StringUtil;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class P10 {
    private P10() {
    }

    public static Flow n(RoomDatabase db, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(db, false, tableNames, block);
    }

    public static void e(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** Compose's tween$default: a tween of durationMillis with easing; the delay is left at its default 0. */
    public static TweenSpec U(int durationMillis, int defaultsMask, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
