/*
 * HTTP client for the backend, plus the downloads notification. request runs on the IO dispatcher
 * and builds the URL from baseUrl and path. It encodes params once and sends them as the query for
 * GET or as a form body otherwise. A 2xx body is parsed as a JSONObject; any other code throws
 * PageException with errorOf's text. DownloadRequest uses errorOf as well, so both report server
 * errors the same way.
 */
package app.download.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object BackendApi {
    // The app's server; the system property backend.url points it elsewhere (the replacement in runs and tests).
    private const val BASE_URL = "https://proj.backend.example/tools"

    /**
     * The property is read on every call, so changing it affects all later requests.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty("backend.url") ?: BASE_URL

    /**
     * Keys and values are form-encoded as UTF-8 and joined in map order. For example, {q: "a b",
     * n: "1"} gives "q=a+b&n=1", and an empty map gives an empty string.
     */
    @JvmStatic
    fun encode(params: Map<String, String>): String =
        params.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }

    /** GET sends params in the query, other methods as a form body; a non-2xx answer throws with the server's error text. */
    suspend fun request(method: String, path: String, params: Map<String, String>): JSONObject = withContext(Dispatchers.IO) {
        val get = method == "GET"
        val query = encode(params)
        // "?" is added only for a GET with at least one parameter, so an empty map yields the bare
        // path.
        val connection = URL(baseUrl() + path + if (get && query.isNotEmpty()) "?$query" else "").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (!get) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // The form body is written and its stream closed before responseCode is read.
            connection.outputStream.use { it.write(query.toByteArray()) }
        }
        val code = connection.responseCode
        val ok = code in 200..299
        // Error answers come from errorStream, which may be null. A missing stream gives an empty
        // body instead of throwing.
        val body = (if (ok) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }.orEmpty()
        if (!ok) throw PageException(code, 0L, errorOf(body))
        // A 2xx body that is not a JSON object makes the JSONObject constructor throw
        // JSONException.
        JSONObject(body)
    }

    /** The "error" text of an error answer, or the body itself. */
    @JvmStatic
    fun errorOf(body: String): String = runCatching { JsonUtils.string(JSONObject(body), "error") }.getOrNull() ?: body

    fun showNotification(context: Context, id: Int, title: String, text: String, subText: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists does not duplicate it, so this runs on every call.
            manager.createNotificationChannel(NotificationChannel("downloads", "دانلودها", NotificationManager.IMPORTANCE_DEFAULT))
            android.app.Notification.Builder(context, "downloads")
        } else {
            @Suppress("DEPRECATION") android.app.Notification.Builder(context)
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setContentTitle(title).setContentText(text).setAutoCancel(true)
        if (subText.isNotBlank()) builder.setSubText(subText)
        // Posting again with an id that is still showing replaces that notification.
        manager.notify(id, builder.build())
    }
}
