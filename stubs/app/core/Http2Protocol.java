// okhttp's Http2Reader companion under a shrunk name: its frame logger.
package app.core;

import java.util.logging.Logger;

import okhttp3.internal.http2.Http2Reader;

public final class Http2Protocol {
    public static final Logger logger = Http2Reader.Companion.getLogger();

    private Http2Protocol() {
    }
}
