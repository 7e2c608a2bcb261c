/*
 * Click action for a theme gallery. It logs the selected theme's name, then either passes the
 * theme straight to onSelect or, in fragment mode, shows a task through the fragment manager. That
 * task carries the callback, the list and the selection state.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

import pixie.clear.todo.data.BoardTheme;

public final class ThemeGalleryAction implements Action2 {
    public final List items;
    public final boolean useFragment;
    public final Function2 onSelect;
    public final FragmentManager fragmentManager;
    /**
     * Can hold any int, including negative values, and is wrapped into the list's range when used.
     */
    public final ParcelableSnapshotMutableIntState selectedIndex;

    public ThemeGalleryAction(final List items, final boolean useFragment, final Function2 onSelect, final FragmentManager fragmentManager, final ParcelableSnapshotMutableIntState selectedIndex) {
        this.items = items;
        this.useFragment = useFragment;
        this.onSelect = onSelect;
        this.fragmentManager = fragmentManager;
        this.selectedIndex = selectedIndex;
    }

    // The selected index is wrapped into the list's range with a floor modulo.
    @Override
    public final Object invoke() {
        // Logs the name use_ plus the theme name. For example, index -1 with 4 items selects item
        // floorMod(-1, 4) = 3. An empty list makes floorMod throw ArithmeticException before
        // anything is logged.
        Intrinsics.logEvent(ArrayUtils2.toMap(new KeyValuePair[] {new KeyValuePair("name", Interpolator.concat("use_", ((BoardTheme)this.items.get(Math.floorMod(this.selectedIndex.getIntValue(), this.items.size()))).name))}), "action_theme_gallery_click");
        if (!this.useFragment) {
            // Outside fragment mode, a null onSelect means the click only logs.
            if (this.onSelect != null) {
                this.onSelect.invoke(null, this.items.get(Math.floorMod(this.selectedIndex.getIntValue(), this.items.size())));
            }
        }
        else if (this.fragmentManager != null) {
            // The task receives the selection state itself, not the item chosen at this moment.
            PackageInfoBase.show(this.fragmentManager, null, new TaskLambda(this.onSelect, this.items, this.selectedIndex, 6), null, 22);
        }
        return Unit.INSTANCE;
    }
}
