package audioicon;

import vector.VectorIcon;

/** Stand-in for the cached music-note icon. */
public final class AudioIcon {
    private static VectorIcon cached;

    public static VectorIcon get() {
        if (cached == null) cached = new vector.ImageVectorBuilder("Filled.MusicNote", false).build();
        return cached;
    }
}
