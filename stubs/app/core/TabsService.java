// Stands in for androidx.browser's ICustomTabsService (not served), as CustomTabsSessionConnection keeps it.
package app.core;

public interface TabsService {
}
