/*
 * Composable lambda that draws one chip per label. A chip is selected when the shared state equals
 * FilterAction.valueOf of its index. Its click runs a FilterAction remembered for that position.
 * It follows the composer's skip protocol: when the changed flags and isSkipping allow, it jumps
 * to the group end without drawing.
 */
package app.download.ui;

import common.FilterAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Composers;
import runtime.MutableState;
import widgets.Widgets;

/** Kind 1 draws the feedback type chips; each writes its type through FilterAction kinds 0 to 2. */
public final class ChipContent implements Function2 {
    private final int kind;
    private final MutableState state;

    public ChipContent(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits equal 2 and the composer can skip. For example, changed
        // 6 gives 6 & 3 = 2 and skips, while 0 or 1 always redraws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String[] labels = {"\u06af\u0632\u0627\u0631\u0634\u0650 \u0645\u0634\u06a9\u0644", "\u067e\u0631\u062f\u0627\u062e\u062a", "\u0633\u0627\u06cc\u0631"};
        for (int index = 0; index < labels.length; index++) {
            // Each loop pass opens its own replace group, so rememberedValue reads this position's
            // slot. The FilterAction is rebuilt only when the index changed or nothing is stored
            // yet.
            composer.startReplaceGroup(-1208476211);
            Object action = composer.rememberedValue();
            if (composer.changed(index) || action == Composers.EMPTY) {
                action = new FilterAction(state, index);
                composer.updateRememberedValue(action);
            }
            composer.endGroup(false);
            // The chip's selection and its click action use the same index, so both always refer
            // to the same label.
            Widgets.chip(labels[index], state.getValue().equals(FilterAction.valueOf(index)), null, (Function0) action, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
