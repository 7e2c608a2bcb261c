/*
 * Looks up, by reflection, one TLS application-protocol (ALPN) method chosen by mode, as a
 * privileged action.
 */
package app.core;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class SslMethodLookup implements PrivilegedExceptionAction {
    public final int mode;

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws NoSuchMethodException {
        switch (this.mode) {
            case 0:
                // getMethod throws NoSuchMethodException when the platform lacks the method, and
                // when run through AccessController.doPrivileged it arrives wrapped in
                // PrivilegedActionException.
                return SSLEngine.class.getMethod("getApplicationProtocol", new Class[0]);
            case 1:
                return SSLParameters.class.getMethod("setApplicationProtocols", new Class[]{String[].class});
            default:
                return SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
        }
    }

    public SslMethodLookup(int mode) {
        this.mode = mode;
    }
}
