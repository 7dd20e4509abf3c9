package app.ui.main

import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.MutableState
import app.download.ui.AppEnvironment
import app.download.ui.BackendApi
import app.download.ui.Toaster
import app.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the feedback form with the attached image (Base64). On success the form is cleared and
 * closed; on failure it keeps its text. sending is reset either way.
 */
suspend fun sendCoroutine(
    sending: MutableState<Boolean>,
    onSent: () -> Any?,
    type: MutableState<String>,
    title: MutableState<String>,
    description: MutableState<String>,
    image: MutableState<String?>,
) {
    try {
        val imageData = image.value?.let { uri ->
            withContext(Dispatchers.IO) {
                AppEnvironment.context().contentResolver.openInputStream(Uri.parse(uri))!!.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
            }
        }.orEmpty()
        BackendApi.request(
            "POST",
            "/v1/feedback",
            mapOf(
                "type" to type.value,
                "title" to title.value,
                "description" to description.value,
                "image" to imageData,
                "device" to AppEnvironment.deviceId(),
                "version" to AppEnvironment.version,
            ),
        )
        Toaster.show("پیامت رسید. ممنون!")
        title.value = ""
        description.value = ""
        image.value = null
        onSent()
    } catch (error: Exception) {
        Toaster.show(JsonUtils.messageOf(error))
    }
    sending.value = false
}
