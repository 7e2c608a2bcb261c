// Stands in for OkHttp's internal Util under another name: EMPTY_BYTES is its EMPTY_BYTE_ARRAY.
package app.core;

public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private HttpUtil() {
    }
}
