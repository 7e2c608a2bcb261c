/*
 * A RecyclerView adapter that flattens the presenter's navigation menu into a list of rows and
 * styles each row from the presenter's settings. rebuildItems walks the visible menu and emits a
 * SubheaderItem first, separators between groups and sub-menus, and one wrapper for each visible
 * item. It marks rows that need a blank icon slot so their text lines up with sibling rows that
 * have icons. getItemViewType maps row classes to view types 0 to 3, and onCreateViewHolder and
 * onBindViewHolder both switch on those numbers, so all three must change together. setCheckedItem
 * tracks a single checked entry, unchecking the previous one whenever another becomes checked.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.internal.NavigationItemAccess;
import com.google.android.material.internal.NavigationMenuItemView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class NavigationMenuAdapter extends RecyclerAdapter {

    /** 核心：外部可见、可操作项的集合 */
    public final ArrayList items = new ArrayList();
    public final NavigationPresenter presenter;
    /**
     * The entry last checked through setCheckedItem; null until a checkable, checked item is
     * found.
     */
    public MenuEntry checkedItem;
    /**
     * Reentrancy guard: a nested rebuildItems call made while a rebuild is running returns without
     * touching the list.
     */
    public boolean isUpdating;

    public NavigationMenuAdapter(NavigationPresenter presenter) {
        this.presenter = presenter;
        // The list is built once here, so the presenter's menu must already be set when the
        // adapter is created.
        rebuildItems();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // IDs are plain positions, so they change whenever rebuildItems reorders or adds rows.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        NavItem navigationItem = (NavItem) this.items.get(i);
        if (navigationItem instanceof SeparatorItem) {
            return 2;
        }
        if (navigationItem instanceof SubheaderItem) {
            return 3;
        }
        if (navigationItem instanceof MenuItemWrapper) {
            // Items that own a sub-menu become type 1 and are drawn as text headings; plain items
            // are type 0. Any other row class throws below.
            return ((MenuItemWrapper) navigationItem).menuItem.hasSubMenu() ? 1 : 0;
        }
        throw new RuntimeException("Unknown item type.");
    }

    @Override
    public final void onBindViewHolder(FlexibleItem holder, int i) {
        NavViewHolder navigationViewHolder = (NavViewHolder) holder;
        int itemViewType = getItemViewType(i);
        ArrayList arrayList = this.items;
        NavigationPresenter navigationPresenter = this.presenter;
        View view = navigationViewHolder.itemView;
        if (itemViewType == 0) {
            NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
            NavigationItemAccess.setIconTintList(navigationMenuItemView, navigationPresenter.itemIconTintList);
            navigationMenuItemView.setTextAppearance(navigationPresenter.itemTextAppearance);
            ColorStateList colorStateList = navigationPresenter.itemTextColor;
            if (colorStateList != null) {
                navigationMenuItemView.setTextColor(colorStateList);
            }
            Drawable newDrawable = navigationPresenter.itemBackground;
            if (newDrawable != null) {
                // Each row gets a fresh Drawable from the shared constant state, so rows never
                // share one Drawable object.
                newDrawable = newDrawable.getConstantState().newDrawable();
            }
            WeakHashMap weakHashMap = ViewCompatState.viewAnimatorMap;
            navigationMenuItemView.setBackground(newDrawable);
            RippleDrawable rippleDrawable = navigationPresenter.itemForeground;
            if (rippleDrawable != null) {
                navigationMenuItemView.setForeground(rippleDrawable.getConstantState().newDrawable());
            }
            MenuItemWrapper navigationMenuItem = (MenuItemWrapper) arrayList.get(i);
            // needsEmptyIcon reserves an icon-sized gap on rows without icons, as set by
            // rebuildItems.
            navigationMenuItemView.setNeedsEmptyIcon(navigationMenuItem.needsEmptyIcon);
            int i2 = navigationPresenter.itemHorizontalPadding;
            int i3 = navigationPresenter.itemVerticalPadding;
            navigationMenuItemView.setPadding(i2, i3, i2, i3);
            navigationMenuItemView.setIconPadding(navigationPresenter.itemIconPadding);
            // The icon size is only overridden when the presenter has a custom size; otherwise the
            // view keeps its own.
            boolean z = navigationPresenter.hasCustomItemIconSize;
            if (z) {
                navigationMenuItemView.setIconSize(navigationPresenter.itemIconSize);
            }
            navigationMenuItemView.setMaxLines(navigationPresenter.itemMaxLines);
            NavigationItemAccess.setBold(navigationMenuItemView, navigationPresenter.itemTextBold);
            navigationMenuItemView.initialize(navigationMenuItem.menuItem.item, 0);
            // Installs an accessibility delegate built from this adapter, the position and a flag,
            // which is false for plain items and true for sub-menu headings.
            ViewCompatState.setAccessibilityDelegate(navigationMenuItemView, new ItemClickListener(this,i,false));
            return;
        }
        // Type 3, the header row, binds nothing, and type 2 only gets separator padding.
        if (itemViewType != 1) {
            if (itemViewType != 2) {
                return;
            }
            SeparatorItem navigationSeparatorItem = (SeparatorItem) arrayList.get(i);
            // Horizontal insets come from the presenter, while top and bottom padding come from
            // the separator row itself.
            view.setPadding(navigationPresenter.dividerInsetStart, navigationSeparatorItem.paddingTop, navigationPresenter.dividerInsetEnd, navigationSeparatorItem.paddingBottom);
            return;
        }
        TextView textView = (TextView) view;
        textView.setText(((MenuItemWrapper) arrayList.get(i)).menuItem.title);
        textView.setTextAppearance(navigationPresenter.subheaderTextAppearance);
        // Only the horizontal padding is replaced; the view's existing top and bottom padding are
        // kept.
        textView.setPadding(navigationPresenter.subheaderInsetStart, textView.getPaddingTop(), navigationPresenter.subheaderInsetEnd, textView.getPaddingBottom());
        ColorStateList colorStateList2 = navigationPresenter.subheaderColor;
        if (colorStateList2 != null) {
            textView.setTextColor(colorStateList2);
        }
        ViewCompatState.setAccessibilityDelegate(textView, new ItemClickListener(this, i, true));
    }

    @Override
    public final FlexibleItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View menu;
        NavigationPresenter presenter = this.presenter;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType == 2) {
                    menu = presenter.layoutInflater.inflate(R.layout.design_navigation_item_separator, parent, false);
                } else {
                    if (viewType != 3) {
                        // An unknown view type yields no holder.
                        return null;
                    }
                    // The presenter's header view is reused as is rather than inflated, so every
                    // holder of type 3 wraps that same view.
                    menu = presenter.headerLayout;
                }
            } else {
                menu = presenter.layoutInflater.inflate(R.layout.design_navigation_item_subheader, parent, false);
            }
            return new HeaderViewHolder(menu);
        }
        LayoutInflater layoutInflater = presenter.layoutInflater;
        View.OnClickListener clickListener = presenter.onClickListener;
        View view = layoutInflater.inflate(R.layout.design_navigation_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // Only plain item rows get the presenter's click listener; headings, separators and the
        // header are not clickable here.
        view.setOnClickListener(clickListener);
        return itemViewHolder;
    }

    @Override
    public final void onViewRecycled(FlexibleItem holder) {
        NavViewHolder navigationViewHolder = (NavViewHolder) holder;
        if (navigationViewHolder instanceof ItemViewHolder) {
            NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) navigationViewHolder.itemView;
            ViewGroup viewGroup = (ViewGroup) PrivateFields.get(navigationMenuItemView, NavigationMenuItemView.class, "actionArea");
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
            ((TextView) PrivateFields.get(navigationMenuItemView, NavigationMenuItemView.class, "textView")).setCompoundDrawables(null, null, null, null);
        }
    }

    public final void rebuildItems() {
        if (this.isUpdating) {
            return;
        }
        this.isUpdating = true;
        ArrayList<NavItem> flattened = this.items;
        flattened.clear();
        // Position 0 is always the SubheaderItem, which becomes the header row of type 3.
        flattened.add(new SubheaderItem());
        NavigationPresenter presenter = this.presenter;
        // The count is taken once, and the visible list is fetched again on each pass of the loop.
        int itemCount = presenter.menu.getVisibleItems().size();
        int firstVisibleIndex = -1;
        int firstVisibleChildIndex = 0;
        boolean iconVisible = false;
        for (int i = 0; i < itemCount; i++) {
            MenuEntry menuItem = (MenuEntry) presenter.menu.getVisibleItems().get(i);
            if (menuItem.isChecked()) {
                setCheckedItem(menuItem);
            }
            if (menuItem.isCheckable()) {
                // Every checkable item is made non-exclusive, including sub-menu children below.
                menuItem.setExclusiveCheckable(false);
            }
            if (menuItem.hasSubMenu()) {
                SubMenuImpl subMenu = menuItem.subMenu;
                // A sub-menu with no visible items adds nothing, not even its heading or
                // separator.
                if (subMenu.hasVisibleItems()) {
                    // The separator before a sub-menu is skipped when the sub-menu is the first
                    // menu item; it has top padding only.
                    if (i != 0) {
                        flattened.add(new SeparatorItem(presenter.separatorPadding, 0));
                    }
                    flattened.add(new MenuItemWrapper(menuItem));
                    // start is the position of the first child row, just after the heading, so the
                    // heading itself is never marked.
                    int start = flattened.size();
                    boolean subMenuVisible = false;
                    int size = subMenu.items.size();
                    int subMenuIndex = 0;
                    while (subMenuIndex < size) {
                        MenuEntry item = (MenuEntry) subMenu.getItem(subMenuIndex);
                        if (item.isVisible()) {
                            // The flag becomes true once any visible child has an icon.
                            if (!subMenuVisible && item.getIcon() != null) {
                                subMenuVisible = true;
                            }
                            if (item.isCheckable()) {
                                item.setExclusiveCheckable(false);
                            }
                            if (item.isChecked()) {
                                setCheckedItem(item);
                            }
                            flattened.add(new MenuItemWrapper(item));
                        }
                        subMenuIndex++;
                    }
                    // When any child has an icon, every child row of that sub-menu gets an icon
                    // gap, including rows added before the first icon was seen.
                    if (subMenuVisible) {
                        int size2 = flattened.size();
                        for (int index = start; index < size2; index++) {
                            ((MenuItemWrapper) flattened.get(index)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                // firstVisibleIndex holds the group id of the previous plain item, starting at -1;
                // sub-menus do not update it. A change of group starts a new block at
                // firstVisibleChildIndex and resets iconVisible from this item.
                int groupId = menuItem.groupId;
                if (groupId != firstVisibleIndex) {
                    firstVisibleChildIndex = flattened.size();
                    iconVisible = menuItem.getIcon() != null;
                    if (i != 0) {
                        // Adding one skips the separator that is about to be inserted, so the
                        // block starts at the item's own row.
                        firstVisibleChildIndex++;
                        flattened.add(new SeparatorItem(presenter.separatorPadding, presenter.separatorPadding));
                    }
                } else if (!iconVisible && menuItem.getIcon() != null) {
                    iconVisible = true;
                    int size3 = flattened.size();
                    for (int index2 = firstVisibleChildIndex; index2 < size3; index2++) {
                        ((MenuItemWrapper) flattened.get(index2)).needsEmptyIcon = true;
                    }
                }
                MenuItemWrapper menuItemView = new MenuItemWrapper(menuItem);
                menuItemView.needsEmptyIcon = iconVisible;
                flattened.add(menuItemView);
                // The group id is remembered so the next plain item can tell whether it continues
                // this group.
                firstVisibleIndex = groupId;
            }
        }
        this.isUpdating = false;
    }

    public final void setCheckedItem(MenuEntry item) {
        // Re-selecting the current item, or passing one that is not checkable, changes nothing.
        if (this.checkedItem == item || !item.isCheckable()) {
            return;
        }
        MenuEntry menuItem = this.checkedItem;
        if (menuItem != null) {
            menuItem.setChecked(false);
        }
        this.checkedItem = item;
        item.setChecked(true);
    }
}
