package app.core

import android.content.Context

/** Whether the track's sound is at hand: a local one, or a downloaded file that checks out. */
fun RemoteFocusBgm.isCacheValid(context: Context): Boolean = isDownloaded(context)
