/*
 * Carries a user's deserialized account and token fields, mapping the raw vip code to a VipLevel
 * that is kept in step with it.
 */
package pixie.ai.network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PixieUserInfo(
    @SerialName("idA") val pixieId: String,
    @SerialName("iat") val tokenCreateTime: Long?,
    @SerialName("exp") val tokenExpireTime: Long?,
    @SerialName("token") var token: String = "",
    @SerialName("vip") private var _vip: Int = -1, // 保存原始数据
    @SerialName("quota") var quotaTotal: Int = -1,
    @SerialName("freeEnd") val freeEndTime: Long = -1,
    @SerialName("GCSBucketName") val bucketName: String = ""
) {
    @Transient var vipLevel: VipLevel = VipLevel.fromCode(_vip)
        set(value) {
            field = value
            // Keeps the serialized vip code matching the level, because vipLevel itself is never
            // serialized.
            _vip = value.level
        }

    /**
     * Expiry is in seconds, so it is multiplied by 1000; with a null expiry, only an empty token
     * counts as invalid.
     */
    fun isValid() = this.token.isNotEmpty() && System.currentTimeMillis() < (tokenExpireTime?.times(1000) ?: Long.MAX_VALUE)
}
