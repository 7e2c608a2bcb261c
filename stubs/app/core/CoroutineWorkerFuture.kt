// The result future of WorkManager's CoroutineWorker (its `future`, a SettableFuture that startWork returned in
// WorkManager 2.7), read by the copy of its doWork body (DoWorkCoroutine.kt). The served CoroutineWorker builds its
// future inside startWork and keeps none, so each worker's future is held here, one per worker.
@file:Suppress("RestrictedApi")

package app.core

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import java.util.WeakHashMap

private val workerFutures = WeakHashMap<CoroutineWorker, SettableFuture<ListenableWorker.Result>>()

/** The future that the worker's result (or failure) is set on. */
val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = synchronized(workerFutures) { workerFutures.getOrPut(this) { SettableFuture.create() } }
