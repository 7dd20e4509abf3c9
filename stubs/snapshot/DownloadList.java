package snapshot;

import java.util.ArrayList;
import java.util.Collection;

/** The state list under the name the downloads page reads; snapshot() is a copy taken now. */
public final class DownloadList extends snapshots.StateList {
    public static final class Snapshot {
        public final Collection<Object> items;

        Snapshot(Collection<Object> items) { this.items = items; }
    }

    public Snapshot snapshot() {
        return new Snapshot(new ArrayList<>(this));
    }
}
