package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a connection to a Custom Tabs service and creates sessions on it.
 */
public abstract class CustomTabsSessionConnection {

    public final TabsService service;

    public final ComponentName componentName;

    public CustomTabsSessionConnection(
            TabsService service,
            ComponentName componentName
    ) {
        this.service = service;
        this.componentName = componentName;
    }

    /**
     * Finds the preferred Custom Tabs package on this device.
     *
     * Returns the default browser's package if it also provides the Custom Tabs service, else null.
     */
    public static String findCustomTabsPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        // Holds at most one entry, the default VIEW handler, so only that package is ever checked
        // for the service.
        List<String> packages = new ArrayList<>();

        // Get default VIEW intent handler.
        Intent activityIntent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("http://"));
        // Null when no activity handles plain http VIEW intents, which leaves the list empty and
        // returns null.
        ResolveInfo defaultViewHandlerInfo =
                pm.resolveActivity(activityIntent, 0);
        if (defaultViewHandlerInfo != null) {
            String packageName = defaultViewHandlerInfo.activityInfo.packageName;
            packages.add(packageName);
        }

        Intent serviceIntent = new Intent().setAction("android.support.customtabs.action.CustomTabsService");
        for (String packageName : packages) {
            serviceIntent.setPackage(packageName);
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                return packageName;
            }
        }
        // From Android 11, package visibility rules can hide other apps unless the manifest
        // declares them, so a null result there may mean missing queries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest."
                    + " See the docs for CustomTabsClient#getPackageName.");
        }
        return null;
    }

    /**
     * Returns null both when the service refuses the session and when the remote call fails.
     */
    public final TabsSession newSession(TabsCallback callback) {
        // The same wrapper goes to the service and into the session, so callbacks from both reach
        // this callback.
        TabsCallbackStub wrapper = new TabsCallbackStub(callback);
        try {
            if (!((TabsServiceProxy) service).newSession(wrapper)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        return new TabsSession(
                service,
                wrapper,
                componentName
        );
    }
}
