package node;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import measure.MeasurePolicy;

/**
 * Stand-in renderer's record of one layout node: its measure policy makes it a row, a column or a
 * box (LinearLayout or FrameLayout), its modifier styles it, and its children are views.
 */
public final class UiNode {
    public static final Object companion = new Object();
    public MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.BOX, 0, 0);
    public ui.Modifier modifier = ui.EmptyModifier.INSTANCE;
    private final ArrayList<View> views = new ArrayList<>();
    private final ArrayList<ui.Modifier> modifiers = new ArrayList<>();

    public void add(View view, ui.Modifier modifier) {
        modifier.applyTo(view);
        views.add(view);
        modifiers.add(modifier);
    }

    public View build(Context context) {
        ViewGroup group;
        if (policy.kind == MeasurePolicy.BOX) {
            group = new FrameLayout(context);
        } else {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(policy.kind == MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            line.setGravity(policy.gravity);
            group = line;
        }
        attachTo(group);
        return group;
    }

    public void attachTo(ViewGroup group) {
        float density = group.getResources().getDisplayMetrics().density;
        for (int i = 0; i < views.size(); i++) {
            ViewGroup.LayoutParams params = modifiers.get(i).params(policy.kind, density);
            if (i > 0 && params instanceof LinearLayout.LayoutParams) {
                int gap = Math.round(policy.spacing * density);
                if (policy.kind == MeasurePolicy.ROW) ((LinearLayout.LayoutParams) params).setMarginStart(gap);
                else ((LinearLayout.LayoutParams) params).topMargin = gap;
            }
            group.addView(views.get(i), params);
        }
    }
}
