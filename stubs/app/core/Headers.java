// Stands in for Glide's request headers of a URL model: a map of header names to values.
package app.core;

import java.util.Collections;
import java.util.Map;

public final class Headers {
    public final Map headerMap;

    public Headers(Map headerMap) {
        this.headerMap = Collections.unmodifiableMap(headerMap);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Headers && headerMap.equals(((Headers) other).headerMap);
    }

    @Override
    public int hashCode() {
        return headerMap.hashCode();
    }
}
