/*
 * Holds one config set with its fetch time, and round-trips both through a JSON string under the
 * keys configs and fetchTime.
 */
package app.core

import org.json.JSONObject

/** One set of remote-config values (key to string) and the time it was fetched. */
class ConfigContainer(@JvmField val configs: JSONObject, @JvmField val fetchTime: Long) {

    fun toJson(): String = JSONObject().put("configs", configs).put("fetchTime", fetchTime).toString()

    class Builder {
        var configs: JSONObject = JSONObject()
        var fetchTime: Long = 0L

        fun build(): ConfigContainer = ConfigContainer(configs, fetchTime)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun fromJson(json: String): ConfigContainer {
            val obj = JSONObject(json)
            // A missing configs object throws JSONException, which ConfigCache treats as no stored
            // set; a missing fetchTime reads as 0.
            return ConfigContainer(obj.getJSONObject("configs"), obj.optLong("fetchTime", 0L))
        }
    }
}
