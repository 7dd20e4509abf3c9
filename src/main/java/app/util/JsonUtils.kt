package app.util

import app.download.ui.PageException
import org.json.JSONObject
import vector.ImageVector

/** JSON helpers, the error message of a failed call, and the clip modifier and play icon the pages share. */
object JsonUtils {
    @JvmField
    var playCircle: ImageVector? = null

    @JvmStatic
    fun jsonOf(vararg pairs: Pair<String, Any?>): JSONObject =
        JSONObject().apply { pairs.forEach { put(it.first, it.second) } }

    @JvmStatic
    fun string(json: JSONObject, key: String): String = if (json.isNull(key)) "" else json.optString(key)

    @JvmStatic
    fun getString(json: JSONObject, key: String): String = string(json, key)

    @JvmStatic
    fun objects(json: JSONObject, key: String): List<JSONObject> {
        val array = json.optJSONArray(key) ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    @JvmStatic
    fun getObjects(json: JSONObject, key: String): List<JSONObject> = objects(json, key)

    /** The server's error text of a failed call; any other failure gets the Persian fallback. */
    @JvmStatic
    fun messageOf(error: Throwable): String =
        (error as? PageException)?.message?.takeIf { it.isNotBlank() } ?: "ارتباط با سرور برقرار نشد. دوباره تلاش کن."

    @JvmStatic
    fun clip(modifier: ui.Modifier, shape: Float): R.CombinedModifier = modifier.with("clip", shape)
}
