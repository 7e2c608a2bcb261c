package app.core

/** The time pattern of the "task_time_format" setting. */
object TimeFormats {
    @JvmStatic
    fun current(): TimeFormatConfig = TimeFormatConfig.getInstance()
}
