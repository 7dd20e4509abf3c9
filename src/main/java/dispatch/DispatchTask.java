/*
 * A Runnable that passes a stored int index to a stored target when run, with kind choosing how:
 * kind 0 hands it to an IndexTarget, kind 1 resolves a pending result in a ResultRegistry, and
 * every other kind hands it to an IntConsumer.
 */
package dispatch;

import C1.IndexTarget;

import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

// A class to represent a dispatched task
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Always builds a kind 1 task; the third argument is not stored.
     */
    public DispatchTask(b.ResultRegistry target, int index, D2.SynchronousResult unused) {
        kind = 1;
        this.target = target;
        this.index = index;
    }
    
    /**
     * target must match kind, because run casts it to the type that kind selects, and a mismatch
     * fails with a ClassCastException.
     */
    public DispatchTask(int index, int kind, Object target) {
        this.kind   = kind;
        this.target = target;
        this.index  = index;
    }

    @Override
    final public void run() {
        switch (kind) {
            case 0: {
                IndexTarget clazz = (IndexTarget)this.target;
                clazz.accept(this.index);
                break;
            } case 1: {
                b.ResultRegistry component = (b.ResultRegistry)this.target;
                // An index with no registered key makes run do nothing.
                String key = component.codeToKey.get(this.index);
                if (key != null) {
                    e.CallbackRecord entry = component.keyToCallback.get(key);
                    I1.ResultLauncher callback = null;
                    if (entry != null) {
                        callback = entry.callback;
                    }
                    // With no callback, the key is moved out of parsedPendingResults and flagged in
                    // pendingResults. Otherwise invoke(true) runs only when launchedKeys.remove(key)
                    // returns true.
                    if (callback == null) {
                        component.parsedPendingResults.remove(key);
                        component.pendingResults.put(key, true);
                    } else if (component.launchedKeys.remove(key)) {
                        ((Function1)callback.callbackState.getValue()).invoke(true);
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
