/*
 * Callback that feeds a byte array and a value into a MessageDigest.
 */
package app.core;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest);
}
