// Shrunk name of Room's suspending helpers (androidx.room.util.DBUtil): E0 runs a block on a
// connection, D0 runs a suspending block in a transaction. The Java DAO passes its continuation
// first; Kotlin callers call E0 as a suspend function.
package app.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Ae0 {
    /** Compose's internal AnimationState.animate(animation, startTimeNanos, block): runs the frames of [animation] on [state]. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    suspend fun k(state: L9, animation: D51, startTimeNanos: Long, block: (androidx.compose.animation.core.AnimationScope<Any?, AnimationVector>) -> Unit) =
        state.animate(animation, startTimeNanos, block)

    @JvmStatic
    suspend fun <R> E0(block: (SQLiteConnection) -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** Returns the result, or COROUTINE_SUSPENDED when completion is resumed later. */
    @JvmStatic
    fun E0(
        completion: Continuation<Any?>,
        block: (SQLiteConnection) -> Any?,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean
    ): Any? = suspend { performSuspending(db, isReadOnly, inTransaction, block) }
        .startCoroutineUninterceptedOrReturn(completion)

    /** Returns the result, or COROUTINE_SUSPENDED when completion is resumed later. */
    @JvmStatic
    fun D0(completion: Continuation<Any?>, block: suspend () -> Any?, db: RoomDatabase): Any? =
        suspend { performInTransactionSuspending(db, block) }.startCoroutineUninterceptedOrReturn(completion)

    /** Compose's Color(argb: Long), packed as the lowered code holds colors (only the low 32 bits count). */
    @JvmStatic
    fun d(argb: Long): Long = PremiumComposeBridges.packArgb(argb)

    /** Compose's Color.compositeOver(background), packed. */
    @JvmStatic
    fun v0(foreground: Long, background: Long): Long = PaywallBridges.compositeOver(foreground, background)

    /** Compose's Color.toArgb(). */
    @JvmStatic
    fun P0(color: Long): Int = PaywallBridges.toArgb(color)

    /** Compose's Color(argb: Int), packed. */
    @JvmStatic
    fun c(argb: Int): Long = PremiumComposeBridges.packArgb(argb.toLong() and 0xffffffffL)

    /** A Compose KeyEvent's type (KeyEventType): 2 key down, 1 key up, 0 unknown. */
    @JvmStatic
    fun n0(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
