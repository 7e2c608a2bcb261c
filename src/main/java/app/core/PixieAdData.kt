package app.core

import android.content.Context

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Fields other than id and title have defaults, so JSON may omit them.
 */
@Serializable
@SerialName("pixie.ads.data.PixieAdData")
data class PixieAdData(val id: String,
                  val title: String,
                  val body: String = "",
                  @SerialName("clk_url") val clickUrl: String = "",
                  val image: String = "",
                  val icon: String = "",
                  val cta: String = "",
                  @SerialName("include") val includeSlots: String = "slot_*;task_*",
                  @SerialName("exclude") val excludeSlots: String = "",
                  val pkg: String = "",
                  val priority: Int = 0,
                  val version: Int = 0,
                  @SerialName("bg_color") val bgColor: String = "") {
    /**
     * Returns 0 when this id has no stored show time.
     */
    fun getShowTime(context: Context): Long {
        return context.getSharedPreferences("pl_ad_pref", Context.MODE_PRIVATE).getLong("show_$id", 0)
    }

    companion object {
        /**
         * Lenient parsing skips unknown keys. Fields missing from the JSON take their defaults.
         */
        @JvmField
        val json: Json = Json(builderAction = fun JsonBuilder.() { isLenient = true; explicitNulls = false; ignoreUnknownKeys = true })
    }
}
