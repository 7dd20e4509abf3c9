package R;

public abstract class a_2 {
    public static final d_2 a = new d_2(-1.0F);
    public static final d_2 b = new d_2(1.0F);
    public static final StackTraceElement[] c = new StackTraceElement[0];

    /**
     * This requires exactly the same runtime class, so a subclass never matches. Both arguments
     * must be non-null.
     */
    public static final boolean a(Object first, Object second) {
        return first.getClass() == second.getClass();
    }

    public static final o_2 b(o_2 modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier.g(new j_2(factory));
    }

    // Returns the modifier unchanged when the check holds, otherwise folds it inside a replace group
    public static final o_2 c(runtime.Composer composer, o_2 modifier) {
        if (modifier.d(k_2.g)) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        o_2 result = (o_2) modifier.a(l_2.a, new C.o_2(5, composer));
        composer.endGroup(false);
        return result;
    }

    /**
     * Wraps c in an extra group keyed 439770924, which is closed before returning.
     */
    public static final o_2 d(runtime.Composer composer, o_2 modifier) {
        composer.startReplaceGroup(439770924);
        o_2 result = c(composer, modifier);
        composer.endGroup(false);
        return result;
    }
}
