/*
 * Searches with the trimmed query and keeps only video items that have a videoId, maps them to
 * SearchResult and publishes the list. On failure it shows the error as a toast and leaves the
 * previous results in place. In both cases busy is cleared at the end.
 */
package app.ui.main

import androidx.compose.runtime.MutableState
import app.download.ui.BackendApi
import app.download.ui.Toaster
import app.util.JsonUtils

suspend fun searchCoroutine(
    query: MutableState<String>,
    resultState: MutableState<List<Any?>>,
    busy: MutableState<Boolean>,
) {
    try {
        val items = JsonUtils.objects(
            BackendApi.request(
                "GET",
                "/v1/yt/search",
                mapOf("q" to query.value.trim()),
            ),
            "items",
        )
        val results = items
            .run {
                filter {
                    // A missing type counts as a video
                    val type = JsonUtils.string(it, "type").ifBlank { "video" }
                    // Items whose stated type is not video are dropped, as are videos with a blank
                    // id.
                    type == "video" && JsonUtils.string(it, "videoId").isNotBlank()
                }.map { item ->
                    SearchResult(
                        JsonUtils.string(item, "videoId"),
                        JsonUtils.string(item, "title"),
                        JsonUtils.string(item, "channel"),
                        JsonUtils.string(item, "lengthText"),
                        JsonUtils.string(item, "viewsText"),
                    )
                }
            }
        resultState.value = results
    } catch (error: Exception) {
        Toaster.show(JsonUtils.messageOf(error))
        resultState.value = resultState.value
    }
    busy.value = false
}
