// Stands in for the ad network's preloaded splash ad (no ad network here): there is none.
package app.core

import android.content.Context

interface AdPreloader {
    fun show(context: Context)

    companion object {
        @JvmStatic
        fun current(): AdPreloader? = null
    }
}
