// Stands in for the ad network's request settings (no ad network here).
package app.core

class AdRequestConfig {
    @JvmField var strategy: Int = 0
    @JvmField var slot: Int = 0
    @JvmField var slotType: Int = 0
    @JvmField var format: Int = 0
    @JvmField var retryCount: Long = 0L
    @JvmField var retries: Long = 0L
    @JvmField var retryIntervalMs: Long = 0L
    @JvmField var delayMillis: Long = 0L
    @JvmField var timeoutMillis: Long = 0L
    @JvmField var requestTimeoutMs: Long = 0L
    @JvmField var initialDelayMs: Long = 0L
    @JvmField var multiplier: Long = 0L
    @JvmField var stepMs: Long = 0L
}
