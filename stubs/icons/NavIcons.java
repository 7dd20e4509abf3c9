package icons;

import vector.VectorIcon;

/** Stand-in for the cached navigation icons. */
public final class NavIcons {
    public static VectorIcon home;
    private static VectorIcon library;

    public static VectorIcon library() {
        if (library == null) library = new vector.ImageVectorBuilder("Filled.VideoLibrary", false).build();
        return library;
    }
}
