// Stands in for the ad network's self-refreshing native ad (no ad network here).
package app.core

import android.content.Context

interface PoleAdView : AdHandle {
    fun startAutoRefresh(context: Context, intervalMillis: Long)
}
