/*
 * Central download state. jobs holds JSONObject jobs keyed by "id", each with a "state". completed
 * holds saved-file entries, stored as a JSON array under the "lib" preference. setStatus maps a
 * status object to job fields and redraws. notifyChanged redraws and, while running is false,
 * claims the flag and launches downloadCoroutine on the main scope for the first queued job.
 */
package app.ui.main

import android.content.SharedPreferences
import app.download.ui.DownloadStatus
import app.download.ui.ProgressStatus
import app.util.JsonUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import snapshot.DownloadList
import snapshots.StateList

/**
 * The download jobs (one list, read as jobs and queue, written as pending) and the library of
 * saved files (completed, read as downloaded). One job runs at a time.
 */
object DownloadQueue {
    @JvmField
    val jobs = DownloadList()

    /**
     * queue and pending are the same object as jobs, so a change made through one is seen through
     * all three.
     */
    @JvmField
    val queue: StateList = jobs

    @JvmField
    val pending: StateList = jobs

    @JvmField
    val completed = StateList()

    /**
     * downloaded is the same object as completed.
     */
    @JvmField
    val downloaded: StateList = completed

    /**
     * notifyChanged sets this before launching and refuses to start a job while it is true.
     */
    @Volatile
    @JvmStatic
    var running = false

    private val scope = MainScope()

    @JvmStatic
    fun setStatus(itemId: String, status: Any) {
        // Unknown ids are ignored; if ids repeat, the first matching job is the one updated.
        val job = jobs.firstOrNull { JsonUtils.string(it as JSONObject, "id") == itemId } as JSONObject? ?: return
        // For example, Done writes state "done" and drops progress. Manual writes "downloading"
        // with its fraction. Error writes "failed" with an "err" message. Any other type changes
        // nothing but still redraws.
        when (status) {
            is ProgressStatus -> job.put("state", status.state).remove("progress")
            is DownloadStatus.Manual -> job.put("state", "downloading").put("progress", status.progress)
            is DownloadStatus.Error -> job.put("state", "failed").put("err", JsonUtils.messageOf(status.error))
        }
        runtime.Composer.invalidate()
    }

    /** Redraws and, when no download runs, starts the oldest queued job. */
    @JvmStatic
    fun notifyChanged() {
        runtime.Composer.invalidate()
        if (running) return
        // Oldest means first in list order; for [done, queued A, queued B] it starts A.
        val next = jobs.firstOrNull { JsonUtils.string(it as JSONObject, "state") == "queued" } as JSONObject? ?: return
        running = true
        scope.launch { downloadCoroutine(JsonUtils.string(next, "id"), next) }
    }

    @JvmStatic
    fun load(prefs: SharedPreferences) {
        // Cleared first so that a second load does not duplicate entries. A missing "lib" loads as
        // an empty library.
        completed.clear()
        val saved = JSONArray(prefs.getString("lib", null) ?: "[]")
        for (i in 0 until saved.length()) completed.add(saved.getJSONObject(i))
    }

    @JvmStatic
    fun save(prefs: SharedPreferences) {
        // toList iterates over a copy, and apply stores the string asynchronously.
        prefs.edit().putString("lib", JSONArray().apply { completed.toList().forEach { put(it) } }.toString()).apply()
    }
}
