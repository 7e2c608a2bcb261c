// Shrunk name of the remote proxy of androidx.browser's ICustomTabsService (its Stub.Proxy is private to the AIDL
// class), as CustomTabsSessionConnection asks it for a new session.
package app.core;

public interface TabsServiceProxy extends TabsService {
}
