package app.ui.main

/** One video row of a search. */
class SearchResult(
    @JvmField val videoId: String,
    @JvmField val title: String,
    @JvmField val channel: String,
    @JvmField val lengthText: String,
    @JvmField val viewsText: String,
)
