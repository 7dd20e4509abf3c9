/*
 * Takes an 11-character video id from pasted text. When one is found, it clears the info and
 * message states, launches infoCoroutine to fill them, and asks the refresher to redraw. Text with
 * no id only shows a toast and changes no state.
 */
package app.ui.clipboard

import androidx.compose.runtime.MutableState
import app.download.ui.Toaster
import app.ui.common.ListRefresher
import app.ui.main.infoCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object ClipboardHandler {
    /**
     * Group 1 is the id after "v=" (as the first or a later query parameter), after "youtu.be/" or
     * after "/shorts/". For example, "watch?v=abcdefghijk&t=3" gives "abcdefghijk". Only the first
     * match counts, and a longer run contributes just its first 11 characters.
     */
    private val VIDEO_ID = Regex("(?:[?&]v=|youtu\\.be/|/shorts/)([A-Za-z0-9_-]{11})")

    /** The video id of a watch?v=, youtu.be/ or /shorts/ link in text, or null. */
    @JvmStatic
    fun videoId(text: String): String? = VIDEO_ID.find(text)?.groupValues?.get(1)

    /** With a video link in text, clears info and message and fetches the video's info; otherwise says there is none. */
    @JvmStatic
    fun handle(
        scope: CoroutineScope,
        text: MutableState<String>,
        refresher: ListRefresher,
        info: MutableState<JSONObject?>,
        message: MutableState<String?>,
    ) {
        val id = videoId(text.value)
        if (id == null) {
            Toaster.show("این متن لینکِ یوتیوب ندارد.")
            return
        }
        // Cleared before the launch, so the previous video's info is not shown while the new one
        // loads.
        info.value = null
        message.value = null
        scope.launch { infoCoroutine(id, info, message) }
        // refresh does not wait for the fetch; infoCoroutine delivers its results through info and
        // message.
        refresher.refresh()
    }
}
