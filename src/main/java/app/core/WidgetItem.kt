package app.core

import android.appwidget.AppWidgetProviderInfo

/** One row of the widget gallery: the installed provider and what the row shows for it. */
class WidgetItem {
    lateinit var info: AppWidgetProviderInfo

    @JvmField
    var label: String = ""

    /** Cell size, shown as "(width*height)". */
    @JvmField
    var sizeText: String = ""

    @JvmField
    var previewRes: Int = 0
}
