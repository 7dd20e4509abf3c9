package R;

import java.util.Collections;
import java.util.List;

/** The modifier that then() makes, so that it is every name the code gives the modifier; the behaviour is ui.Modifier's. */
public class CombinedModifier extends modifier.ModifierChain {
    public CombinedModifier(List<Object> elements) { super(elements); }

    public CombinedModifier() { super(Collections.emptyList()); }
}
