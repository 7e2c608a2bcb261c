// protobuf-javalite's Android class under a shrunk name (Utf8Util): whether the code runs on an Android device.
package app.core;

import com.google.protobuf.ProtobufInternals;

public final class Platform {
    private Platform() {
    }

    public static boolean isAndroid() {
        return ProtobufInternals.isOnAndroidDevice();
    }
}
