package material;

import android.view.Gravity;

import kotlin.jvm.functions.Function0;
import lambdas.ComposableBlock;
import layout.HorizontalScope;
import measure.MeasurePolicy;

/** Stand-in for NavigationBar and its items: a row of equal clickable columns; the selected one shows the indicator colour. */
public final class NavBar {
    public static void bar(runtime.Composer composer, Object content) {
        SchemeColors scheme = SchemeAccess.current();
        composer.open(new MeasurePolicy(MeasurePolicy.ROW, 0, Gravity.CENTER), ui.EmptyModifier.INSTANCE
                .with("fillWidth", 1f).with("background", scheme.surface, 0f).with("padding", 0f, 6f, 0f, 6f));
        ComposableBlock.call(content, HorizontalScope.INSTANCE, composer, 0);
        composer.endGroup(true);
    }

    public static void item(HorizontalScope scope, boolean selected, Function0<?> onClick, ComposableBlock icon, ui.Modifier modifier,
            boolean unused, ComposableBlock label, boolean alwaysShowLabel, NavItemColors colors, Object interaction,
            runtime.Composer composer, int changed) {
        ui.Modifier base = scope.weight(modifier == null ? ui.EmptyModifier.INSTANCE : modifier, true).with("click", onClick);
        if (selected) base = base.with("background", colors.indicator, 16f);
        composer.open(new MeasurePolicy(MeasurePolicy.COLUMN, 2, Gravity.CENTER_HORIZONTAL), base.with("padding", 0f, 4f, 0f, 4f));
        icon.render(composer, 0);
        // Unlike NavigationBarItem, the label always renders here: alwaysShowLabel is ignored, and
        // a null label is not checked, though the real label parameter may be null.
        label.render(composer, 0);
        composer.endGroup(true);
    }
}
