/*
 * Builds and materializes modifier chains. composed and withModifier append one element with then.
 * materialize walks the chain only when some element is a ComposedModifier: it folds from
 * EmptyModifier through C.MaterializeFold inside a replace group, and ensureLayerGroup nests that
 * call inside a second group. Each method closes every group it opens with endGroup before
 * returning, so the composer's group nesting stays balanced whichever path runs.
 */
package R;

public abstract class ComposeUtils {
    public static final BiasAlignment START = new BiasAlignment(-1.0F);
    public static final BiasAlignment END = new BiasAlignment(1.0F);
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * Predicate for Modifier.all: it is true for every element except a ComposedModifier, so
     * all(NOT_COMPOSED) is false as soon as one element needs materializing.
     */
    public static final kotlin.jvm.functions.Function1<Object, Boolean> NOT_COMPOSED = element -> !(element instanceof ComposedModifier);

    /**
     * This requires exactly the same runtime class, so a subclass never matches. Both arguments
     * must be non-null.
     */
    public static final boolean sameClass(Object first, Object second) {
        return first.getClass() == second.getClass();
    }

    public static final CombinedModifier composed(ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    public static final CombinedModifier withModifier(ui.Modifier modifier, Object element) {
        return modifier.then(element);
    }

    // Returns the modifier unchanged when no element is composed, otherwise folds it inside a replace group
    public static final CombinedModifier materialize(runtime.Composer composer, ui.Modifier modifier) {
        if (modifier.all(NOT_COMPOSED)) {
            // The cast requires that any chain reaching this point is already a CombinedModifier.
            return (CombinedModifier) modifier;
        }
        // The group is opened only on the fold path, so a chain with nothing composed leaves the
        // composer's groups untouched.
        composer.startReplaceGroup(1219399079);
        CombinedModifier result = (CombinedModifier) modifier.foldIn(ui.EmptyModifier.INSTANCE, new C.MaterializeFold(5, composer));
        composer.endGroup(false);
        return result;
    }

    /**
     * Wraps materialize in an extra group keyed 439770924, which is closed before returning.
     */
    public static final CombinedModifier ensureLayerGroup(runtime.Composer composer, ui.Modifier modifier) {
        composer.startReplaceGroup(439770924);
        CombinedModifier result = materialize(composer, modifier);
        composer.endGroup(false);
        return result;
    }
}
