package layout;

/** Stand-in for a page's column scope. */
public final class PageScope {
    public static final PageScope INSTANCE = new PageScope();
}
