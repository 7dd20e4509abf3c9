/*
 * Fills a badged box's badge slot. For kind 1 it scans the shared DownloadQueue.queue and draws a
 * single badge when any entry is active; for any other kind it draws nothing. The scan runs on
 * each composition, so the badge follows changes in the state list.
 */
package app.ui.main;

import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import material.Badges;

import runtime.Composer;

import snapshots.StateList;
import snapshots.StateListIterator;

import app.util.JsonUtils;

import java.util.ListIterator;

import org.json.JSONObject;

public final class DownloadBadgeContent implements Function3 {
    private final int kind;

    public DownloadBadgeContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScopeInstance scope = (BoxScopeInstance) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BadgedBox");
        // Skips when the masked flags equal 16 and the composer is skipping. For example, 16 &
        // 0x11 = 16 skips, while 17 draws.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 1) {
            // Show a badge while any download is running or queued
            StateList queue = DownloadQueue.queue;
            // An empty queue skips the scan, so no badge is shown.
            if (queue == null || !queue.isEmpty()) {
                ListIterator iterator = queue.listIterator();
                while (true) {
                    StateListIterator items = (StateListIterator) iterator;
                    if (!items.hasNext()) {
                        break;
                    }
                    JSONObject object = (JSONObject) items.next();
                    // Each entry's "state" string is read through JsonUtils.string and compared
                    // against the two active values; any other state is ignored.
                    if (JsonUtils.string(object, "state").equals("downloading")
                            || JsonUtils.string(object, "state").equals("queued")) {
                        Badges.badge(null, 0L, 0L, null, composer, 0);
                        // Stopping at the first match keeps the badge count at one, no matter how
                        // many entries are active.
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
