package common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.download.ui.Toaster;
import app.util.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONObject;

/** Opens a saved file with the app that views its type. */
public final class ItemClick implements Function0 {
    private final Context context;
    private final JSONObject item;

    public ItemClick(Context context, JSONObject item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        String mime = JsonUtils.string(item, "kind").equals("video") ? "video/mp4" : "audio/mpeg";
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(JsonUtils.string(item, "uri")), mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show("\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646\u0650 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
        }
        return Unit.INSTANCE;
    }
}
