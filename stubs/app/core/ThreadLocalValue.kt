// Stands in for kotlinx.coroutines' ThreadLocalElement under another name: threadLocal.asContextElement(value), which sets the thread-local to value while the coroutine runs.
package app.core

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.asContextElement

class ThreadLocalValue(value: Int, threadLocal: ThreadLocal<Int>) :
    ThreadContextElement<Int> by threadLocal.asContextElement(value)
