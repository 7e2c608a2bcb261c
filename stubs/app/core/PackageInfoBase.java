// Stands in for the shrunk build's class that emoji2's font-provider lookup extends: a kind, and the signatures of a
// package as the package manager gives them.
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class PackageInfoBase {
    public final int kind;

    public PackageInfoBase(int kind) {
        this.kind = kind;
    }

    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
