/*
 * Wraps a trust manager and a reflected lookup method, so anchor lookups can be made through the
 * TrustAnchorLookup interface. Two instances are equal when both the manager and the method match.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Finds the trusted root certificate that issued a certificate by calling the trust manager's
 * `findByIssuerAndSignature` method through reflection.
 */
data class CustomTrustRootIndex(val trustManager: X509TrustManager, val findByIssuerAndSignatureMethod: Method) : TrustAnchorLookup {

    /**
     * Returns the anchor's certificate, or null when the method finds no anchor or when the
     * invoked method itself throws.
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            val trustAnchor =
                findByIssuerAndSignatureMethod.invoke(trustManager, cert) as java.security.cert.TrustAnchor?
            return trustAnchor?.getTrustedCert()
        } catch (e: IllegalAccessException) {
            // An access failure means the reflected method cannot be called at all, so it is
            // raised as an error instead of being treated as "not found".
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            return null
        }
    }

    /**
     * Compares the same two fields that hashCode combines, so equal instances always hash alike
     * and work as map or set keys.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CustomTrustRootIndex) return false

        val that = o

        if (trustManager != that.trustManager) return false
        return findByIssuerAndSignatureMethod == that.findByIssuerAndSignatureMethod
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }
}
