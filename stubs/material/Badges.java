package material;

import android.view.Gravity;

import lambdas.ComposableBlock;
import measure.MeasurePolicy;

/** Stand-in for BadgedBox and Badge: the badge is a small dot over the top end of the content. */
public final class Badges {
    public static void badgedBox(ComposableBlock badge, ui.Modifier modifier, ComposableBlock content, runtime.Composer composer, int changed) {
        composer.open(new MeasurePolicy(MeasurePolicy.BOX, 0, Gravity.CENTER), modifier);
        content.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, 0);
        badge.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, 0);
        composer.endGroup(true);
    }

    /**
     * Unlike Material 3's Badge, which shows given content inside a larger pill, this stub ignores
     * content and contentColor and always draws a plain dot.
     */
    public static void badge(ui.Modifier modifier, long color, long contentColor, Object content, runtime.Composer composer, int changed) {
        android.view.View dot = new android.view.View(composer.context);
        dot.setContentDescription("badge");
        ui.Modifier base = modifier == null ? ui.EmptyModifier.INSTANCE : modifier;
        composer.emit(dot, base.with("width", 8f).with("height", 8f).with("align", Gravity.TOP | Gravity.END)
                .with("background", graphics.ColorUtil.unset(color) ? graphics.Graphics.color(0xFFD32F2FL) : color, 4f));
    }
}
