/*
 * Loads the focus-music manifest and its translation list, caching both as JSON strings in
 * preferences, then stores the translation for the user's locale. A successful remote fetch
 * refreshes the cache. A failed fetch reads the cache and seeds it from the bundled asset when it
 * is empty. The i18n entries are matched in order against the code for the saved locale
 * preference, and only the first match is fetched. The first i18n entry's bundled file is always
 * stored as the default translation, and a fetched locale file goes into bgmPrefs keyed by its
 * code.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject
import pixie.clear.todo.TodoApp

class FocusBgmLoader(val context: Context) {

    suspend fun loadBgmManifest() {
        val fetcher = JsonFetcher(context, 3)
        val confStr = ConfigValues2.manifestPath.value as String
        val json = fetcher.fetch(confStr) as JSONObject?
        val bgmArray: JSONArray
        val i18nArray: JSONArray
        i18nArray = if (json == null) {
            val app = TodoApp.instance
            var cachedManifest = PreferenceStore.getString(AppContext.get(), "focus_bgm_manifest_string", "")
            // The variable is reused here. When a manifest is cached, it then holds the cached
            // i18n string, so the empty test below checks i18n in that case and checks the
            // manifest otherwise.
            if (cachedManifest.isNotEmpty()) {
                cachedManifest = PreferenceStore.getString(AppContext.get(), "focus_bgm_i18n_array_string", "")
            }
            // Fall back to the bundled asset when either cached value is missing
            if (cachedManifest.isEmpty()) {
                val assetPath = ConfigValues2.manifestPath.value as String
                val assetContent = CommonUtils.readAssetText(context, assetPath)
                val assetObj = JSONObject(assetContent)
                // getJSONArray throws JSONException if the asset lacks a BGMs or i18n array, and
                // the JSONObject constructor throws on malformed text.
                val saveBgm = assetObj.getJSONArray("BGMs").toString()
                PreferenceStore.putString(AppContext.get(), "focus_bgm_manifest_string", saveBgm)
                val saveI18n = assetObj.getJSONArray("i18n").toString()
                PreferenceStore.putString(AppContext.get(), "focus_bgm_i18n_array_string", saveI18n)
            }
            val bgmRaw = SettingsReader.getString("focus_bgm_manifest_string", "")
            bgmArray = JSONArray(bgmRaw)
            val i18nRaw = SettingsReader.getString("focus_bgm_i18n_array_string", "")
            JSONArray(i18nRaw)
        } else {
            bgmArray = json.getJSONArray("BGMs")
            val i18n = json.getJSONArray("i18n")
            val bgmStr = bgmArray.toString()
            val app4 = TodoApp.instance
            PreferenceStore.putString(AppContext.get(), "focus_bgm_manifest_string", bgmStr)
            val i18nStr = i18n.toString()
            PreferenceStore.putString(AppContext.get(), "focus_bgm_i18n_array_string", i18nStr)
            i18n
        }
        val localeList = CoroutineBuilders.asIterable(i18nArray)
        val localeIter = localeList.iterator()
        var foundLocale: Any? = null
        while (localeIter.hasNext()) {
            val candidate = localeIter.next()
            val isMatch = candidate as String
            val app6 = TodoApp.instance
            val currentLocale = PreferenceStore.getString(AppContext.get(), "pref_locale", "")
            val matchResult = DateUtils.localeCode(currentLocale)
            // Example: if the entries are [en, ja] and the saved locale yields ja, then
            // prefix_ja.json is fetched while en still becomes the stored default.
            if (isMatch == matchResult) {
                foundLocale = candidate
                break
            }
        }
        var localeJson: JSONObject? = null
        if (foundLocale != null) {
            val prefix = ConfigValues2.i18nPathPrefix.value as String
            val localeStr = foundLocale as String
            val path = "${prefix}_${localeStr}.json"
            localeJson = JsonFetcher(context, 3).fetch(path) as JSONObject?
        }
        // get(0) throws JSONException when the i18n array is empty.
        val defaultLang = i18nArray.get(0)
        val assetFallbackPath = "${ConfigValues2.i18nPathPrefix.value as String}_${defaultLang}.json"
        val fallbackContent = CommonUtils.readAssetText(context, assetFallbackPath)
        val fallbackJson = JSONObject(fallbackContent)
        val fallbackStr = fallbackJson.toString()
        val app7 = TodoApp.instance
        PreferenceStore.putString(AppContext.get(), "focus_bgm_i18n_string", fallbackStr)
        if (localeJson != null) {
            val bgmEditor = bgmPrefs.edit()
            val locKey = foundLocale as String
            val valueJson = localeJson.toString()
            bgmEditor.putString(locKey, valueJson)
            bgmEditor.apply()
        }
    }
    companion object {
        val bgmPrefs: SharedPreferences

        /**
         * Opened once, in private mode 0, when the companion is first initialised.
         */
        init {
            val app = TodoApp.instance
            val sharedPreferences = AppContext.get().getSharedPreferences("PREFS_BGM_I18N", 0)
            bgmPrefs = sharedPreferences
        }
    }
}
