package f3;

/** kotlin's Intrinsics.areEqual under its one-letter name. */
public final class h_2 {
    public static boolean a(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}
