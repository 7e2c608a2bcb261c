// Material's NavigationMenuPresenter under another name: the navigation view's menu, its adapter, and the looks of
// its rows (item and subheader text, icons, paddings, insets) that the adapter binds them with.
package app.core;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public final class NavigationPresenter {
    public final SubMenuImpl menu;
    public final LayoutInflater layoutInflater;
    public final LinearLayout headerLayout;
    public View.OnClickListener onClickListener;
    public NavigationMenuAdapter adapter;
    public ColorStateList itemIconTintList;
    public int itemTextAppearance;
    public ColorStateList itemTextColor;
    public Drawable itemBackground;
    public RippleDrawable itemForeground;
    public int itemHorizontalPadding;
    public int itemVerticalPadding;
    public int itemIconPadding;
    public boolean hasCustomItemIconSize;
    public int itemIconSize;
    public int itemMaxLines = 1;
    public boolean itemTextBold = true;
    public int dividerInsetStart;
    public int dividerInsetEnd;
    public int subheaderTextAppearance;
    public int subheaderInsetStart;
    public int subheaderInsetEnd;
    public ColorStateList subheaderColor;
    public int separatorPadding;

    public NavigationPresenter(SubMenuImpl menu, LayoutInflater layoutInflater, LinearLayout headerLayout) {
        this.menu = menu;
        this.layoutInflater = layoutInflater;
        this.headerLayout = headerLayout;
    }

    /** updateMenuView: the adapter rebuilds its rows. */
    public void updateMenu() {
        if (adapter != null) {
            adapter.rebuildItems();
            adapter.notifyDataSetChanged();
        }
    }

    /** The adapter over the menu (initForMenu's updateMenuView). */
    public NavigationMenuAdapter getAdapter() {
        if (adapter == null) {
            adapter = new NavigationMenuAdapter(this);
        } else {
            adapter.rebuildItems();
            adapter.notifyDataSetChanged();
        }
        return adapter;
    }
}
