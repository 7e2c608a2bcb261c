// okhttp's internal Util under a shrunk name: readMedium hands on to okhttp's.
package app.core;

import java.io.IOException;

public final class Http2Utils {
    private Http2Utils() {
    }

    public static int readMedium(BufferedByteSource source) throws IOException {
        return okhttp3.internal.Util.readMedium(source.real);
    }
}
