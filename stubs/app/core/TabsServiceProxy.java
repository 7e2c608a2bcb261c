// Stands in for androidx.browser's ICustomTabsService.Stub.Proxy (not served): no Custom Tabs service runs here, so no session opens.
package app.core;

import android.os.RemoteException;

public class TabsServiceProxy implements TabsService {
    public boolean newSession(TabsCallbackStub callback) throws RemoteException {
        return false;
    }
}
