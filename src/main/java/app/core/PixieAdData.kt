/*
 * Holds one ad decoded from JSON with kotlinx.serialization. Only id and title are required, and
 * every other field takes its default when absent. The shared json instance accepts lenient
 * syntax, skips unknown keys, and treats missing nullable fields as null. getShowTime reads a
 * stored show time for this ad's id.
 */
package app.core

import android.content.Context

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * The JSON keys clk_url, include, exclude and bg_color map to differently named properties. In the
 * mask constructor, mask 5 (bits 0 and 2 set, bit 1 clear) fails the check (5 and 3) == 3, so it
 * throws MissingFieldException naming only title.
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
     * The constructor PixieAdDataSerializer decodes into: bit n of mask marks element n as read.
     * id and title (bits 0 and 1) must have been read; an element not read takes its default.
     */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(mask: Int, id: String?, title: String?, body: String?, clickUrl: String?, image: String?, icon: String?,
                cta: String?, includeSlots: String?, excludeSlots: String?, pkg: String?, priority: Int, version: Int,
                bgColor: String?) : this(
        if ((mask and 3) != 3) throw MissingFieldException(listOf("id", "title").filterIndexed { i, _ -> (mask and (1 shl i)) == 0 }, "pixie.ads.data.PixieAdData") else id!!,
        title!!,
        if ((mask and 4) != 0) body!! else "",
        if ((mask and 8) != 0) clickUrl!! else "",
        if ((mask and 16) != 0) image!! else "",
        if ((mask and 32) != 0) icon!! else "",
        if ((mask and 64) != 0) cta!! else "",
        if ((mask and 128) != 0) includeSlots!! else "slot_*;task_*",
        if ((mask and 256) != 0) excludeSlots!! else "",
        if ((mask and 512) != 0) pkg!! else "",
        if ((mask and 1024) != 0) priority else 0,
        if ((mask and 2048) != 0) version else 0,
        if ((mask and 4096) != 0) bgColor!! else "")

    /**
     * Reads the key show_ plus id from the private pl_ad_pref preferences, and returns 0 when
     * nothing was stored for this id.
     */
    fun getShowTime(context: Context): Long {
        return context.getSharedPreferences("pl_ad_pref", Context.MODE_PRIVATE).getLong("show_$id", 0)
    }

    companion object {
        @JvmField
        val json: Json = Json(builderAction = fun JsonBuilder.() { isLenient = true; explicitNulls = false; ignoreUnknownKeys = true })
    }
}
