/*
 * Refreshes the theme data. loadThemes gets the theme manifest, using the stored or bundled copy
 * when the remote fetch gives null, and saves its theme and language lists to preferences. It then
 * saves translations and preloads the theme images into Glide's cache. Being a suspend function,
 * it must run inside a coroutine. The companion's themePrefs file keeps fetched translations keyed
 * by locale code.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import pixie.clear.todo.TodoApp

/**
 * Loads the theme manifest and translations, caches them in preferences and preloads the theme images.
 */
class ThemeLoader(val context: Context) {

    suspend fun loadThemes() {
        val holder = this
        // A null result means the remote manifest was not fetched, so the stored copy is used.
        val manifestJson = JsonFetcher(context, 3).fetch(ThemePaths.manifestPath.value) as JSONObject?

        val manifestThemes: JSONArray
        val manifestI18n: JSONArray

        if (manifestJson != null) {
            manifestThemes = manifestJson.getJSONArray("themes")
            manifestI18n = manifestJson.getJSONArray("i18n")
            val themesString = manifestThemes.toString()
            val app = TodoApp.instance
            PrefStore.setValue(AppContext.get(), "theme_manifest_string", themesString)
            PrefStore.setValue(AppContext.get(), "theme_i18n_array_string", manifestI18n.toString())
        } else {
            val app = TodoApp.instance
            // The bundled asset is read only when either stored string is empty, so a previously
            // saved manifest wins over the asset.
            var reload = PrefStore.getValue(AppContext.get(), "theme_manifest_string", "")!!.length == 0
            if (!reload) {
                reload = PrefStore.getValue(AppContext.get(), "theme_i18n_array_string", "")!!.length == 0
            }
            if (reload) {
                val manifestText = AssetReader.readText(context, ThemePaths.manifestPath.value)!!
                val manifestObject = JSONObject(manifestText)
                val themesString = manifestObject.getJSONArray("themes").toString()
                PrefStore.setValue(AppContext.get(), "theme_manifest_string", themesString)
                val i18nString = manifestObject.getJSONArray("i18n").toString()
                PrefStore.setValue(AppContext.get(), "theme_i18n_array_string", i18nString)
            }
            val themesString = SettingsReader.getString("theme_manifest_string", "")
            manifestThemes = JSONArray(themesString)
            val i18nString = SettingsReader.getString("theme_i18n_array_string", "")
            manifestI18n = JSONArray(i18nString)
        }

        // Picks the first i18n code equal to the locale code derived from the pref_locale setting.
        // With no match, this stays null and the remote translation fetch is skipped.
        var matchedLocale: Any? = null
        val iterator = CoroutineBuilders.asIterable(manifestI18n).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val candidate = next as String
            val app = TodoApp.instance
            val localePref = PrefStore.getValue(AppContext.get(), "pref_locale", "")!!
            if (candidate == DateUtils.localeCode(localePref)) {
                matchedLocale = next
                break
            }
        }

        var localeJson: JSONObject? = null
        if (matchedLocale != null) {
            val localeFile = ThemePaths.i18nPrefix.value + "_" + matchedLocale + ".json"
            localeJson = JsonFetcher(context, 3).fetch(localeFile) as JSONObject?
        }

        // The bundled file for the first i18n entry is always saved as the local copy. The i18n
        // array must not be empty, or get(0) throws.
        val fallbackText = AssetReader.readText(context, ThemePaths.i18nPrefix.value + "_" + manifestI18n.get(0) + ".json")!!
        val value = JSONObject(fallbackText).toString()
        val app = TodoApp.instance
        PrefStore.setValue(AppContext.get(), "theme_i18n_string_local", value)
        if (localeJson != null) {
            // Fetched translations are saved in themePrefs under their locale code.
            val editor = themePrefs.edit()
            editor.putString(matchedLocale as String, localeJson.toString())
            editor.apply()
        }

        val themeList = CoroutineBuilders.asIterable(manifestThemes)
        val items = ArrayList<ThemeItem?>()
        for (entry in themeList) {
            val text = entry.toString()
            // A theme that fails to decode is logged and kept as null, so one bad entry does not
            // stop the rest.
            val item: ThemeItem? = try {
                val json = Json(builderAction = JsonSetup.config)
                json.decodeFromString(ThemeItem.serializer(), text)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            items.add(item)
        }

        // Only themes with an imageUrl are preloaded. Full images are loaded first, then
        // thumbnails.
        val withImages = items.filter { it?.imageUrl != null }
        val thumbnails = withImages.map { it?.thumbnailUrl }
        val images = withImages.map { it?.imageUrl }

        for (url in images + thumbnails) {
            val path = url.toString()
            // preload with automatic disk caching fills Glide's cache without showing anything.
            Glide.with(holder.context).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).preload()
        }
    }

    companion object {
        @JvmField
        val themePrefs: SharedPreferences

        /**
         * The preference file is opened once, when the companion is first initialized, in mode 0
         * (private).
         */
        init {
            val app = TodoApp.instance
            themePrefs = AppContext.get().getSharedPreferences("PREFS_THEME_I18N", 0)
        }
    }
}
