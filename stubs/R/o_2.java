package R;

import java.util.Collections;
import java.util.List;

/** The modifier under its one-letter name: g is then, d is all, a is foldIn. */
public class o_2 extends modifier.ModifierChain {
    public o_2(List<Object> elements) { super(elements); }

    public o_2() { super(Collections.emptyList()); }

    public o_2 g(Object element) { return then(element); }

    public boolean d(kotlin.jvm.functions.Function1<Object, Boolean> predicate) {
        for (Object e : elements) if (!Boolean.TRUE.equals(predicate.invoke(e))) return false;
        return true;
    }

    public Object a(Object initial, kotlin.jvm.functions.Function2<Object, Object, Object> operation) {
        Object result = initial;
        for (Object e : elements) result = operation.invoke(result, e);
        return result;
    }
}
