package app.ui.main;

import common.AppTheme;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.IconView;
import runtime.Composer;
import vector.ImageVector;

/** Kind 2 draws the delete button's icon in the theme's error colour. */
public final class ThemedContent implements Function2 {
    private static ImageVector deleteIcon;
    private final int kind;
    private final AppTheme theme;

    public ThemedContent(AppTheme theme, int kind) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (deleteIcon == null) deleteIcon = new vector.ImageVectorBuilder("Filled.Delete", false).build();
            IconView.draw(deleteIcon, "\u062d\u0630\u0641", null, theme.error, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
