// Kotlin's CoroutineContext under a shrunk name, as the lowered dispatcher code types it (KB.S takes one).
package app.core

import kotlin.coroutines.CoroutineContext

interface IB : CoroutineContext
