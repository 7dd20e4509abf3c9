package text;

import kotlin.text.StringsKt;

/** kotlin's string helpers under other names. */
public final class StringUtils {
    public static CharSequence trim(String text) { return StringsKt.trim((CharSequence) text); }
    public static boolean isBlank(String text) { return StringsKt.isBlank(text); }
    public static String concat(String first, String second) { return first + second; }
    public static String appendAndBuild(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }
}
