package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 ranks the house ads of a PoleAdView: higher priority first, then the one shown longest ago.
 * Kind 2 orders by the value its owner (a Function1) gives each item, as Kotlin's compareBy does.
 */
public final class AdComparator implements Comparator<Object> {
    public final Object owner;
    public final int kind;

    public AdComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (kind == 2) {
            Function1 selector = (Function1) owner;
            return ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
        }
        PixieAdData a = (PixieAdData) first;
        PixieAdData b = (PixieAdData) second;
        int byPriority = Integer.compare(b.getPriority(), a.getPriority());
        if (byPriority != 0) {
            return byPriority;
        }
        PoleAdView view = (PoleAdView) owner;
        return Long.compare(a.getShowTime(view.context), b.getShowTime(view.context));
    }
}
