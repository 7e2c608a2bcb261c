package app.core

import android.content.Context

/**
 * Holder of the application's [BillingRepository] (built by [init] at start), and the empty
 * callbacks of the in-app message metrics.
 */
class ScheduleFunction {
    fun init(context: Context) {
        getInstance(context)
    }

    fun getInstance(context: Context): BillingRepository = BillingRepository.getInstance(context)

    companion object {
        @JvmField
        val emptyAction: Any = Any()

        @JvmField
        val emptyCallback: Any = Any()
    }
}
