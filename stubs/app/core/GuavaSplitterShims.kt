// Shrunk names of Guava's CharMatcher and Splitter strategy, as TaskRepository4's copy of
// Splitter.on(char) uses them.
package app.core

import com.google.common.base.CharMatcher

@Suppress("FunctionName")
fun SingleCharMatcher(c: Char): CharMatcher = CharMatcher.`is`(c)

object CharMatcherBase {
    @JvmField
    val defaultMatcher: CharMatcher = CharMatcher.none()
}

/** Splits where the matcher matches one character. */
class CharSplitStrategy(@JvmField val matcher: CharMatcher)
