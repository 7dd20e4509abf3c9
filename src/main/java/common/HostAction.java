package common;

import app.ui.clipboard.ClipboardHandler;
import app.ui.common.ListRefresher;
import app.ui.main.MainScreen;
import app.ui.main.SearchResult;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The main screen's actions: 0 search (a link in the field opens its video instead), 1 open a
 * search result's video, 2 open the feedback form, 3 close it, 4 install the offered update.
 */
public final class HostAction implements Function0 {
    private final ListRefresher actions;
    private final int kind;
    private final Object argument;

    public HostAction(ListRefresher actions, int kind) {
        this(actions, kind, null);
    }

    public HostAction(ListRefresher actions, int kind, Object argument) {
        this.actions = actions;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        MainScreen screen = (MainScreen) actions;
        switch (kind) {
            case 0:
                if (ClipboardHandler.videoId(screen.query.getValue()) == null) {
                    screen.busy.setValue(Boolean.TRUE);
                    screen.refresh();
                    screen.scope.search(screen.query, screen.results, screen.busy);
                    break;
                }
                ClipboardHandler.handle(screen.scope, screen.query, screen, screen.info, screen.message);
                break;
            case 1:
                screen.query.setValue("https://www.youtube.com/watch?v=" + ((SearchResult) argument).videoId);
                ClipboardHandler.handle(screen.scope, screen.query, screen, screen.info, screen.message);
                break;
            case 2:
                screen.feedbackOpen.setValue(Boolean.TRUE);
                break;
            case 3:
                screen.feedbackOpen.setValue(Boolean.FALSE);
                break;
            default:
                if (screen.downloading.getValue() == null) screen.scope.install(screen.activity, screen.update.getValue(), screen.downloading);
                break;
        }
        return Unit.INSTANCE;
    }
}
