package coroutines

import androidx.compose.runtime.MutableState
import app.ui.HostActivity
import app.ui.main.installCoroutine
import app.ui.main.searchCoroutine
import app.ui.main.sendCoroutine
import app.ui.main.updateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The screen's coroutine scope; Java actions start its coroutines through it. */
class CoroutineScopeHolder : CoroutineScope by MainScope() {
    fun search(query: MutableState<String>, results: MutableState<List<Any?>>, busy: MutableState<Boolean>): Job =
        launch { searchCoroutine(query, results, busy) }

    fun send(
        sending: MutableState<Boolean>,
        onSent: () -> Any?,
        type: MutableState<String>,
        title: MutableState<String>,
        description: MutableState<String>,
        image: MutableState<String?>,
    ): Job = launch { sendCoroutine(sending, onSent, type, title, description, image) }

    fun checkUpdate(offer: MutableState<JSONObject?>): Job = launch { updateCoroutine(offer) }

    fun install(activity: HostActivity, offer: JSONObject, downloading: MutableState<Any?>): Job =
        launch { installCoroutine(activity, offer, downloading) }
}
