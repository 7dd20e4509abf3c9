package dispatch;

import C1.l_2;

import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

// A class to represent a dispatched task
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final int index;

    /**
     * This constructor always sets kind 1. The third argument is ignored.
     */
    public DispatchTask(b.l_2 target, int index, D2.f_2 unused) {
        kind = 1;
        this.target = target;
        this.index = index;
    }
    
    public DispatchTask(int index, int kind, Object target) {
        this.kind   = kind;
        this.target = target;
        this.index  = index;
    }

    @Override
    final public void run() {
        // kind decides how target is cast, so a mismatched target throws ClassCastException. Kinds
        // other than 0 and 1 expect an IntConsumer.
        switch (kind) {
            case 0: {
                l_2 clazz = (l_2)this.target;
                clazz.i(this.index);
                break;
            } case 1: {
                b.l_2 component = (b.l_2)this.target;
                String key = (String)component.a.get(this.index);
                // A null key for this index makes the task a no-op.
                if (key != null) {
                    e.b_2 entry = (e.b_2)component.e.get(key);
                    I1.b_2 callback = null;
                    if (entry != null) {
                        callback = entry.a;
                    }
                    // With no callback, the key is moved out of g and flagged in f. Otherwise
                    // h(true) runs only when d.remove(key) returns true.
                    if (callback == null) {
                        component.g.remove(key);
                        component.f.put(key, true);
                    } else if (component.d.remove(key)) {
                        ((Function1)callback.g.getValue()).invoke(true);
                    }
                }
                break;
            } default: {
                ((IntConsumer)this.target).accept(this.index);
                break;
            }
        }
    }
}
