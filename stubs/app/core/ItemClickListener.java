// The accessibility delegate Material's navigation menu adapter gives each item and subheader row: the row is a
// collection item of one column, at its position less the separators and the header before it.
package app.core;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ItemClickListener extends AccessibilityDelegateCompat {
    public final NavigationMenuAdapter adapter;
    public final int position;
    public final boolean isHeader;

    public ItemClickListener(NavigationMenuAdapter adapter, int position, boolean isHeader) {
        this.adapter = adapter;
        this.position = position;
        this.isHeader = isHeader;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        int adjusted = position;
        for (int i = 0; i < position; i++) {
            int type = adapter.getItemViewType(i);
            if (type == 2 || type == 3) {
                adjusted--;
            }
        }
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(adjusted, 1, 1, 1, isHeader, host.isSelected()));
    }
}
