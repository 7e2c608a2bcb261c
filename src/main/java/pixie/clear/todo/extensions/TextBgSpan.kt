/*
 * Marks text with a background color, as its own span type.
 */
package pixie.clear.todo.extensions

import android.text.style.BackgroundColorSpan

class TextBgSpan(bgColor: Int) : BackgroundColorSpan(bgColor)
