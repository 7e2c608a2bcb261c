package app.core

import android.graphics.Color
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import pixie.clear.todo.data.BoardTheme

/**
 * Themes the gallery offers: the built-in ones, then those of the theme manifest that ThemeLoader
 * caches under "theme_manifest_string".
 */
object ThemeCatalog {
    fun presets(): List<BoardTheme> = BoardTheme.themes + remoteThemes()

    /** The themes of the cached manifest, read as RemoteBoardThemes; none before ThemeLoader has stored one. */
    fun remoteThemes(): List<BoardTheme> {
        val text = PrefStore.getString(AppContext.get(), "theme_manifest_string", "") ?: ""
        if (text.isEmpty()) return emptyList()
        val json = Json(builderAction = JsonSetup.config)
        return json.decodeFromString(ListSerializer(RemoteBoardTheme.Companion.serializer()), text).map { toBoardTheme(it) }
    }

    /** Manifest entries carry their colours as "#RRGGBB" strings. */
    @Suppress("UNCHECKED_CAST")
    private fun toBoardTheme(theme: RemoteBoardTheme): BoardTheme =
        BoardTheme(
            primaryColor = Color.parseColor(theme.primaryColor),
            surfaceColor = Color.parseColor(theme.surfaceColor),
            onSurfaceColor = Color.parseColor(theme.onSurfaceColor),
            secondaryColor = Color.parseColor(theme.secondaryColor),
            tertiaryColor = Color.parseColor(theme.tertiaryColor),
            warnColor = Color.parseColor(theme.warnColor),
            outlineColor = Color.parseColor(theme.outlineColor),
            noticeColor = Color.parseColor(theme.noticeColor),
            flagStyle = theme.flagStyle,
            name = theme.name,
            boardBackgroundImageURL = theme.boardBackgroundImageURL,
            boardBackgroundImageURLPreview = theme.boardBackgroundImageURLPreview,
            free = theme.free,
            category = theme.category as List<String>,
            bgResizeAndCropType = theme.bgResizeAndCropType,
        )
}
