package app.core

import org.json.JSONException

/**
 * Shown titles of the focus music, as VariantHolder.localizedTitle reads them: the catalogue's
 * translation for the chosen language, else the bundled default's; "" when neither has the name
 * (or no list has been loaded yet), and the list then shows the name itself.
 */
object BgmTitles {
    @JvmStatic
    fun titleFor(name: String): String = try {
        VariantHolder.localizedTitle(name)
    } catch (e: JSONException) {
        ""
    }
}
