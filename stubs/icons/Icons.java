package icons;

/** Stand-in for the audio icon under another name and a small vertical spacer. */
public final class Icons {
    public static vector.ImageVector audioIcon() {
        return audioicon.AudioIcon.get();
    }

    public static void spacing(int changed, runtime.Composer composer) {
        layout.Spacers.spacer(composer, ui.EmptyModifier.INSTANCE.with("height", 8f));
    }
}
