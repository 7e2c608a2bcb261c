// okhttp's Http2 object under a shrunk name: frame hands on to its frameLog.
package app.core;

import okhttp3.internal.http2.Http2;

public final class Http2Frames {
    private Http2Frames() {
    }

    public static String frame(boolean inbound, int streamId, int length, int type, int flags) {
        return Http2.INSTANCE.frameLog(inbound, streamId, length, type, flags);
    }
}
