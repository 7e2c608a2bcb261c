package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A label row's tap in PlannerMonthContent's card: onSelect hears of the label. */
public final class SelectClickAction implements Function0<Object> {
    public final long labelId;
    public final Function1 onSelect;

    public SelectClickAction(long labelId, Function1 onSelect) {
        this.labelId = labelId;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(labelId);
        return Unit.INSTANCE;
    }
}
