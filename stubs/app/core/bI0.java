// Shrunk name of okhttp3.Protocol as the app's platform (uD0) sees it: one instance for each of OkHttp's
// protocols, b being its ALPN name (Protocol.toString()).
package app.core;

import java.util.EnumMap;
import java.util.Map;
import okhttp3.Protocol;

public final class bI0 {
    private static final Map<Protocol, bI0> ALL = new EnumMap<>(Protocol.class);

    static {
        for (Protocol protocol : Protocol.values()) {
            ALL.put(protocol, new bI0(protocol));
        }
    }

    public static final bI0 HTTP_1_0 = of(Protocol.HTTP_1_0);

    public final Protocol protocol;
    public final String b;

    private bI0(Protocol protocol) {
        this.protocol = protocol;
        this.b = protocol.toString();
    }

    public static bI0 of(Protocol protocol) {
        return ALL.get(protocol);
    }

    @Override
    public String toString() {
        return b;
    }
}
