package runtime;

import android.content.Context;

/** The composer under its short names; the behaviour is Composer's. */
public class UiComposer extends GroupComposer {
    public int groupHash;

    public UiComposer(Context context) { super(context); }
    public boolean skipping() { return isSkipping(); }
    public void skipRest() { skipToGroupEnd(); }
    public LocalsMap locals() { return currentLocals(); }
    public void reuseNode() { useNode(); }
    public Object remembered() { return rememberedValue(); }
    public void remember(Object value) { updateRememberedValue(value); }
    public Object nextSlot() { return rememberedValue(); }
    public void updateSlot(Object value) { updateRememberedValue(value); }
    public void startGroup(int key) { startReplaceGroup(key); }
    public boolean changedInt(int value) { return changed(value); }
}
