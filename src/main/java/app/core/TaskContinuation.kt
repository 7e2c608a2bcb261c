package app.core

import com.google.android.gms.tasks.Continuation

/** A task continuation of any result (DispatchHandler serves it among its callbacks). */
interface TaskContinuation : Continuation<Any?, Any?>
