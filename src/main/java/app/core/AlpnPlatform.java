/*
 * Decides once, when the class loads, whether the JVM offers ALPN through the standard TLS APIs,
 * then uses those APIs to offer a protocol list on a socket and to read back the agreed protocol.
 * The static flag comes from the java.specification.version property, with a reflective check for
 * SSLSocket.getApplicationProtocol when that property yields no number. Under JSSE, the names set
 * in d only take part in negotiation if they are set before the handshake, and f reports the
 * result after it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Platform that negotiates ALPN through the standard {@link SSLParameters} and
 * {@link SSLSocket#getApplicationProtocol()} APIs.
 */
public final class AlpnPlatform extends uD0 {
    /**
     * Set once in the static block below and never reassigned.
     */
    public static final boolean supportsAlpn;

    static {
        String property = System.getProperty("java.specification.version");
        Integer majorOfJvmOperatingSystem;
        boolean alpnSupportedByJvmRuntime = false;
        if (property != null) {
            // The result of X21.g0 is compared with 9 below, and a null result sends control to
            // the reflection check instead.
            majorOfJvmOperatingSystem = X21.g0(property);
        } else {
            majorOfJvmOperatingSystem = null;
        }
        if (majorOfJvmOperatingSystem == null) {
            // No parsable version: probe for the ALPN accessor instead
            try {
                // getMethod throws NoSuchMethodException when the accessor is absent, and the
                // empty catch then leaves the flag false.
                SSLSocket.class.getMethod("getApplicationProtocol");
                alpnSupportedByJvmRuntime = true;
            } catch (NoSuchMethodException e) {
            }
        } else if (majorOfJvmOperatingSystem.intValue() >= 9) {
            // The standard ALPN methods appeared in Java 9, so any value of 9 or more, for example
            // 11, sets the flag without using reflection.
            alpnSupportedByJvmRuntime = true;
        }
        supportsAlpn = alpnSupportedByJvmRuntime;
    }

    @Override
    public final void d(SSLSocket socket, String hostname, List list) {
        v90.u(list, "protocols");
        SSLParameters sslParameters = socket.getSSLParameters();
        // HTTP/1.0 is not offered through ALPN
        ArrayList filtered = new ArrayList();
        for (Object protocol : (Iterable) list) {
            // For example, an input of [HTTP_1_0, HTTP_1_1] leaves only HTTP_1_1 to be offered.
            if (protocol != bI0.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        List filteredList = filtered;
        List names = new ArrayList(du.C0(filteredList, 10));
        Iterator<bI0> iterator = filteredList.iterator();
        while (iterator.hasNext()) {
            // The b field of each remaining protocol becomes the ALPN identifier that the
            // handshake offers.
            names.add(iterator.next().b);
        }
        // Edits to the SSLParameters object reach the socket only once setSSLParameters on the
        // next line writes them back.
        sslParameters.setApplicationProtocols((String[]) names.toArray(new String[0]));
        socket.setSSLParameters(sslParameters);
    }

    @Override
    public final String f(SSLSocket socket) {
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            // An empty result and an UnsupportedOperationException both end in null, so callers
            // check for one "no protocol" value only.
            if (applicationProtocol != null && !applicationProtocol.equals("")) {
                return applicationProtocol;
            }
        } catch (UnsupportedOperationException e) {
        }
        return null;
    }
}
