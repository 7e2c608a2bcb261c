// A same-package bridge to NavigationMenuItemView's package-private members for app.core's NavigationMenuAdapter
// (Material's navigation menu adapter): its icon tint and its bold flag.
package com.google.android.material.internal;

import android.content.res.ColorStateList;

public final class NavigationItemAccess {
    private NavigationItemAccess() {
    }

    public static void setIconTintList(NavigationMenuItemView view, ColorStateList tintList) {
        view.setIconTintList(tintList);
    }

    public static void setBold(NavigationMenuItemView view, boolean bold) {
        view.isBold = bold;
    }
}
