// Compose ui-text's Layout.getLineForOffset(offset, upstream) (internal there) under the name HeightCache calls:
// the line of an offset, the earlier line for an upstream offset at a line break.
package app.core

import android.text.Layout

fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    if (offset <= 0) return 0
    if (offset >= layout.text.length) return layout.lineCount - 1
    val line = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (lineStart != offset && lineEnd != offset) return line
    return if (upstream) {
        if (lineStart == offset) line - 1 else line
    } else {
        if (lineStart == offset) line else line + 1
    }
}
