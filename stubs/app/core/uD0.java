// Shrunk name of OkHttp's Platform (okhttp3.internal.platform.Platform): d is configureTlsExtensions (its protocols
// as bI0) and f is getSelectedProtocol; each hands on to OkHttp's own unless a subclass overrides it.
package app.core;

import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public class uD0 extends Platform {
    public void d(SSLSocket socket, String hostname, List list) {
        List<Protocol> protocols = new ArrayList<>();
        for (Object protocol : list) {
            protocols.add(((bI0) protocol).protocol);
        }
        super.configureTlsExtensions(socket, hostname, protocols);
    }

    public String f(SSLSocket socket) {
        return super.getSelectedProtocol(socket);
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
        List<bI0> list = new ArrayList<>();
        for (Protocol protocol : protocols) {
            list.add(bI0.of(protocol));
        }
        d(socket, hostname, list);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return f(socket);
    }
}
