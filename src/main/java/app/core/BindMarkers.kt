package app.core

import androidx.room.util.appendPlaceholders

/** Appends count comma-separated "?" bind markers (Room's StringUtil.appendPlaceholders). */
fun appendBindMarkers(count: Int, builder: StringBuilder) {
    appendPlaceholders(builder, count)
}
