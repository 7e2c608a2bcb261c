/*
 * Reads the platform's SDK extension version for a given extension id through one shared instance.
 */
package app.core;

import android.os.ext.SdkExtensions;

public final class SdkExtensionsHelper {

    public static final SdkExtensionsHelper instance = new SdkExtensionsHelper();

    public final int getExtensionVersion(int extensionId) {
        return SdkExtensions.getExtensionVersion(extensionId);
    }
}
