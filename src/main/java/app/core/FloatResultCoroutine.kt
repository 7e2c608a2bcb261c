/*
 * Forwards a vertical delta to the node's stored suspend scroll-by action and returns the y part
 * of the offset that action returns.
 */
package app.core

class FloatResultCoroutine(
    private val host: ScrollNodeHolder
) {

    suspend operator fun invoke(value: Float): Float {
        val config = host.node.config
        @Suppress("UNCHECKED_CAST")
        val function = checkNotNull(
            config.values[ScrollActionKeys.scrollBy] as (suspend (PackedOffset) -> PackedOffset)?
        )

        config.require(ScrollPropertyKeys.range) as ScrollRange

        // x is packed as 0, so only vertical movement is requested.
        val progress = PackedOffset(OffsetMath.pack(0f, value))
        val result = function(progress)
        return PackedOffset.y(result.packed)
    }
}
