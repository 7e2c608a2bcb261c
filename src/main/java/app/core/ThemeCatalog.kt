package app.core

import android.graphics.Color
import org.json.JSONArray
import org.json.JSONObject
import pixie.clear.todo.data.BoardTheme

/**
 * Themes the gallery offers: the built-in ones, then those of the theme manifest that ThemeLoader
 * caches under "theme_manifest_string".
 */
object ThemeCatalog {
    fun presets(): List<BoardTheme> = BoardTheme.themes + remoteThemes()

    /** The themes of the cached manifest; none before ThemeLoader has stored one. */
    fun remoteThemes(): List<BoardTheme> {
        val text = PrefStore.getString(AppContext.get(), "theme_manifest_string", "") ?: ""
        return if (text.isEmpty()) emptyList() else fromManifest(JSONArray(text))
    }

    /** Manifest entries carry their colours as "#RRGGBB" strings. */
    private fun fromManifest(themes: JSONArray): List<BoardTheme> =
        (0 until themes.length()).map { index ->
            val item = themes.getJSONObject(index)
            val categories = item.optJSONArray("category")
            BoardTheme(
                primaryColor = color(item, "primaryColor"),
                surfaceColor = color(item, "surfaceColor"),
                onSurfaceColor = color(item, "onSurfaceColor"),
                secondaryColor = color(item, "secondaryColor"),
                tertiaryColor = color(item, "tertiaryColor"),
                warnColor = color(item, "warnColor"),
                outlineColor = color(item, "outlineColor"),
                noticeColor = color(item, "noticeColor"),
                flagStyle = if (item.has("flagStyle")) item.getInt("flagStyle") else 1,
                name = item.optString("name", "white"),
                boardBackgroundImageURL = item.optString("boardBackgroundImageURL").ifEmpty { null },
                boardBackgroundImageURLPreview = item.optString("boardBackgroundImageURLPreview").ifEmpty { null },
                free = item.optBoolean("free", true),
                category = if (categories == null) emptyList() else (0 until categories.length()).map { categories.getString(it) },
                bgResizeAndCropType = item.optString("bgResizeAndCropType", "8_w"),
            )
        }

    private fun color(item: JSONObject, key: String): Int? {
        val value = item.optString(key)
        return if (value.isEmpty()) null else Color.parseColor(value)
    }
}
