package b;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dispatch.DispatchTask;

/**
 * Stand-in for the activity-result registry (androidx.activity is not served here), with the
 * fields DispatchTask reads: request code to key, key to callback record, launched keys,
 * parsed pending results, pending results kept until a callback is registered.
 */
public final class ResultRegistry {
    public final Map<Integer, String> codeToKey = new HashMap<>();
    public final Map<String, e.CallbackRecord> keyToCallback = new HashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();

    /** Registers key's callback and returns its request code; a result kept for the key is handed on now. */
    public int register(String key, I1.ResultLauncher callback) {
        int code = codeToKey.size() + 1;
        for (Map.Entry<Integer, String> entry : codeToKey.entrySet()) if (entry.getValue().equals(key)) code = entry.getKey();
        codeToKey.put(code, key);
        keyToCallback.put(key, new e.CallbackRecord(callback));
        if (pendingResults.containsKey(key)) deliver(callback, pendingResults.remove(key));
        return code;
    }

    /** Asks for a permission: one already granted is answered through a posted DispatchTask. */
    public void requestPermission(Activity activity, int code, String permission) {
        launchedKeys.add(codeToKey.get(code));
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            new Handler(Looper.getMainLooper()).post(new DispatchTask(this, code, null));
        } else {
            activity.requestPermissions(new String[]{permission}, code);
        }
    }

    public void startForResult(Activity activity, int code, Intent intent) {
        launchedKeys.add(codeToKey.get(code));
        activity.startActivityForResult(intent, code);
    }

    /** Hands the system's answer for a request code to its callback, or keeps it when there is none. */
    public boolean dispatchResult(int code, Object result) {
        String key = codeToKey.get(code);
        if (key == null) return false;
        e.CallbackRecord entry = keyToCallback.get(key);
        if (entry == null) {
            parsedPendingResults.remove(key);
            pendingResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            deliver(entry.callback, result);
        }
        return true;
    }

    private static void deliver(I1.ResultLauncher callback, Object result) {
        ((kotlin.jvm.functions.Function1<Object, Object>) callback.callbackState.getValue()).invoke(result);
    }
}
