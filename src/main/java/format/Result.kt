package format

/** Western digits become Persian ones. */
fun persianDigits(text: String): String = text.map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")

/** The server's duration text (e.g. 12:05) in Persian digits. */
fun formatDuration(text: String): String = persianDigits(text)

/** A view count, shortened to thousands, millions or billions with one decimal. */
fun formatCount(count: Long): String {
    val (value, unit) = when {
        count >= 1_000_000_000 -> count / 1e9 to " میلیارد"
        count >= 1_000_000 -> count / 1e6 to " میلیون"
        count >= 1_000 -> count / 1e3 to " هزار"
        else -> return persianDigits(count.toString())
    }
    return persianDigits(String.format(java.util.Locale.US, "%.1f", value).removeSuffix(".0")).replace('.', '٫') + unit
}
