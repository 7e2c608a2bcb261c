package app.core;

import java.util.Comparator;

/** Kind 1 ranks the house ads of a PoleAdView: higher priority first, then the one shown longest ago. */
public final class AdComparator implements Comparator<PixieAdData> {
    public final Object owner;
    public final int kind;

    public AdComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final int compare(PixieAdData a, PixieAdData b) {
        int byPriority = Integer.compare(b.getPriority(), a.getPriority());
        if (byPriority != 0) {
            return byPriority;
        }
        PoleAdView view = (PoleAdView) owner;
        return Long.compare(a.getShowTime(view.context), b.getShowTime(view.context));
    }
}
