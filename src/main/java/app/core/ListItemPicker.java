package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * What a reschedule picker does with the index picked: kind 16 sets the amount (an int state) to the
 * picked number of the list; kind 17 sets the unit (a state) to the first of the picked pair.
 */
public final class ListItemPicker implements Callback {
    public final int kind;
    public final List list;
    public final Object state;

    public ListItemPicker(int kind, List list, Object state) {
        this.kind = kind;
        this.list = list;
        this.state = state;
    }

    @Override
    public Object invoke(Object index) {
        Object picked = list.get(((Number) index).intValue());
        if (kind == 16) {
            ((MutableIntState) state).setIntValue(((Number) picked).intValue());
        } else {
            ((MutableState) state).setValue(((Pair) picked).getFirst());
        }
        return Unit.INSTANCE;
    }
}
