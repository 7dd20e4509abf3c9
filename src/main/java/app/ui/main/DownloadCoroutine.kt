/*
 * Runs the download for one queued item: it marks the item Backend, builds the backend URL from
 * the kind, video id, device id and quality, and has DownloadRequest save a file with a cleaned
 * name on the IO dispatcher. On success the item is marked Done, a record holding the returned uri
 * goes to the front of DownloadQueue.completed, the whole list is saved under the lib preference
 * and a notification is shown. Any exception sets an Error status instead. In both cases running
 * is cleared and listeners are notified.
 */
package app.ui.main

import app.download.ui.AppEnvironment
import app.download.ui.BackendApi
import app.download.ui.DownloadRequest
import app.download.ui.DownloadStatus
import app.download.ui.ProgressStatus
import app.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun downloadCoroutine(itemId: String, item: JSONObject) {
    DownloadQueue.setStatus(itemId, ProgressStatus.Backend)
    try {
        val kind = JsonUtils.string(item, "kind")
        val isVideo = kind == "video"
        // For example, a video with vid abc and q 720 gives baseUrl +
        // /v1/yt/mp4/abc?app=ytdl&device=<id>&h=720, while audio uses /mp3/ and &br= instead.
        val api = BackendApi.baseUrl() +
                (if (isVideo) "/v1/yt/mp4/" else "/v1/yt/mp3/") +
                JsonUtils.string(item, "vid") +
                "?app=" + "ytdl" +
                "&device=" + AppEnvironment.deviceId() +
                (if (isVideo) "&h=" else "&br=") +
                item.optInt("q")

        // Characters that are not allowed in file names become spaces
        var safe = JsonUtils.string(item, "title")
            .replace(Regex("[\\\\/:*?\"<>|]"), " ")
        // The title is cut to 70 characters and then trimmed; a title made only of forbidden
        // characters ends up blank and falls back to the video id.
        safe = safe.take(70).trim()
        val fileBase = if (safe.isBlank()) JsonUtils.string(item, "vid") else safe
        val context = AppEnvironment.context()
        val fileName = fileBase + (if (isVideo) ".mp4" else ".mp3")
        val mime = if (isVideo) "video/mp4" else "audio/mpeg"

        val uri = withContext(Dispatchers.IO) {
            DownloadRequest(
                mime,
                api,
                context,
                fileName,
                DownloadStatus.Manual(itemId),
            ).execute()
        }

        DownloadQueue.setStatus(itemId, ProgressStatus.Done)
        // Inserting at index 0 keeps the newest download first.
        DownloadQueue.completed.add(
            0,
            JsonUtils.jsonOf(
                kotlin.Pair("vid", JsonUtils.string(item, "vid")),
                kotlin.Pair("title", JsonUtils.string(item, "title")),
                kotlin.Pair("channel", JsonUtils.string(item, "channel")),
                kotlin.Pair("kind", JsonUtils.string(item, "kind")),
                kotlin.Pair("q", item.optInt("q")),
                kotlin.Pair("uri", uri.toString()),
                kotlin.Pair("at", System.currentTimeMillis()),
            )
        )
        // The full completed list is serialized again after every success.
        AppEnvironment.prefs().edit().putString(
            "lib",
            JSONArray().apply { DownloadQueue.completed.toList().forEach { put(it) } }.toString(),
        ).apply()
        // The item id's hash is the notification id, so each item reuses one notification.
        BackendApi.showNotification(
            AppEnvironment.context(),
            itemId.hashCode(),
            "دانلود تمام شد",
            JsonUtils.string(item, "title"),
            "",
        )
    } catch (error: Exception) {
        DownloadQueue.setStatus(itemId, DownloadStatus.Error(error))
    }
    DownloadQueue.running = false
    DownloadQueue.notifyChanged()
}
