package runtime;

import android.content.Context;

/** The composer under its short names and the one-letter F.o_2 ones; the behaviour is Composer's. */
public class UiComposer extends GroupComposer implements F.o_2 {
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
    @Override public void R(int key) { startReplaceGroup(key); }
    @Override public void Q(int key) { startReplaceGroup(key); }
    @Override public void q(boolean node) { endGroup(node); }
    @Override public boolean d(int value) { return changed(value); }
    @Override public Object H() { return rememberedValue(); }
    @Override public void Z(Object value) { updateRememberedValue(value); }
    @Override public boolean y() { return isSkipping(); }
    @Override public void L() { skipToGroupEnd(); }
}
