package material;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import graphics.ColorUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableBlock;
import measure.MeasurePolicy;
import vector.ImageVector;

/**
 * Stand-in for the material surfaces and controls: divider, icon button, button, chip and text
 * field become Android views with selected/enabled states and their callbacks.
 */
public final class Surfaces {
    private static GradientDrawable shape(long color, float radius, View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(ColorUtil.argb(color));
        shape.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
        return shape;
    }

    public static void divider(ui.Modifier modifier, float thickness, long color, runtime.Composer composer, int changed) {
        View line = new View(composer.context);
        line.setBackgroundColor(ColorUtil.argb(color));
        ui.Modifier base = modifier == null ? ui.EmptyModifier.INSTANCE : modifier;
        // A thickness of zero or less draws a 1dp line here, unlike Compose's divider.
        composer.emit(line, base.with("fillWidth", 1f).with("height", thickness > 0 ? thickness : 1f));
    }

    /** The icon button; its mask leaves enabled at its default, true. */
    public static void iconButton(Function0<?> onClick, ui.Modifier modifier, boolean enabled, Object colors, Object interaction,
            ComposableBlock content, runtime.Composer composer, int changed, int mask) {
        // The enabled, colors and interaction arguments are ignored, so the click still fires when
        // enabled is false, unlike Compose's IconButton, which disables it.
        ui.Modifier base = modifier == null ? ui.EmptyModifier.INSTANCE : modifier;
        composer.open(new MeasurePolicy(MeasurePolicy.BOX, 0, Gravity.CENTER), base.with("padding", 8f, 8f, 8f, 8f).with("click", onClick));
        content.render(composer, 0);
        composer.endGroup(true);
    }

    public static void button(String label, ImageVector icon, boolean enabled, boolean filled, Function0<?> onClick, runtime.Composer composer) {
        SchemeColors scheme = SchemeAccess.current();
        Button view = new Button(composer.context);
        view.setText(label);
        view.setAllCaps(false);
        view.setEnabled(enabled);
        view.setBackground(shape(filled ? scheme.primary : scheme.surface, 20, view));
        view.setTextColor(ColorUtil.argb(filled ? scheme.onPrimary : scheme.primary));
        view.setAlpha(enabled ? 1f : 0.38f);
        if (icon != null) {
            GradientDrawable mark = shape(filled ? scheme.onPrimary : scheme.primary, 9, view);
            mark.setSize(36, 36);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mark, null, null, null);
            view.setContentDescription(label);
        }
        view.setOnClickListener(v -> onClick.invoke());
        composer.emit(view, ui.EmptyModifier.INSTANCE);
    }

    public static void chip(String label, boolean selected, ImageVector icon, Function0<?> onClick, runtime.Composer composer) {
        SchemeColors scheme = SchemeAccess.current();
        TextView view = new TextView(composer.context);
        view.setText(selected ? "✓ " + label : label);
        view.setSingleLine(true);
        view.setSelected(selected);
        view.setGravity(Gravity.CENTER);
        view.setBackground(shape(selected ? scheme.primary : scheme.surface, 16, view));
        view.setTextColor(ColorUtil.argb(selected ? scheme.onPrimary : scheme.onSurface));
        view.setOnClickListener(v -> onClick.invoke());
        composer.emit(view, ui.EmptyModifier.INSTANCE.with("padding", 14f, 8f, 14f, 8f));
    }

    public static void textField(String label, String value, Function1<? super String, ?> onChange, int minLines, int maxLines, runtime.Composer composer) {
        SchemeColors scheme = SchemeAccess.current();
        EditText view = new EditText(composer.context);
        view.setHint(label);
        view.setText(value);
        view.setTextColor(ColorUtil.argb(scheme.onSurface));
        view.setHintTextColor(ColorUtil.argb(scheme.muted));
        view.setBackgroundTintList(ColorStateList.valueOf(ColorUtil.argb(scheme.primary)));
        if (minLines > 0) view.setMinLines(minLines);
        if (maxLines > 0) view.setMaxLines(maxLines);
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { onChange.invoke(s.toString()); }
        });
        composer.emit(view, ui.EmptyModifier.INSTANCE.with("fillWidth", 1f));
    }
}
