/*
 * Cache key for a URL given either as a non-empty string or as a URL object, paired with empty
 * default headers. The key's identity is its string form plus its headers: equals, hashCode,
 * toString and the digest bytes all come from getCacheKeyString, which prefers the string. Digest
 * bytes, hash and parsed URL are computed on first use and cached in fields.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class UrlCacheKey implements Key {
    public String cachedStringUrl;
    public URL cachedUrl;
    public volatile byte[] cacheKeyBytes;
    public int hashCodeValue;
    public final Headers headers;
    public final String stringUrl;
    public final URL url;

    public UrlCacheKey(String str) {
        Headers h = HeaderDefaults.EMPTY;
        this.url = null;
        // An empty or null string is rejected here, so a key built from a string always has a
        // non-empty stringUrl.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = str;
        SharedUtils.checkNotNull(h, "Argument must not be null");
        this.headers = h;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The key bytes are encoded once and reused for later digests; two threads racing here
        // only produce identical bytes.
        if (this.cacheKeyBytes == null) {
            this.cacheKeyBytes = getCacheKeyString().getBytes(Key.CHARSET);
        }
        messageDigest.update(this.cacheKeyBytes);
    }

    public UrlCacheKey(URL url) {
        Headers h = HeaderDefaults.EMPTY;
        SharedUtils.checkNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        SharedUtils.checkNotNull(h, "Argument must not be null");
        this.headers = h;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof UrlCacheKey) {
            UrlCacheKey other = (UrlCacheKey) obj;
            // A key built from a string and one built from a URL with the same text are equal,
            // because only the string form and the headers are compared.
            return getCacheKeyString().equals(other.getCacheKeyString()) && this.headers.equals(other.headers);
        }
        return false;
    }

    public final int hashCode() {
        // Zero means "not computed yet". The result is 31 times the key string's hash plus the
        // header map's hash, and if that sum is zero it is simply recomputed on each call.
        if (this.hashCodeValue == 0) {
            int iHashCode = getCacheKeyString().hashCode();
            this.hashCodeValue = iHashCode;
            this.hashCodeValue = this.headers.headerMap.hashCode() + (iHashCode * 31);
        }
        return this.hashCodeValue;
    }

    public final String getCacheKeyString() {
        String str = this.stringUrl;
        if (str != null) {
            return str;
        }
        URL url = this.url;
        SharedUtils.checkNotNull(url, "Argument must not be null");
        return url.toString();
    }

    public final String toString() {
        return getCacheKeyString();
    }

    public final URL toUrl() throws MalformedURLException {
        if (this.cachedUrl == null) {
            if (TextUtils.isEmpty(this.cachedStringUrl)) {
                String str2 = this.stringUrl;
                // With no usable string, the URL object's text is encoded instead.
                if (TextUtils.isEmpty(str2)) {
                    URL url = this.url;
                    SharedUtils.checkNotNull(url, "Argument must not be null");
                    str2 = url.toString();
                }
                // Percent-encode everything except the characters that are safe in a URL.
                this.cachedStringUrl = Uri.encode(str2, "@#&=*+-_.,:!?()/~'%;$");
            }
            String str4 = this.cachedStringUrl;
            // The encoded string is cached before parsing, so if new URL throws
            // MalformedURLException, the next call reuses the string and retries only the parse.
            this.cachedUrl = new URL(str4);
        }
        return this.cachedUrl;
    }
}
