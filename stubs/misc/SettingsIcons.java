package misc;

/** Stand-in for the cached settings icon. */
public final class SettingsIcons {
    public static vector.VectorIcon settings;
}
