// Stands in for OkHttp 4's internal HTTP/2 Settings (okhttp3.internal.http2.Settings, a final class) under a shrunk
// name: it holds one and hands on to it; size is the shrunk name of its initial window size.
package app.core;

import okhttp3.internal.http2.Settings;

public final class PeerSettings {
    public final Settings settings = new Settings();

    /** Takes every value that other sets. */
    public void merge(PeerSettings other) {
        settings.merge(other.settings);
    }

    /** The initial flow-control window of each stream (65535 unless set). */
    public int size() {
        return settings.getInitialWindowSize();
    }
}
