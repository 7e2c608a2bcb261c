// Stands in for Firebase Remote Config's value reads under a shrunk name (remote config is a stand-in here).
package app.core;

public final class AdDataStore {
    private AdDataStore() {
    }

    /** The remote value of key as a number (RemoteConfig.getLong). */
    public static long getLong(String key) {
        return RemoteConfig.getLong(key);
    }
}
