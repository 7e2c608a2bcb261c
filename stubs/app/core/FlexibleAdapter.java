// Stands in for FlexibleAdapter (eu.davidea.flexibleadapter, not served), only what its data observer uses: the
// selected positions it shifts when rows are inserted or removed (adjustSelected), and the flag that lets it shift.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class FlexibleAdapter {
    public boolean observing = true;
    public final List<Integer> selectedPositions = new ArrayList<>();

    /** Shifts the selected positions at or after positionStart by itemCount (negative for a removal). */
    public static void shiftRange(FlexibleAdapter adapter, int positionStart, int itemCount) {
        List<Integer> positions = adapter.selectedPositions;
        for (int index = positions.size() - 1; index >= 0; index--) {
            int position = positions.get(index);
            if (position >= positionStart) {
                if (itemCount < 0 && position < positionStart - itemCount) {
                    positions.remove(index);
                } else {
                    positions.set(index, position + itemCount);
                }
            }
        }
    }
}
