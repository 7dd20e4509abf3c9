package app.ui.main;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import app.download.ui.ContentSlot;
import app.download.ui.Palette;
import app.ui.HostActivity;
import app.ui.clipboard.ClipboardHandler;
import app.ui.common.ListRefresher;
import common.Appearance;
import coroutines.CoroutineScopeHolder;
import layout.PageScope;
import material.SchemeAccess;
import runtime.IntState;
import runtime.MutableState;
import runtime.UiComposer;

/**
 * The main screen: its state lives in these fields (the stand-in composer remembers nothing) and
 * draw() runs one full pass: the selected tab's page, the navigation bar and the overlay.
 */
public final class MainScreen extends ListRefresher {
    public final HostActivity activity;
    public final CoroutineScopeHolder scope = new CoroutineScopeHolder();
    public final IntState tab = new IntState(0);
    public final MutableState<String> query = new MutableState<>("");
    public final MutableState<List<Object>> results = new MutableState<>(Collections.emptyList());
    public final MutableState<Boolean> busy = new MutableState<>(false);
    public final MutableState<VideoEntry> entry = new MutableState<>(VideoPlaceholder.empty);
    public final MutableState<JSONObject> info = new MutableState<>(null);
    public final MutableState<String> message = new MutableState<>(null);
    public final MutableState<Boolean> asVideo = new MutableState<>(true);
    public final IntState quality = new IntState(720);
    public final MutableState<String> filter = new MutableState<>("all");
    public final MutableState<Boolean> feedbackOpen = new MutableState<>(false);
    public final MutableState<String> type = new MutableState<>("general");
    public final MutableState<String> title = new MutableState<>("");
    public final MutableState<String> description = new MutableState<>("");
    public final MutableState<String> image = new MutableState<>(null);
    public final MutableState<Boolean> sending = new MutableState<>(false);
    public final MutableState<JSONObject> update = new MutableState<>(null);
    public final MutableState<Object> downloading = new MutableState<>(null);
    private final ViewGroup root, page, nav, overlay;
    private final UiComposer composer;

    public MainScreen(HostActivity activity, ViewGroup root, ViewGroup page, ViewGroup nav, ViewGroup overlay) {
        this.activity = activity;
        this.root = root;
        this.page = page;
        this.nav = nav;
        this.overlay = overlay;
        this.composer = new UiComposer(activity);
    }

    /** The home field decides what the home tab shows: a link its video, anything else search results. */
    @Override
    public void refresh() {
        String id = ClipboardHandler.videoId(query.getValue());
        entry.setValue(id != null ? new VideoItem(id) : busy.getValue() ? VideoPlaceholder.loading : VideoPlaceholder.empty);
    }

    public void draw() {
        Palette palette = Appearance.palette();
        SchemeAccess.LOCAL.value = palette.scheme;
        root.setBackgroundColor(graphics.ColorUtil.argb(palette.background));
        Object content;
        switch (tab.getIntValue()) {
            case 1:
                content = new ContentSlot(3, palette);
                break;
            case 2:
                content = new MediaFilterPage(filter, activity, palette);
                break;
            case 3:
                content = feedbackOpen.getValue() ? new MainContent(this, 1) : new AboutPage(palette, this);
                break;
            default:
                content = new MainContent(this, 0);
                break;
        }
        composer.render(page, PageScope.INSTANCE, content);
        composer.render(nav, null, new MainContent(this, 2));
        composer.render(overlay, null, new MainContent(this, 3));
    }
}
