/*
 * Draws one option label in an 11-size body style. The style's last flag is true only when the
 * shared selection equals this option's index.
 */
package app.ui.main;

import kotlin.Unit;

import common.TextStyles;

import kotlin.jvm.functions.Function2;

import material.Text;

import runtime.Composer;
import runtime.IntState;

import text.TextStyleSpec;

public final class OptionLabelItem implements Function2 {
    private final String label;
    private final int index;
    private final IntState selection;

    public OptionLabelItem(String label, int index, IntState selection) {
        this.label = label;
        this.index = index;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the low two bits equal 2 and the composer is skipping; for example, changed =
        // 2 skips.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The selection is read during composition, so a change to it redraws the label. For
            // example, selection 2 and index 2 pass true; index 1 passes false.
            TextStyleSpec style = TextStyles.body(11.0F, 4, 0L, selection.getIntValue() == index);
            Text.render(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
