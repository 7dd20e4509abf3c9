/*
 * Packs two unrelated click actions into one no-argument callback: the mode flag picks the branch,
 * and the untyped fields are cast back to whatever each public constructor stored in them. Mode 0
 * copies the first clipboard item's text into a text state and passes it, with the scope,
 * refresher and info and message states, to ClipboardHandler.handle. Mode 1 requests storage write
 * permission before Android Q, appends a queued entry to DownloadQueue.pending, shows a toast,
 * then notifies the queue and refreshes the list.
 */
package app.ui.main

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.download.ui.Toaster
import app.ui.HostActivity
import app.ui.clipboard.ClipboardHandler
import app.ui.common.ListRefresher
import app.util.JsonUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Mode 0 pastes the clipboard text, mode 1 adds an item to the download queue.
@Suppress("UNCHECKED_CAST")
class ClipboardOrQueueTask private constructor(
    private val mode: Int,
    private val owner: Any,
    private val state: MutableState<*>,
    private val extra: Any,
    private val refresher: ListRefresher,
    private val first: Any,
    private val second: Any,
) : Function0<Unit> {

    /**
     * Mode 0 slots: scope goes into extra, info into first and message into second; invoke casts
     * them back in exactly this order.
     */
    constructor(
        context: Context,
        text: MutableState<String>,
        scope: CoroutineScope,
        refresher: ListRefresher,
        info: MutableState<JSONObject?>,
        message: MutableState<String?>,
    ) : this(0, context, text, scope, refresher, info, message)

    /**
     * Mode 1 slots: asVideo fills state, quality fills extra, videoId fills first and item fills
     * second, so reordering these arguments breaks the casts in invoke.
     */
    constructor(
        activity: HostActivity,
        videoId: String,
        item: JSONObject,
        refresher: ListRefresher,
        asVideo: MutableState<Boolean>,
        quality: IntState,
    ) : this(1, activity, asVideo, quality, refresher, videoId, item)

    override fun invoke() {
        if (mode == 0) {
            val context = owner as Context
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // An empty clip is treated as no clip, so getItemAt(0) is reached only when an item
            // exists.
            val clip = clipboard.primaryClip?.takeIf { it.itemCount > 0 }
            val text = clip?.getItemAt(0)?.coerceToText(context)?.toString()
            // When there is no text, the state is left as it is and the handler is not called.
            when {
                text != null -> {
                    val textState = state as MutableState<String>
                    textState.value = text
                    ClipboardHandler.handle(
                        extra as CoroutineScope,
                        textState,
                        refresher,
                        first as MutableState<JSONObject?>,
                        second as MutableState<String?>,
                    )
                }
            }
            return
        }
        when {
            // The permission request is made only below Q, and the queueing below follows it at
            // every SDK level.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> (owner as HostActivity).requestPermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val queue = DownloadQueue.pending
        val o = second as JSONObject
        // The entry id is the current nanosecond clock as a decimal string.
        val id = System.nanoTime().toString()
        // kind is video when the asVideo state is true and audio otherwise, q is the quality read
        // at click time, and every new entry starts in the queued state.
        queue.add(
            JsonUtils.jsonOf(
                kotlin.Pair("id", id),
                kotlin.Pair("vid", first as String),
                kotlin.Pair("title", JsonUtils.string(o, "title")),
                kotlin.Pair("channel", JsonUtils.string(o, "channel")),
                kotlin.Pair("kind", if (state.value as Boolean) "video" else "audio"),
                kotlin.Pair("q", (extra as IntState).intValue),
                kotlin.Pair("state", "queued"),
            )
        )
        Toaster.show("به فهرستِ دانلود اضافه شد.")
        DownloadQueue.notifyChanged()
        refresher.refresh()
    }
}
