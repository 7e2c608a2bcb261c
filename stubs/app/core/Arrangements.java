// Compose foundation's Arrangement constants under the names the lowered premium composables read them by.
package app.core;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final CenterArrangement center = new CenterArrangement(Arrangement.INSTANCE.getCenter());
    public static final RowArrangement start = new RowArrangement(Arrangement.INSTANCE.getStart());
    /** Arrangement.SpaceEvenly (the plan card's header: its one offer text sits in the middle). */
    public static final CenterArrangement rowArrangement = new CenterArrangement(Arrangement.INSTANCE.getSpaceEvenly());
    public static final ColumnArrangement top = new ColumnArrangement(Arrangement.INSTANCE.getTop());

    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return ThemeComposeBridges.spacedBy(space);
    }

    private Arrangements() {
    }

    /** Arrangement.SpaceBetween (the purchase options card's title row). */
    public static final HorizontalArrangement spaceBetween = new HorizontalArrangement(Arrangement.INSTANCE.getSpaceBetween());

    /** Arrangement.Top (PlannerMonthContent's columns). */
    public static final ColumnArrangement TOP = top;
}
