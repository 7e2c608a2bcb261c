// Stands in for a loaded ad of the ad network (no ad network here: none is ever loaded).
package app.core

import android.content.Context
import android.view.View

interface AdHandle {
    /** The slot that borrowed this ad, if another slot's ad is shown. */
    var borrowedSlotId: String?

    fun adType(): String

    fun description(): String?

    fun createView(context: Context, config: NativeAdLayoutConfig): View

    fun destroy()
}
