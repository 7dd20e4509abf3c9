/*
 * Fetches metadata for one video by sending its watch URL to /v1/yt/info, then stores the result
 * in info, or on any exception stores its message in message.
 */
package app.ui.main

import androidx.compose.runtime.MutableState
import app.download.ui.BackendApi
import app.util.JsonUtils
import org.json.JSONObject

suspend fun infoCoroutine(
    videoId: String,
    info: MutableState<JSONObject?>,
    message: MutableState<String?>,
) {
    try {
        info.value = BackendApi.request(
            "GET",
            "/v1/yt/info",
            mapOf("url" to "https://www.youtube.com/watch?v=$videoId"),
        )
    } catch (error: Exception) {
        message.value = JsonUtils.messageOf(error)
    }
}
