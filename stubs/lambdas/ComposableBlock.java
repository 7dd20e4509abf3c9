package lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for a composable lambda: it wraps content of any of the shapes the code writes
 * (kotlin Function2/3) and runs it with the composer.
 */
public final class ComposableBlock {
    public final int key;
    public final Object content;

    public ComposableBlock(int key, Object content) {
        this.key = key;
        this.content = content;
    }

    public Object render(Object composer, Integer changed) {
        return call(content, null, composer, changed);
    }

    public Object invoke(Object scope, Object composer, Integer changed) {
        return call(content, scope, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static Object call(Object content, Object scope, Object composer, int changed) {
        Integer flags = changed;
        if (content instanceof ComposableBlock) return ((ComposableBlock) content).invoke(scope, composer, flags);
        if (content instanceof Function3) return ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, flags);
        return ((Function2<Object, Object, Object>) content).invoke(composer, flags);
    }
}
