package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A month row's tap in PlannerMonthContent's card: the month becomes the highlighted one and onSelected hears of it. */
public final class MonthClickAction implements Function0<Object> {
    public final long monthId;
    public final Function1 onSelected;
    public final ParcelableSnapshotMutableLongState highlight;

    public MonthClickAction(long monthId, Function1 onSelected, ParcelableSnapshotMutableLongState highlight) {
        this.monthId = monthId;
        this.onSelected = onSelected;
        this.highlight = highlight;
    }

    @Override
    public Object invoke() {
        highlight.setLongValue(monthId);
        onSelected.invoke(monthId);
        return Unit.INSTANCE;
    }
}
