package app.core

import android.text.format.DateFormat

/**
 * The time pattern of the "task_time_format" setting: "24" forces HH:mm, "12" forces hh:mm a, any
 * other value (the default "system") follows the device.
 */
class TimeFormatConfig(pattern: String) : TimeFormat() {
    init {
        this.pattern = pattern
    }

    companion object {
        @JvmStatic
        fun getInstance(): TimeFormatConfig {
            val app = AppContext.get()
            val setting = PreferenceStore.getString(app, "task_time_format", "system") ?: "system"
            if (setting != "24" && (setting == "12" || !DateFormat.is24HourFormat(app))) {
                return TimeFormatConfig("hh:mm a")
            }
            return TimeFormatConfig("HH:mm")
        }
    }
}
