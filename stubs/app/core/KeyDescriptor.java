// Stands in for okhttp3.Response under its shrunk name: hands each member on to the real response.
package app.core;

import okhttp3.Headers;
import okhttp3.Response;

public final class KeyDescriptor {
    public final Response raw;

    public KeyDescriptor(Response raw) {
        this.raw = raw;
    }

    /** True for HTTP codes 200 to 299. */
    public boolean isSuccessful() {
        return this.raw.isSuccessful();
    }

    public int code() {
        return this.raw.code();
    }

    public String message() {
        return this.raw.message();
    }

    public Headers getHeaders() {
        return this.raw.headers();
    }

    /** The response headers, as getHeaders. */
    public Headers getMetadata() {
        return this.raw.headers();
    }

    @Override
    public String toString() {
        return this.raw.toString();
    }
}
