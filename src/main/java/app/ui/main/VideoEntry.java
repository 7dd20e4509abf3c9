package app.ui.main;

/** What the home tab shows: nothing yet, search results (loading) or an open video (VideoItem). */
public abstract class VideoEntry {
}
