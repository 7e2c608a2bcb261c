package app.core

/** A view holder that reacts to a click on its dimmed (alpha) cover. */
interface AlphaHolder {
    fun onClicked()
}
