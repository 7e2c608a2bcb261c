/*
 * Maps integer membership codes to VipLevel subclasses and back through level, turning a stored
 * vip code into a typed level.
 */
package pixie.ai.network.data

sealed class VipLevel(val level: Int) {
    class VipNone : VipLevel(-1)
    class VipSubscribe : VipLevel(1)
    class VipLifeTime : VipLevel(2)
    class VipFreeTrial : VipLevel(0)
    class BlackList: VipLevel(-2)

    companion object {
        fun fromCode(code: Int): VipLevel {
            // Any unknown code falls back to VipNone, the same as -1, so fromCode never throws.
            return when (code) {
                -1 -> VipNone()
                1 -> VipSubscribe()
                2 -> VipLifeTime()
                0 -> VipFreeTrial()
                -2 -> BlackList()
                else -> VipNone() // 安全回退机制
            }
        }
    }
}
