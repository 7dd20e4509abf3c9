/*
 * One Function3 that draws four regions of the main screen, chosen by kind. Every branch reads
 * MainScreen states and the palette, and binds click handlers to the screen. The home branch
 * picks, in priority order, the video page, a loading row, an empty state or the result list.
 * Groups opened with composer.open close with endGroup(true) and remember groups close with
 * endGroup(false), which keeps the nesting balanced.
 */
package app.ui.main;

import android.view.Gravity;

import java.util.List;

import app.download.ui.ContentSlot;
import app.download.ui.PageContent;
import app.download.ui.Palette;
import app.download.ui.TextStateSetter;
import app.download.ui.Toaster;
import common.Appearance;
import common.HostAction;
import common.TextStyles;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import lambdas.ComposableLambdas;
import layout.PageScope;
import material.NavBar;
import material.Surfaces;
import material.Text;
import measure.MeasurePolicy;
import runtime.Composer;
import runtime.Composers;
import ui.EmptyModifier;
import widgets.Components;
import widgets.Widgets;

/** The main screen's content: kind 0 the home tab, 1 the feedback form, 2 the navigation bar, 3 the toast and update button. */
public final class MainContent implements Function3 {
    private final MainScreen screen;
    private final int kind;

    public MainContent(MainScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        MainScreen screen = this.screen;
        // Read once per call, so one pass uses a single palette throughout.
        Palette palette = Appearance.palette();
        switch (kind) {
            case 0: {
                Widgets.textField("\u0644\u06cc\u0646\u06a9\u0650 \u06cc\u0648\u062a\u06cc\u0648\u0628 \u06cc\u0627 \u0639\u0628\u0627\u0631\u062a\u0650 \u062c\u0633\u062a\u062c\u0648",
                        screen.query.getValue(), new TextStateSetter(screen.query, 0), null, 0, 0, composer, 390, 56);
                // Opens the row holding the two buttons; the endGroup(true) after them closes it.
                composer.open(new MeasurePolicy(MeasurePolicy.ROW, 8, Gravity.CENTER_VERTICAL), EmptyModifier.INSTANCE);
                Widgets.primaryButton("\u062c\u0633\u062a\u062c\u0648", null, true, null, new HostAction(screen, 0), composer, 6, 10);
                Widgets.outlinedButton("\u0686\u0633\u0628\u0627\u0646\u062f\u0646\u0650 \u0644\u06cc\u0646\u06a9", null, 0L,
                        new ClipboardOrQueueTask(screen.activity, screen.query, screen.scope, screen, screen.info, screen.message), composer, 0);
                composer.endGroup(true);
                VideoEntry entry = screen.entry.getValue();
                // A VideoItem entry takes priority, so its page is drawn even while busy or when
                // results exist.
                if (entry instanceof VideoItem) {
                    new PageContent(((VideoItem) entry).videoId, palette, screen.activity, screen, screen.info, screen.message,
                            screen.asVideo, screen.quality).invoke(PageScope.INSTANCE, composer, 0);
                } else if (screen.busy.getValue()) {
                    Widgets.loadingRow("\u062f\u0631 \u062d\u0627\u0644\u0650 \u062c\u0633\u062a\u062c\u0648", composer, 6);
                } else if (screen.results.getValue().isEmpty()) {
                    // The empty-state text depends on whether entry is the VideoPlaceholder.empty
                    // instance itself; any other entry gets the second message.
                    Widgets.emptyState(Widgets.downloadIcon(), entry == VideoPlaceholder.empty
                            ? "\u0644\u06cc\u0646\u06a9\u0650 \u06cc\u0648\u062a\u06cc\u0648\u0628 \u0631\u0627 \u0628\u0686\u0633\u0628\u0627\u0646 \u06cc\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646."
                            : "\u0686\u06cc\u0632\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.", composer, 48);
                } else {
                    for (Object next : (List<Object>) screen.results.getValue()) {
                        SearchResult result = (SearchResult) next;
                        // The remember group sits inside the loop, so each result has its own
                        // slot. The HostAction is rebuilt only when changedInstance sees a
                        // different result object or nothing is stored.
                        composer.startReplaceGroup(-1374532611);
                        Object open = composer.rememberedValue();
                        if (composer.changedInstance(result) || open == Composers.EMPTY) {
                            open = new HostAction(screen, 1, result);
                            composer.updateRememberedValue(open);
                        }
                        composer.endGroup(false);
                        // The card is built on a full-width modifier and then made clickable with
                        // the remembered action, so a tap anywhere on the card opens that result.
                        composer.open(new MeasurePolicy(MeasurePolicy.COLUMN, 4, Gravity.START), androidx.compose.foundation.FoundationModifiers.clickable(
                                Components.card(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16, 12, composer), false, null, (Function0) open, 7));
                        Text.render(result.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                                TextStyles.headline(13.5F, palette.textColor, true), composer, 0, 3072, 57342);
                        // Joins the three fields with a middle dot, e.g. "A · B · C".
                        Text.render(result.channel + " \u00b7 " + result.lengthText + " \u00b7 " + result.viewsText, null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 1, 0, null, TextStyles.body(11.5F, 2, palette.secondaryTextColor, false), composer, 0, 3072, 57342);
                        // Closes this card's column before the next result.
                        composer.endGroup(true);
                    }
                }
                break;
            }
            case 1: {
                // A HostAction of kind 3 is given both to this button and to PageContent.
                Widgets.outlinedButton("\u0628\u0627\u0632\u06af\u0634\u062a", null, 0L, new HostAction(screen, 3), composer, 0);
                Widgets.sectionTitle("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0648 \u06af\u0632\u0627\u0631\u0634 \u0645\u0634\u06a9\u0644", composer, 6);
                // The form's states live in MainScreen, not here, so they keep their values across
                // redraws of this branch.
                new PageContent(screen.activity, screen.scope, new HostAction(screen, 3), screen.type, screen.title, screen.description,
                        screen.image, screen.sending).invoke(PageScope.INSTANCE, composer, 0);
                break;
            }
            case 2: {
                // The update button shows only while screen.update, the state HostActivity passes
                // to checkUpdate, is non-null.
                if (screen.update.getValue() != null) {
                    Surfaces.iconButton(new HostAction(screen, 4), EmptyModifier.INSTANCE.with("fillWidth", 1f).with("background", palette.indicator, 20f), false, null, null,
                            ComposableLambdas.lambda(1452261457, new ContentSlot(0, screen.downloading), composer), composer, 0, 30);
                }
                // The nav bar is drawn on every pass of this branch, after the optional update
                // button.
                NavBar.bar(composer, new ContentSlot(5, screen.tab));
                break;
            }
            // Covers kind 3 and any other kind.
            default: {
                // Draws nothing once Toaster's HIDE has set the message back to null.
                if (Toaster.message.getValue() != null) {
                    new ContentSlot(2, Toaster.message.getValue()).invoke(null, composer, 0);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
