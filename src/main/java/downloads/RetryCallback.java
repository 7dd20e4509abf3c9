package downloads;

import app.ui.main.DownloadQueue;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONObject;

/** Puts a failed job back in the queue, without its error and progress. */
public final class RetryCallback implements Function0 {
    private final int kind;
    private final JSONObject job;

    public RetryCallback(JSONObject job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        try {
            job.put("state", "queued");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        job.remove("err");
        job.remove("progress");
        DownloadQueue.notifyChanged();
        return Unit.INSTANCE;
    }
}
