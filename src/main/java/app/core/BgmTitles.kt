package app.core

import org.json.JSONObject

/**
 * Shown titles of the focus music: from the catalogue's translations (pref
 * "focus_bgm_i18n_string", a JSON object by name), else the name itself.
 */
object BgmTitles {
    @JvmStatic
    fun titleFor(name: String): String {
        val json = PreferenceStore.getString(AppContext.get(), "focus_bgm_i18n_string", "") ?: ""
        if (json.isEmpty()) return name
        return JSONObject(json).optString(name, name)
    }
}
