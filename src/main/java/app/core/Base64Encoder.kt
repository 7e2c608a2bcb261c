package app.core

import java.security.MessageDigest
import java.util.Base64

object Base64Encoder {

    /** Base64 (standard alphabet, padded, no line breaks) of the UTF-8 bytes of text. */
    @JvmStatic
    fun encode(text: String): String = Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8))

    /** MD5 of bytes as upper-case hex pairs joined by ':', e.g. "0A:1B:...". */
    @JvmStatic
    fun md5Fingerprint(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString(":") { "%02X".format(it) }
}
