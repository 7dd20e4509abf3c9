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
 * fields DispatchTask reads: a request code to key, e key to callback record, d launched keys,
 * g parsed pending results, f pending results kept until a callback is registered.
 */
public final class l_2 {
    public final Map<Integer, String> a = new HashMap<>();
    public final Map<String, e.b_2> e = new HashMap<>();
    public final List<String> d = new ArrayList<>();
    public final Map<String, Object> g = new HashMap<>();
    public final Map<String, Object> f = new HashMap<>();

    /** Registers key's callback and returns its request code; a result kept for the key is handed on now. */
    public int register(String key, I1.b_2 callback) {
        int code = a.size() + 1;
        for (Map.Entry<Integer, String> entry : a.entrySet()) if (entry.getValue().equals(key)) code = entry.getKey();
        a.put(code, key);
        e.put(key, new e.b_2(callback));
        if (f.containsKey(key)) deliver(callback, f.remove(key));
        return code;
    }

    /** Asks for a permission: one already granted is answered through a posted DispatchTask. */
    public void requestPermission(Activity activity, int code, String permission) {
        d.add(a.get(code));
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            new Handler(Looper.getMainLooper()).post(new DispatchTask(this, code, null));
        } else {
            activity.requestPermissions(new String[]{permission}, code);
        }
    }

    public void startForResult(Activity activity, int code, Intent intent) {
        d.add(a.get(code));
        activity.startActivityForResult(intent, code);
    }

    /** Hands the system's answer for a request code to its callback, or keeps it when there is none. */
    public boolean dispatchResult(int code, Object result) {
        String key = a.get(code);
        if (key == null) return false;
        e.b_2 entry = e.get(key);
        if (entry == null) {
            g.remove(key);
            f.put(key, result);
        } else if (d.remove(key)) {
            deliver(entry.a, result);
        }
        return true;
    }

    private static void deliver(I1.b_2 callback, Object result) {
        ((kotlin.jvm.functions.Function1<Object, Object>) callback.g.getValue()).invoke(result);
    }
}
