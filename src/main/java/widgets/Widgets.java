package widgets;

import android.view.Gravity;

import app.download.ui.ContentSlot;
import common.Appearance;
import common.TextStyles;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableBlock;
import layout.RowInstance;
import material.IconView;
import material.ProgressBars;
import material.Surfaces;
import material.Text;
import measure.MeasurePolicy;
import runtime.Composer;
import ui.EmptyModifier;
import ui.Modifier;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorIcon;

/** The app's widgets (Components and Chips give them other names). */
public class Widgets {
    private static VectorIcon downloadIcon;
    private static VectorIcon supportIcon;

    public static VectorIcon downloadIcon() {
        if (downloadIcon == null) downloadIcon = new ImageVectorBuilder("Filled.Download", false).build();
        return downloadIcon;
    }

    public static VectorIcon supportIcon() {
        if (supportIcon == null) supportIcon = new ImageVectorBuilder("Filled.SupportAgent", false).build();
        return supportIcon;
    }

    /** A row of chips: its content runs through ContentSlot's flow-row slot. */
    public static void chipRow(float spacing, ComposableBlock content, Composer composer, int changed) {
        composer.open(new MeasurePolicy(MeasurePolicy.ROW, 6, Gravity.CENTER_VERTICAL), EmptyModifier.INSTANCE);
        new ContentSlot(1, content).invoke(RowInstance.INSTANCE, composer, 0);
        composer.endGroup(true);
    }

    public static void chip(String label, boolean selected, ImageVector icon, Function0<?> onClick, Composer composer, int changed, int mask) {
        Surfaces.chip(label, selected, icon, onClick, composer);
    }

    public static void choiceChip(String label, boolean selected, ImageVector icon, Function0<?> onClick, Composer composer, int changed, int mask) {
        chip(label, selected, icon, onClick, composer, changed, mask);
    }

    public static void textField(String label, String value, Function1<? super String, ?> onChange, Modifier modifier, int minLines,
            int maxLines, Composer composer, int changed, int mask) {
        Surfaces.textField(label, value, onChange, minLines, maxLines, composer);
    }

    public static void primaryButton(String label, ImageVector icon, boolean enabled, Modifier modifier, Function0<?> onClick,
            Composer composer, int changed, int mask) {
        Surfaces.button(label, icon, enabled, true, onClick, composer);
    }

    public static void outlinedButton(String label, ImageVector icon, long color, Function0<?> onClick, Composer composer, int changed) {
        Surfaces.button(label, icon, true, false, onClick, composer);
    }

    public static void loadingRow(String label, Composer composer, int changed) {
        composer.open(new MeasurePolicy(MeasurePolicy.ROW, 10, Gravity.CENTER_VERTICAL), EmptyModifier.INSTANCE.with("padding", 0f, 12f, 0f, 12f));
        ProgressBars.indeterminate(EmptyModifier.INSTANCE.with("width", 48f), 0L, 0L, 0, 0f, composer, 0);
        Text.render(label + "…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.body(13f, 2, Appearance.palette().secondaryTextColor, false), composer, 0, 0, 65534);
        composer.endGroup(true);
    }

    public static void sectionTitle(String title, Composer composer, int changed) {
        Text.render(title, EmptyModifier.INSTANCE.with("padding", 0f, 8f, 0f, 4f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, TextStyles.headline(15f, 16L, true), composer, 0, 0, 65534);
    }

    public static void sectionHeader(String title, Object action, Composer composer, int changed) {
        sectionTitle(title, composer, changed);
    }

    /** A surface card with the given inner padding. */
    public static R.CombinedModifier padded(Modifier modifier, float horizontal, float vertical, Composer composer) {
        return modifier.with("background", Appearance.palette().surface, 14f).with("padding", horizontal, vertical, horizontal, vertical);
    }

    public static void emptyState(ImageVector icon, String text, Composer composer, int changed) {
        composer.open(new MeasurePolicy(MeasurePolicy.COLUMN, 8, Gravity.CENTER_HORIZONTAL), EmptyModifier.INSTANCE
                .with("fillWidth", 1f).with("padding", 0f, 32f, 0f, 32f));
        IconView.draw(icon, null, EmptyModifier.INSTANCE.with("width", 48f).with("height", 48f), Appearance.palette().secondaryTextColor, composer, 0, 0);
        Text.render(text, null, 0L, 0L, null, null, null, 0L, null, new text.AlignValue(3), 0L, 0, false, 0, 0, null,
                TextStyles.body(13f, 2, Appearance.palette().secondaryTextColor, false), composer, 0, 0, 65534);
        composer.endGroup(true);
    }
}
