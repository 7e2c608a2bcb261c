// Stands in for Compose ui-unit's IntRect as the scroll-capture code holds an area: left, top, right, bottom in pixels.
package app.core

class Area(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    /** The same bounds as an android Rect (IntRect.toAndroidRect() in the library). */
    fun toRect(): android.graphics.Rect = android.graphics.Rect(left, top, right, bottom)
}
