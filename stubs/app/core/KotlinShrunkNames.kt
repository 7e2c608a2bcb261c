// Kotlin and kotlinx.coroutines classes under the shrunk names the lowered code uses.
package app.core

/** Continuation. */
typealias OA = kotlin.coroutines.Continuation<Any?>

/** CoroutineScope. */
typealias RB = kotlinx.coroutines.CoroutineScope

/** Unit (bg1.a). */
object bg1 {
    @JvmField
    val a: Unit = Unit
}

/** CoroutineSingletons (SB.COROUTINE_SUSPENDED). */
object SB {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
