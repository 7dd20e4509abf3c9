package runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

import lambdas.ComposableBlock;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;

/**
 * Stand-in for the Compose composer (the Compose toolkit is not served here), under all the names
 * the code gives it (Composer, GroupComposer, UiComposer). It keeps no slot table:
 * rememberedValue() answers the empty marker, changed() true, skipping false, inserting true, and
 * every pass runs the content again. Node calls build UiNode records that become Android view
 * groups when each node closes (endGroup(true)); widgets add their views to the open node.
 */
public class Composer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Runnable pass;
    private static boolean scheduled;

    public boolean inserting = true;
    public int compoundKeyHash;
    public final Context context;
    private final ArrayList<UiNode> nodes = new ArrayList<>();

    public Composer(Context context) {
        this.context = context;
    }

    /** The host's full pass, run again on the main looper after any state write. */
    public static synchronized void setPass(Runnable full) {
        pass = full;
    }

    public static synchronized void invalidate() {
        if (scheduled || pass == null) {
            return;
        }
        scheduled = true;
        MAIN.post(() -> {
            Runnable run;
            synchronized (Composer.class) {
                scheduled = false;
                run = pass;
            }
            if (run != null) run.run();
        });
    }

    /** Runs content (a composable lambda of any of the code's shapes) into root, replacing its views. */
    public void render(ViewGroup root, Object scope, Object content) {
        nodes.clear();
        UiNode top = new UiNode();
        top.policy = new MeasurePolicy(root instanceof LinearLayout ? MeasurePolicy.COLUMN : MeasurePolicy.BOX, 0, 0);
        nodes.add(top);
        ComposableBlock.call(content, scope, this, 0);
        View focused = root.findFocus();
        CharSequence field = focused instanceof EditText ? ((EditText) focused).getHint() : null;
        root.removeAllViews();
        top.attachTo(root);
        if (field != null) refocus(root, field);
    }

    /** The text field being typed in keeps the focus and caret across passes. */
    private static void refocus(View view, CharSequence hint) {
        if (view instanceof EditText && hint.equals(((EditText) view).getHint())) {
            view.requestFocus();
            ((EditText) view).setSelection(((EditText) view).length());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) refocus(((ViewGroup) view).getChildAt(i), hint);
        }
    }

    public UiNode node() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds a widget's view to the open node; the modifier gives its padding, size and actions. */
    public void emit(View view, ui.Modifier modifier) {
        node().add(view, modifier);
    }

    public boolean isSkipping() { return false; }
    /**
     * This does nothing, and views are rebuilt on every pass, so a group whose caller skips it
     * emits no views. Compose instead keeps that group's earlier content.
     */
    public void skipToGroupEnd() {}
    public void startReplaceGroup(int key) {}
    public Object rememberedValue() { return Slots.EMPTY; }
    public void updateRememberedValue(Object value) {}
    public boolean changed(Object value) { return true; }
    public boolean changed(int value) { return true; }
    public boolean changedInstance(Object value) { return true; }
    public LocalsMap currentLocals() { return LocalsMap.NONE; }
    public void startReusableNode() {}
    public void useNode() {}

    public void createNode(NodeFactory factory) {
        nodes.add(factory.create());
    }

    /** Opens a node for a stand-in widget; endGroup(true) closes it. */
    public void open(MeasurePolicy policy, ui.Modifier modifier) {
        createNode(node.Nodes.factory);
        node().policy = policy;
        node().modifier = modifier == null ? ui.EmptyModifier.INSTANCE : modifier;
    }

    public void set(NodeSetter setter, Object value) {
        setter.apply(node(), value);
    }

    /** Closes a group; with true it closes the open node and hands its view group to its parent. */
    public void endGroup(boolean node) {
        if (node) {
            UiNode closed = nodes.remove(nodes.size() - 1);
            node().add(closed.build(context), closed.modifier);
        }
    }

    public Object read(Local local) {
        return local.value;
    }
}
