package app.core;

import android.widget.PopupWindow;

/** Helper for accessing features in {@link PopupWindow}. */
public abstract class PopupWindowCompat {

    /**
     * Calls popupWindow.setWindowLayoutType().
     *
     * @param popupWindow  the {@link PopupWindow} to be modified.
     * @param layoutType   layout type to use for the window
     */
    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        // Forwards straight to the platform method with no version check, so the running platform
        // must provide it.
        popupWindow.setWindowLayoutType(layoutType);
    }

    /**
     * Calls popupWindow.getWindowLayoutType().
     *
     * @param popupWindow the {@link PopupWindow} to be queried.
     * @return the window layout type of the popup window.
     */
    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }

    /**
     * Calls popupWindow.setOverlapAnchor().
     *
     * @param popupWindow the {@link PopupWindow} to be modified.
     * @param overlapAnchor {@code true} if the popup should overlap the anchor view on
     *                                  layout, {@code false} otherwise
     */
    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        // Also a direct forward with no version check; the getters below likewise just read the
        // platform value.
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    /**
     * Calls popupWindow.getOverlapAnchor().
     *
     * @param popupWindow the {@link PopupWindow} to be queried.
     * @return true when the popup is configured to overlap the anchor view
     */
    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }
}
