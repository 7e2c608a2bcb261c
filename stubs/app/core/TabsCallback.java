// Shrunk name of androidx.browser's CustomTabsCallback (androidx.browser:browser), the app-side callback of a session.
package app.core;

public class TabsCallback extends androidx.browser.customtabs.CustomTabsCallback {
}
