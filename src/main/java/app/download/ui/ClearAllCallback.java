/*
 * Click callback that removes every job whose state is "done" or "failed" from DownloadQueue.jobs,
 * keeping queued and downloading ones.
 */
package app.download.ui;

import app.ui.main.DownloadQueue;
import app.util.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONObject;

/** Removes every done or failed job. */
public final class ClearAllCallback implements Function0 {
    private final int kind;

    public ClearAllCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DownloadQueue.jobs.removeIf(job -> {
            String state = JsonUtils.string((JSONObject) job, "state");
            return state.equals("done") || state.equals("failed");
        });
        // notifyChanged redraws the shorter list and, if no download is running, starts the next
        // queued job.
        DownloadQueue.notifyChanged();
        return Unit.INSTANCE;
    }
}
