/*
 * Callback that removes one library entry. It drops the item from completed, saves the shorter
 * list, deletes the file named by "uri" (as a File for file Uris, through the ContentResolver
 * otherwise), then calls notifyChanged to redraw.
 */
package app.ui.main;

import android.net.Uri;

import java.io.File;

import app.download.ui.AppEnvironment;
import app.util.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONObject;

/** Kind 1 removes a saved file from the library and "lib" and deletes the file. */
public final class DeleteAction implements Function0 {
    private final int kind;
    private final JSONObject item;

    public DeleteAction(JSONObject item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // JSONObject has no value equality, so this removes only the very object held in
        // completed.
        DownloadQueue.completed.remove(item);
        // Saved before the file is touched, so the entry is already gone from storage when
        // deletion runs.
        DownloadQueue.save(AppEnvironment.prefs());
        Uri uri = Uri.parse(JsonUtils.string(item, "uri"));
        if ("file".equals(uri.getScheme())) {
            new File(uri.getPath()).delete();
        } else {
            AppEnvironment.context().getContentResolver().delete(uri, null, null);
        }
        DownloadQueue.notifyChanged();
        return Unit.INSTANCE;
    }
}
