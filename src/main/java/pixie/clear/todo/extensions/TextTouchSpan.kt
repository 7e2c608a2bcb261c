/*
 * Another background-color span type, with no members of its own.
 */
package pixie.clear.todo.extensions

import android.text.style.BackgroundColorSpan

class TextTouchSpan(bgColor: Int) : BackgroundColorSpan(bgColor) {
}
