// Stands in for Glide's Option.CacheKeyUpdater as the merged lambda class MultiTypeHolder implements it (nullable value).
package app.core

import java.security.MessageDigest

interface KeyUpdater {
    fun update(bs: ByteArray, o: Any?, digest: MessageDigest)
}
