/*
 * A channel picker that hands out the channels in its list in turn, using an atomic counter shared
 * by all callers. The constructor sets the counter so that the first pick lands on the given start
 * index. pick wraps the counter back into range with a modulo and a compare-and-set. Two pickers
 * are equivalent when they hold the same set of channels and the same count.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends ChannelPicker {
    public final ArrayList list;
    public static final AtomicIntegerFieldUpdater<RoundRobinPicker> INDEX_UPDATER;

    static {
        INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
                RoundRobinPicker.class, "v"
        );
    }

    // Looked up by name through INDEX_UPDATER.
    public volatile int v;

    public RoundRobinPicker(int n, ArrayList list) {
        super(20);
        // An empty list would make the modulo in pick divide by zero, so it is rejected here.
        CoroutineBuilders.checkArgument(
                !list.isEmpty(),
                "empty list"
        );

        this.list = list;
        // pick increments before reading, so storing n - 1 makes the first pick return index n.
        // For example, n = 0 gives -1, and the first pick returns element 0.
        this.v = n - 1;
    }

    @Override
    public final PickOutcome pick(PickArgs args) {
        int n = this.list.size();
        // Each caller gets its own incremented value, so concurrent picks spread across channels.
        int index = RoundRobinPicker.INDEX_UPDATER.incrementAndGet(this);

        // Example with 3 channels: picks return 0, 1, 2, then the counter reads 3, which becomes 3
        // % 3 = 0.
        if(index >= n) {
            int m = index % n;
            // If another thread moved the counter first, the compare-and-set fails and the counter
            // stays high. Each caller still reduces its own value modulo n, so the index stays in
            // range.
            RoundRobinPicker.INDEX_UPDATER.compareAndSet(this, index, m);
            index = m;
        }

        return PickOutcome.withChannel((ChannelHandle) this.list.get(index), null);
    }

    @Override
    public final String toString() {
        final DescriptionBuilder helper = new DescriptionBuilder(getClass().getSimpleName());
        helper.add(this.list, "list");
        return helper.toString();
    }

    @Override
    public final boolean isEquivalentTo(ChannelPicker picker) {
        if(!(picker instanceof RoundRobinPicker)) {
            return false;
        }

        final RoundRobinPicker pickerInstance = (RoundRobinPicker) picker;

        // Order is ignored, and so is how many times an element repeats. [a, a, b] and [a, b, b]
        // count as equivalent, because the sizes match and every element is contained.
        return pickerInstance == this
                || (this.list.size() == pickerInstance.list.size()
                    && new HashSet(this.list).containsAll(pickerInstance.list));
    }
}
