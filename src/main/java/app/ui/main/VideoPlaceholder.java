/*
 * Two shared VideoEntry markers, loading and empty, told apart by reference.
 */
package app.ui.main;

public final class VideoPlaceholder extends VideoEntry {

    public static final VideoPlaceholder loading = new VideoPlaceholder();

    public static final VideoPlaceholder empty = new VideoPlaceholder();
}
