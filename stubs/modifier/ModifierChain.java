package modifier;

import java.util.List;

/** The modifier under another name; the behaviour is ui.Modifier's. */
public class ModifierChain extends uikit.UiModifier {
    public ModifierChain(List<Object> elements) { super(elements); }
}
