package n3;

/** kotlin's String.startsWith under its one-letter name. */
public final class n_2 {
    public static boolean Y(String text, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase); }
}
