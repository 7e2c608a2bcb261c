package app.core

import android.appwidget.AppWidgetProviderInfo

/**
 * Orders installed widget providers as the gallery lists them: the widgets known to
 * WidgetPreviews first, in its order, then any other by label.
 */
class WidgetInfoComparator(val kind: Int) : Comparator<AppWidgetProviderInfo> {
    override fun compare(a: AppWidgetProviderInfo, b: AppWidgetProviderInfo): Int {
        val order = WidgetPreviews.byLabel.keys.toList()
        val ia = order.indexOf(a.label).let { if (it < 0) order.size else it }
        val ib = order.indexOf(b.label).let { if (it < 0) order.size else it }
        if (ia != ib) return ia.compareTo(ib)
        return (a.label ?: "").compareTo(b.label ?: "")
    }
}
