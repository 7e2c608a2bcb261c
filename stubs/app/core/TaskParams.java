// The submenu-open runnable's owner (appcompat's CascadingMenuPopup hover callback): presenter is the popup.
package app.core;

public final class TaskParams {
    public Object presenter;
}
