package R;

/** Stand-in: g tells an element that needs no materializing (anything but a composed j_2). */
public final class k_2 {
    public static final kotlin.jvm.functions.Function1<Object, Boolean> g = element -> !(element instanceof j_2);
}
