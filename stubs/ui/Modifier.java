package ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import measure.MeasurePolicy;

/**
 * Stand-in for Compose's Modifier under the names the code uses (Modifier, UiModifier,
 * ModifierChain, R.CombinedModifier): an immutable list of elements ({kind, values...}) that the
 * stand-in renderer applies to a view (padding, background, clip, elevation, click) and to its
 * layout params in the parent (fill width, size, weight, alignment).
 */
public class Modifier {
    public final List<Object> elements;

    public Modifier(List<Object> elements) {
        this.elements = elements;
    }

    public R.CombinedModifier then(Object element) {
        ArrayList<Object> list = new ArrayList<>(elements);
        list.add(element);
        return new R.CombinedModifier(list);
    }

    public R.CombinedModifier with(Object... element) {
        return then(element);
    }

    public boolean all(Function1<Object, Boolean> predicate) {
        for (Object e : elements) if (!Boolean.TRUE.equals(predicate.invoke(e))) return false;
        return true;
    }

    public Object foldIn(Object initial, Function2<Object, Object, Object> operation) {
        Object result = initial;
        for (Object e : elements) result = operation.invoke(result, e);
        return result;
    }

    /** The value at index 1 of the last element of this kind, or fallback. */
    public float find(String kind, float fallback) {
        for (int i = elements.size() - 1; i >= 0; i--) {
            Object e = elements.get(i);
            if (e instanceof Object[] && ((Object[]) e)[0].equals(kind)) {
                return ((Number) ((Object[]) e)[1]).floatValue();
            }
        }
        return fallback;
    }

    public void applyTo(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        float[] pad = new float[4];
        // Padding is summed and applied after the loop whatever its place in the chain, and
        // background always fills the whole view. In Compose, a background placed after padding
        // draws only inside the padding.
        for (Object e : elements) {
            if (!(e instanceof Object[])) continue;
            Object[] a = (Object[]) e;
            switch ((String) a[0]) {
                case "padding":
                    for (int i = 0; i < 4; i++) pad[i] += ((Number) a[i + 1]).floatValue();
                    break;
                case "background":
                    GradientDrawable fill = new GradientDrawable();
                    fill.setColor(graphics.ColorUtil.argb((Long) a[1]));
                    fill.setCornerRadius(Math.max(find("clip", 0), ((Number) a[2]).floatValue()) * density);
                    view.setBackground(fill);
                    break;
                case "clip":
                    view.setClipToOutline(true);
                    break;
                case "shadow":
                    view.setElevation(((Number) a[1]).floatValue() * density);
                    break;
                case "click":
                    Function0<?> onClick = (Function0<?>) a[1];
                    view.setOnClickListener(v -> onClick.invoke());
                    break;
                default:
                    break;
            }
        }
        view.setPaddingRelative(Math.round(pad[0] * density), Math.round(pad[1] * density),
                Math.round(pad[2] * density), Math.round(pad[3] * density));
    }

    public ViewGroup.LayoutParams params(int parentKind, float density) {
        // find takes the last element of each kind, so a later width or height overrides an
        // earlier one. In Compose the earlier, outer size constraint wins.
        float fill = find("fillWidth", 0), w = find("width", -1), h = find("height", -1), weight = find("weight", 0);
        int gravity = (int) find("align", -1);
        for (Object e : elements) {
            if (e instanceof layout.PlacementElement) gravity = ((layout.PlacementElement) e).gravity();
        }
        int width = fill > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : w >= 0 ? Math.round(w * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = h >= 0 ? Math.round(h * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (parentKind == MeasurePolicy.BOX) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            if (gravity >= 0) params.gravity = gravity;
            return params;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(weight > 0 && parentKind == MeasurePolicy.ROW ? 0 : width, height, weight);
        if (gravity >= 0) params.gravity = gravity;
        return params;
    }
}
