// Stands in for androidx.browser's CustomTabsCallback (not served): the callback a new session reports to.
package app.core;

public class TabsCallback {
}
