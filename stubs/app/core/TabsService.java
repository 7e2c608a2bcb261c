// Shrunk name of androidx.browser's ICustomTabsService (androidx.browser:browser), the Custom Tabs service that
// CustomTabsSessionConnection, the copy of CustomTabsClient, holds.
package app.core;

public interface TabsService extends android.support.customtabs.ICustomTabsService {
}
