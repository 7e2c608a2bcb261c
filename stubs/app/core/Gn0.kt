// Stands in for kotlinx.coroutines' MainDispatcherLoader under a shrunk name: both fields are Dispatchers.Main.
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object Gn0 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}

/** MainCoroutineDispatcher.immediate under its shrunk member name. */
val MainCoroutineDispatcher.r: MainCoroutineDispatcher
    get() = immediate
