/*
 * Runs once the installation-id task completes. It fails if that task failed, and answers the
 * stored fetched set while it is younger than the manager's minimum interval. Otherwise it GETs
 * the endpoint with the given headers plus the id, and stores the response's entries, stamped with
 * the current time, as the new fetched set. Any failure comes back as a failed task, not a thrown
 * exception.
 */
package app.core

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The fetch itself, after the installation id is known: GET the server's values (a JSON object
 * with "entries", key to string) and keep them as the fetched set. Within the minimum interval
 * of the last fetch the stored set is answered instead.
 */
class ConfigFetchContinuation(
    val fetcher: ConfigFetcher,
    val headers: Map<String, String>,
    val attempt: Int,
) : Continuation<String, Task<Any?>> {
    override fun then(task: Task<String>): Task<Any?> {
        if (!task.isSuccessful) {
            return Tasks.forException(task.exception ?: IOException("no installation id"))
        }
        val manager = fetcher.manager
        val last = manager.fetchedStore.current()
        val now = System.currentTimeMillis()
        // The interval is in seconds, hence the factor 1000: with 3600 and a set fetched 30
        // minutes ago, 1,800,000 < 3,600,000, so no request is made.
        if (last != null && now - last.fetchTime < manager.minimumFetchInterval * 1000L) {
            return Tasks.forResult<Any?>(last)
        }
        val endpoint = fetcher.endpoint()
        if (endpoint.isEmpty()) {
            return Tasks.forException(IOException("No remote config server set"))
        }
        return try {
            val connection = URL(endpoint).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
            }
            // Set after the caller's headers, so it replaces any X-Installation-Id among them.
            connection.setRequestProperty("X-Installation-Id", task.result)
            try {
                if (connection.responseCode != 200) {
                    throw IOException("Remote config fetch failed: HTTP " + connection.responseCode)
                }
                val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                // A body without an entries object stores an empty set; a body that is not JSON
                // throws and becomes a failed task.
                val entries = JSONObject(body).optJSONObject("entries") ?: JSONObject()
                manager.fetchedStore.put(ConfigContainer(entries, now)) as Task<Any?>
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
