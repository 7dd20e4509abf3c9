package runtime;

import android.content.Context;

/** The composer under its group-call names; the behaviour is Composer's. */
public class GroupComposer extends Composer {
    public GroupComposer(Context context) { super(context); }
    public void end(boolean node) { endGroup(node); }
    public LocalMap currentLocalMap() { return currentLocals(); }
    public void startNode() { startReusableNode(); }
}
