/*
 * Status values passed to DownloadQueue.setStatus. The ProgressStatus objects carry a fixed state
 * string. Manual carries a fraction that DownloadRequest updates as it downloads. Error carries
 * the failure. Manual posts each update to the main looper, so setStatus runs on the main thread.
 */
package app.download.ui

import android.os.Handler
import android.os.Looper
import app.ui.main.DownloadQueue

/** Statuses a job passes through: the job's state string for each. */
sealed class ProgressStatus(@JvmField val state: String) {
    // The server is preparing the file: no progress yet.
    object Backend : ProgressStatus("downloading")

    // Set once the file is saved: the job is done.
    object Done : ProgressStatus("done")
}

sealed class DownloadStatus {
    /** The listener DownloadRequest reports to; each report becomes the job's progress (0..1) on the main thread. */
    class Manual(val itemId: String) : DownloadStatus() {
        /**
         * Volatile because report writes it on the download thread, while the posted setStatus
         * reads it on the main thread.
         */
        @Volatile
        var progress = 0.0

        fun report(done: Long, total: Long) {
            // An unknown or zero length leaves progress unchanged and posts nothing.
            if (total <= 0) return
            // For example, 16384 of 65536 bytes gives 0.25.
            progress = done.toDouble() / total
            // One post is made per chunk. setStatus reads progress when the post runs, so it can
            // show a later value than this report.
            Handler(Looper.getMainLooper()).post { DownloadQueue.setStatus(itemId, this) }
        }
    }

    class Error(val error: Exception) : DownloadStatus()
}
