/*
 * A VideoEntry that holds one video id, with equality and hash code both based on that id, so two
 * items with the same id compare equal.
 */
package app.ui.main;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem extends VideoEntry {
    public final String videoId;

    public VideoItem(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof VideoItem) && Intrinsics.areEqual(videoId, ((VideoItem)o).videoId);
    }

    @Override
    public final int hashCode() {
        return videoId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Video(id=").append(videoId).append(")").toString();
    }
}
