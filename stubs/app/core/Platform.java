// Stands in for protobuf's Android check (not served): on Android when libcore's Memory class is there.
package app.core;

public final class Platform {
    private Platform() {
    }

    public static boolean isAndroid() {
        try {
            Class.forName("libcore.io.Memory");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
