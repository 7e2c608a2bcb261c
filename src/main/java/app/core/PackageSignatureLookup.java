/*
 * Reads a package's signatures from PackageManager, and passes the kind on to the base class. An
 * unknown package name throws NameNotFoundException.
 */
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureLookup extends PackageInfoBase {
    @Override
    public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 requests the package signatures
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureLookup(int kind) {
        super(kind);
    }
}
