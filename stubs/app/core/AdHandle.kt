// Stands in for a loaded ad of the ad network (no ad network here: only the app's own house ads, PoleAdView, load).
package app.core

import android.content.Context
import android.view.View

abstract class AdHandle {
    /** The slot that borrowed this ad, if another slot's ad is shown. */
    abstract var borrowedSlotId: String?

    /** The link of the ad's introduction, cleared before the ad is destroyed. */
    @JvmField var introduceLink: Any? = null

    /** The ad's kind ("func" for the app's own function cards), as the board list reads it. */
    val kind: String get() = adType()

    /** Where the ad goes; "func" ads go first in the board list. */
    val placement: String get() = adType()

    abstract fun adType(): String

    abstract fun description(): String?

    abstract fun createView(context: Context, config: NativeAdLayoutConfig): View

    abstract fun destroy()
}
