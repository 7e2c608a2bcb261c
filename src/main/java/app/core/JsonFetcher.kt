package app.core

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Reads JSON files of the theme and music catalogue (the theme_endpoint remote value, see
 * DefaultValueSupplier kind 15). A file that can't be had after [attempts] tries gives null.
 */
class JsonFetcher(@JvmField val context: Context, private val attempts: Int) {

    /** The file at path under the catalogue's address, as a JSONObject, or null. */
    suspend fun fetch(path: String): Any? = withContext(Dispatchers.IO) {
        val base = DefaultValueSupplier(15).invoke() as String
        val url = if (base.endsWith("/")) base + path else "$base/$path"
        repeat(attempts.coerceAtLeast(1)) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                try {
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        val text = connection.inputStream.bufferedReader().use { it.readText() }
                        return@withContext JSONObject(text)
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // Tried again, up to the number of attempts.
            }
        }
        null
    }

    /**
     * The downloaded copy of a catalogue file (a music track) in the cache folder, downloaded first
     * when it is not there yet (blocking: call it off the main thread); null when it can't be had after
     * [attempts] tries. The file appears whole or not at all.
     */
    fun getFile(url: String): File? {
        val file = File(context.cacheDir, ArrayIterableFactory.toFileName(url))
        if (file.exists()) return file
        if (url.isEmpty()) return null
        repeat(attempts.coerceAtLeast(1)) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                try {
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        context.cacheDir.mkdirs()
                        val part = File.createTempFile("download", ".part", context.cacheDir)
                        try {
                            connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                            if (part.renameTo(file)) return file
                        } finally {
                            part.delete()
                        }
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // Tried again, up to the number of attempts.
            }
        }
        return if (file.exists()) file else null
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): JsonFetcher = JsonFetcher(context.applicationContext, 3)
    }
}
