package uikit;

import java.util.List;

/** The modifier under another name; the behaviour is ui.Modifier's. */
public class UiModifier extends ui.Modifier {
    public UiModifier(List<Object> elements) { super(elements); }
}
