/*
 * Static holder that init fills with the application context and version name. HostActivity calls
 * init first in onCreate. context, preferences and deviceId all read the stored context, so init
 * must run before any of them.
 */
package app.download.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

/** The app's context, its one preferences file, a per-install device id and the version (the manifest's versionName). */
public final class AppEnvironment {
    public static String version = "";
    private static Context context;

    public static void init(Context app) {
        // Keeps the application context, not the activity, so this static field does not hold on
        // to an activity.
        context = app.getApplicationContext();
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure leaves version as the empty string.
            version = "";
        }
    }

    public static Context context() {
        return context;
    }

    public static SharedPreferences preferences() {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static SharedPreferences prefs() {
        return preferences();
    }

    /** Made once and kept, so it stays the same for this install. */
    public static String deviceId() {
        // Uses the "device" key of the "app" preferences file. The first call generates a random
        // UUID and stores it with apply, which writes asynchronously; later calls read that value
        // back.
        String id = preferences().getString("device", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences().edit().putString("device", id).apply();
        }
        return id;
    }
}
