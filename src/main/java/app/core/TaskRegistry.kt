package app.core

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/**
 * Running widget jobs by key. Each loader cancels the job under its key before storing the new
 * one, so only the latest job per key keeps running.
 */
object TaskRegistry {
    @JvmField
    val jobs = ConcurrentHashMap<String, Job>()

    /** Cancels the job stored under key, if any. */
    @JvmStatic
    fun cancel(key: String) {
        jobs[key]?.cancel()
    }

    /** Stores job under key; a null job removes the key. */
    @JvmStatic
    fun put(key: String, job: Job?) {
        if (job == null) {
            jobs.remove(key)
        } else {
            jobs[key] = job
        }
    }
}
