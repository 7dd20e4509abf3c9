package media;

import vector.ImageVector;

/** Thumbnails under the library's names, and its empty-state icon. */
public final class MediaAssets extends Thumbnails {
    private static ImageVector emptyIcon;

    public static String thumbnailUrl(String videoId) {
        return urlFor(videoId);
    }

    public static ImageVector emptyIcon() {
        if (emptyIcon == null) emptyIcon = new vector.ImageVectorBuilder("Filled.FolderOpen", false).build();
        return emptyIcon;
    }
}
