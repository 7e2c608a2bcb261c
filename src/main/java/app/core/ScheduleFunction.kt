package app.core

import android.content.Context
import okio.ByteString.Companion.encodeUtf8

/**
 * Holder of the application's [BillingRepository] (built by [init] at start), and the empty
 * callbacks of the in-app message metrics.
 */
class ScheduleFunction {
    /** The bytes of a string made by [fromString]; none for the billing holder. */
    @JvmField
    var data: ByteArray? = null

    fun init(context: Context) {
        getInstance(context)
    }

    fun getInstance(context: Context): BillingRepository = BillingRepository.getInstance(context)

    companion object {
        /** okio's ByteString.encodeUtf8 under this name (Base64Tables): the string's UTF-8 bytes. */
        @JvmStatic
        fun fromString(text: String): ScheduleFunction =
            ScheduleFunction().also { it.data = text.encodeUtf8().toByteArray() }

        @JvmField
        val emptyAction: Any = Any()

        @JvmField
        val emptyCallback: Any = Any()
    }
}
