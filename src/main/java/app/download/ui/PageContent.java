/*
 * Draws one of two screens, chosen by which constructor built the object. The constructor that
 * takes a HostActivity and a coroutine scope holder draws a feedback form: a type chip row, title
 * and description fields, a hint, an image-attach button, and either a send button or a progress
 * row. The constructor that takes a video id draws a download page: a thumbnail, then an error or
 * loading line, or the video's title, details, MP4/MP3 chips, quality chips and a download button.
 * Several fields hold different types in each mode. Callbacks are kept in the composer's
 * remembered slots and rebuilt only when the inputs they capture change.
 */
package app.download.ui;

import material.Text;

import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.GroupComposer;
import runtime.IntState;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.NodeUpdater;
import runtime.PathBuilder;

import kotlin.Unit;

import app.ui.HostActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.ui.common.ListRefresher;

import app.util.JsonUtils;

import ui.Alignments;
import modifier.BaseModifier;
import R.ComposeUtils;
import modifier.ModifierChain;

import coroutines.CoroutineScopeHolder;

import format.ResultKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import app.ui.main.SetFlagAction;
import app.ui.main.VideoFormatChips;
import app.ui.main.ClipboardOrQueueTask;

import widgets.Widgets;

import lambdas.ComposableLambdas;

import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import graphics.Colors;
import graphics.SolidBrush;

import imageicon.ImageIcon;
import movieicon.MovieIcon;
import audioicon.AudioIcon;

import media.Thumbnails;

import image.RemoteImage;

import shapes.Shapes;

import layout.Arrangements;
import layout.RowArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedBy;

import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;

import composeutil.ComposeHelpers;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

import comparisons.Comparators;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// State 0 draws the feedback form, any other state draws the video download page.
public final class PageContent implements Function3 {
    /**
     * Set to 0 by the feedback constructor and to 1 by the video constructor; invoke sends every
     * nonzero value to the video branch.
     */
    public final int State;
    public final HostActivity activity;
    /**
     * Holds the CoroutineScopeHolder in mode 0 and the String video id in mode 1; invoke casts it
     * to match.
     */
    public final Object videoId;
    /**
     * Holds the onSent Function0 in mode 0 and the AppColors palette in mode 1.
     */
    public final Object theme;
    /**
     * Holds the selected feedback type string in mode 0 and the video-info JSONObject in mode 1,
     * where null means the info has not arrived yet.
     */
    public final MutableState messageState;
    /**
     * Holds the title text in mode 0 and an error message in mode 1, where a non-null value
     * replaces the loading row while info is null.
     */
    public final MutableState titleState;
    /**
     * Holds the description text in mode 0 and a Boolean in mode 1, where true selects the MP4
     * chip and false the MP3 chip.
     */
    public final MutableState descriptionState;
    /**
     * Typed Object because it holds a MutableState for the attached image in mode 0 (null means
     * none) and a ListRefresher in mode 1.
     */
    public final Object imageState;
    /**
     * Holds a Boolean sending flag in mode 0 and, cast to IntState, the selected quality or
     * bitrate in mode 1.
     */
    public final MutableState sendingState;

    /**
     * Fixes mode 0, storing the scope holder in videoId and the onSent callback in theme so that
     * invoke can read them back by casting.
     */
    public PageContent(HostActivity activity, CoroutineScopeHolder scopeHolder, Function0 onSent, MutableState messageState, MutableState titleState, MutableState descriptionState, MutableState imageState, MutableState sendingState) {
        this.State = 0;
        this.activity = activity;
        this.videoId = scopeHolder;
        this.theme = onSent;
        this.messageState = messageState;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.imageState = imageState;
        this.sendingState = sendingState;
    }

    /**
     * Called with a GroupComposer and an int of change flags, and always returns Unit; the
     * receiver argument is never read.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        switch (this.State) {
            case 0: {
                GroupComposer composer = (GroupComposer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and the
                // composer reports skipping; for example flags 16 gives 16 and may skip, while
                // flags 17 gives 17 and always draws.
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The chip content is remembered under a fixed key and captures messageState,
                    // so the chips read and write the feedback type shared with the hint below.
                    Widgets.chipRow(0.0F, ComposableLambdas.remember(489594628, new ChipContent(1, this.messageState), composer), composer, 48);
                    String title = (String) this.titleState.getValue();
                    // Compares no inputs, so the title setter is created on the first composition
                    // only and then reused from the remembered slot.
                    composer.startReplaceGroup(-1780996502);
                    Object titleSetter = composer.rememberedValue();
                    if (titleSetter == empty) {
                        titleSetter = new TextStateSetter(this.titleState, 2);
                        composer.updateRememberedValue(titleSetter);
                    }
                    Function1 onTitleChange = (Function1) titleSetter;
                    composer.end(false);
                    // Binds the field to titleState through the cached setter, so each edit writes
                    // back to the state that this same line reads on the next composition.
                    Widgets.textField("\u0639\u0646\u0648\u0627\u0646\u0650 \u06a9\u0648\u062a\u0627\u0647", title, onTitleChange, null, 0, 0, composer, 390, 56);
                    String description = (String) this.descriptionState.getValue();
                    composer.startReplaceGroup(-1780995001);
                    Object descriptionSetter = composer.rememberedValue();
                    if (descriptionSetter == empty) {
                        // Builds the same kind of setter as for the title, using selector 3 and
                        // descriptionState.
                        descriptionSetter = new TextStateSetter(this.descriptionState, 3);
                        composer.updateRememberedValue(descriptionSetter);
                    }
                    Function1 onDescriptionChange = (Function1) descriptionSetter;
                    composer.end(false);
                    Widgets.textField("\u062a\u0648\u0636\u06cc\u062d", description, onDescriptionChange, null, 5, 14, composer, 221574, 8);
                    // Any type other than the two literal keys compared below yields an empty hint
                    // string.
                    String type = (String) this.messageState.getValue();
                    // Hint text depends on the selected feedback type.
                    Text.render(Intrinsics.areEqual(type, "bug")
                            ? "\u0628\u06af\u0648 \u0686\u0647 \u06a9\u0627\u0631\u06cc \u0645\u06cc\u200c\u06a9\u0631\u062f\u06cc\u060c \u0686\u0647 \u0627\u0646\u062a\u0638\u0627\u0631\u06cc \u062f\u0627\u0634\u062a\u06cc \u0648 \u0686\u0647 \u0634\u062f. \u0627\u06af\u0631 \u067e\u06cc\u0627\u0645\u0650 \u062e\u0637\u0627 \u062f\u06cc\u062f\u06cc\u060c \u0639\u06cc\u0646\u0650 \u0622\u0646 \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633 \u06cc\u0627 \u0639\u06a9\u0633\u0650 \u0635\u0641\u062d\u0647 \u0628\u0641\u0631\u0633\u062a."
                            : Intrinsics.areEqual(type, "payment")
                            ? "\u0645\u0628\u0644\u063a \u0648 \u0632\u0645\u0627\u0646\u0650 \u062a\u0642\u0631\u06cc\u0628\u06cc\u0650 \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633. \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u0650 \u06a9\u0627\u0631\u062a \u06cc\u0627 \u0631\u0645\u0632 \u0631\u0627 \u0647\u0631\u06af\u0632 \u0646\u0641\u0631\u0633\u062a."
                            : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(12.0F, 2, TextStyles.colors(composer).textSecondary, false), composer, 0, 0, 65534);
                    // The button label switches between two strings according to whether an image
                    // has been stored in imageState.
                    String attachLabel = (String) ((MutableState) this.imageState).getValue() == null
                            ? "\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0639\u06a9\u0633\u0650 \u0635\u0641\u062d\u0647"
                            : "\u0639\u06a9\u0633 \u067e\u06cc\u0648\u0633\u062a \u0634\u062f \u2713 (\u062a\u063a\u06cc\u06cc\u0631)";
                    // The icon is built once and stored in the static ImageIcon.cached; later
                    // compositions skip the path building while that field is non-null.
                    VectorIcon imageIcon = ImageIcon.cached;
                    if (imageIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Image", false);
                        int fillType = VectorDefaults.FILL_TYPE;
                        long black = Colors.BLACK;
                        SolidBrush brush = new SolidBrush(black);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(21.0F, 19.0F);
                        path.verticalLineTo(5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.horizontalLineTo(5.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.close();
                        path.moveTo(8.5F, 13.5F);
                        path.lineToRelative(2.5F, 3.01F);
                        path.lineTo(14.5F, 12.0F);
                        path.lineToRelative(4.5F, 6.0F);
                        path.horizontalLineTo(5.0F);
                        path.lineToRelative(3.5F, -4.5F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        imageIcon = ImageIcon.cached = builder.build();
                    }
                    composer.startReplaceGroup(-1780979864);
                    // Rebuilds the pick action whenever the activity instance changes, so the
                    // cached action never keeps an earlier activity.
                    boolean activityChanged = composer.changedInstance(this.activity);
                    Object pickImage = composer.rememberedValue();
                    if (activityChanged || pickImage == empty) {
                        pickImage = new ActivityAction(0, this.activity);
                        composer.updateRememberedValue(pickImage);
                    }
                    Function0 onPickImage = (Function0) pickImage;
                    composer.end(false);
                    Widgets.outlinedButton(attachLabel, imageIcon, 0L, onPickImage, composer, 0);
                    // While sending is true, a loading row replaces the send button; each branch
                    // opens its own replace group with a distinct key, so the composer can swap
                    // one for the other.
                    if ((Boolean) this.sendingState.getValue()) {
                        composer.startReplaceGroup(-1780975721);
                        Widgets.loadingRow("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0627\u0631\u0633\u0627\u0644", composer, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1780973776);
                        // Send is enabled only when the trimmed description has at least 5
                        // characters; for example "  abc  " trims to 3 and disables it, while
                        // "hello" enables it.
                        boolean canSend = StringsKt.trim((CharSequence) this.descriptionState.getValue()).toString().length() >= 5;
                        composer.startReplaceGroup(-1780971978);
                        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.videoId;
                        // The non-short-circuit | makes both change checks run on every
                        // composition, not only until the first one reports a change.
                        boolean inputsChanged = composer.changedInstance(scopeHolder) | composer.changed((Function0) this.theme);
                        Object send = composer.rememberedValue();
                        if (inputsChanged || send == empty) {
                            // SendAction receives every form state object rather than their
                            // current values, so it can read the values at the moment it runs.
                            send = new SendAction(
                                scopeHolder,
                                this.sendingState,
                                (Function0) this.theme,
                                this.messageState,
                                this.titleState,
                                this.descriptionState,
                                (MutableState) this.imageState);
                            composer.updateRememberedValue(send);
                        }
                        Function0 onSend = (Function0) send;
                        composer.end(false);
                        Widgets.primaryButton("\u0627\u0631\u0633\u0627\u0644", null, canSend, null, onSend, composer, 6, 10);
                        // Closes the replace group opened before canSend; the inner group around
                        // SendAction was already closed just above.
                        composer.end(false);
                    }
                }
                return unit;
            }
            default: {
                GroupComposer composer = (GroupComposer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String videoId = (String) this.videoId;
                    // The thumbnail URL comes from the video id alone, so the image can show
                    // before the video info loads.
                    String thumbnailUrl = Thumbnails.urlFor(videoId);
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // Fills the full width at a 1.7777778 aspect ratio (16/9, so 360 wide gives
                    // about 202.5 high) and clips the image to a rounded shape of 16.
                    RemoteImage.show(thumbnailUrl,
                            JsonUtils.clip(androidx.compose.foundation.layout.LayoutModifiers.aspectRatio(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier,
                            1.0F), 1.7777778F), Shapes.rounded(16)), false, 720, composer, 3072);
                    JSONObject info = (JSONObject) this.messageState.getValue();
                    // This group is closed in different places: when info is null it is closed
                    // after the inner error or loading group; otherwise it is closed at once and
                    // everything else is drawn outside it.
                    composer.startReplaceGroup(-2005502495);
                    AppColors colors = (AppColors) this.theme;
                    if (info == null) {
                        // Without video info, show the error message if there is one, else a loading row.
                        if ((String) this.titleState.getValue() != null) {
                            composer.startReplaceGroup(-2005501500);
                            String error = (String) this.titleState.getValue();
                            // The error is read again after the null test, so it is checked for
                            // null once more before it is passed to Text.
                            Intrinsics.checkNotNull(error);
                            Text.render(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyles.textStyle(14.0F, 2, colors.error, false), composer, 0, 0, 65534);
                        } else {
                            composer.startReplaceGroup(-2005499782);
                            Widgets.loadingRow("\u062f\u0631 \u062d\u0627\u0644\u0650 \u062f\u0631\u06cc\u0627\u0641\u062a\u0650 \u0645\u0634\u062e\u0635\u0627\u062a",
                                    composer, 6);
                        }
                        composer.end(false);
                        composer.end(false);
                    } else {
                        composer.end(false);
                        Text.render(JsonUtils.getString(info, "title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, TextStyles.headingStyle(16.0F, colors.textPrimary, true), composer, 0, 0, 65534);
                        // Joins channel, formatted duration and formatted view count with " · "
                        // separators; a missing view_count reads as 0 through optLong.
                        String details = JsonUtils.getString(info, "channel") + " \u00b7 "
                                + ResultKt.formatDuration(JsonUtils.getString(info, "duration_text")) + " \u00b7 "
                                + ResultKt.formatCount(info.optLong("view_count")) + " \u0628\u0627\u0632\u062f\u06cc\u062f";
                        long secondary = colors.textSecondary;
                        Text.render(details, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyles.textStyle(12.0F, 2, secondary, false), composer, 0, 0, 65534);
                        // Row holding the MP4 / MP3 choice chips.
                        RowArrangement arrangement = Arrangements.DEFAULT;
                        // The row places its children 6 apart and centres them.
                        RowPolicy rowPolicy = RowPolicies.create(new SpacedBy(6), Alignments.CENTER, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        LocalMap locals = composer.currentLocalMap();
                        ModifierChain materialized = ComposeUtils.materialize(composer, modifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // Emits the row node: a new node when inserting, otherwise the existing
                        // one; the setters below then apply the measure policy, locals, key hash
                        // and modifier to it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        // The key hash is written only when inserting or when the remembered value
                        // differs from the current compoundKeyHash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        // Read before the chip is drawn, so the MP4 chip shows as selected while
                        // this flag is true.
                        boolean videoMode = (Boolean) this.descriptionState.getValue();
                        // Cached in MovieIcon.cached the same way as the image icon, so the path
                        // is built at most once while that field stays set.
                        VectorIcon movieIcon = MovieIcon.cached;
                        if (movieIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Movie", false);
                            int fillType = VectorDefaults.FILL_TYPE;
                            long black = Colors.BLACK;
                            SolidBrush brush = new SolidBrush(black);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(18.0F, 4.0F);
                            path.lineToRelative(2.0F, 4.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.lineToRelative(-2.0F, -4.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.lineToRelative(2.0F, 4.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.lineToRelative(-2.0F, -4.0F);
                            path.horizontalLineTo(8.0F);
                            path.lineToRelative(2.0F, 4.0F);
                            path.horizontalLineTo(7.0F);
                            path.lineTo(5.0F, 4.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.lineTo(2.0F, 18.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, brush);
                            movieIcon = builder.build();
                            MovieIcon.cached = movieIcon;
                        }
                        composer.startReplaceGroup(-1040325044);
                        // Both chip actions are created once and get the mode state and the
                        // quality state, with selector 0 for the MP4 chip and 1 for the MP3 chip.
                        Object selectVideo = composer.rememberedValue();
                        IntState qualityState = (IntState) this.sendingState;
                        if (selectVideo == empty) {
                            selectVideo = new SetFlagAction(this.descriptionState, qualityState, 0);
                            composer.updateRememberedValue(selectVideo);
                        }
                        Function0 onSelectVideo = (Function0) selectVideo;
                        composer.end(false);
                        Widgets.choiceChip("\u0648\u06cc\u062f\u06cc\u0648 (MP4)", videoMode, movieIcon, onSelectVideo, composer, 3078, 0);
                        boolean audioMode = !(Boolean) this.descriptionState.getValue();
                        VectorIcon audioIcon = AudioIcon.get();
                        composer.startReplaceGroup(-1040322419);
                        Object selectAudio = composer.rememberedValue();
                        if (selectAudio == empty) {
                            selectAudio = new SetFlagAction(this.descriptionState, qualityState, 1);
                            composer.updateRememberedValue(selectAudio);
                        }
                        Function0 onSelectAudio = (Function0) selectAudio;
                        composer.end(false);
                        Widgets.choiceChip("\u0641\u0642\u0637 \u0635\u062f\u0627 (MP3)", audioMode, audioIcon, onSelectAudio, composer, 3078, 0);
                        // Closes the row node started by startNode above, ending the chip row
                        // before the quality list is drawn.
                        composer.end(true);
                        // Offered qualities (MP4) or bitrates (MP3), with defaults when the server sends none.
                        List options;
                        // The mode flag chooses both the JSON key read and the fallback list used
                        // when that key is absent.
                        if ((Boolean) this.descriptionState.getValue()) {
                            JSONArray array = info.optJSONArray("mp4_qualities");
                            List values;
                            if (array != null) {
                                // Copies entries 0 to length-1 through optInt, so an entry that is
                                // not a number becomes 0 in the list.
                                IntRange indices = RangesKt.until(0, array.length());
                                int size = CollectionsKt.collectionSizeOrDefault(indices, 10);
                                ArrayList collected = new ArrayList<>(size);
                                values = collected;
                                IntIterator iterator = indices.iterator();
                                while (iterator.hasNext()) {
                                    collected.add(Integer.valueOf(array.optInt(iterator.nextInt())));
                                }
                            } else {
                                // When mp4_qualities is absent the choices fall back to 360 and
                                // 720.
                                values = CollectionsKt.listOf(new Integer[]{360, 720});
                            }
                            // Video qualities are ordered with QUALITY_ORDER, while bitrates below
                            // use natural ascending order, so [320, 128] becomes [128, 320].
                            options = CollectionsKt.sortedWith(values, Comparators.QUALITY_ORDER);
                        } else {
                            JSONArray array = info.optJSONArray("mp3_bitrates");
                            List values;
                            if (array != null) {
                                IntRange indices = RangesKt.until(0, array.length());
                                int size = CollectionsKt.collectionSizeOrDefault(indices, 10);
                                ArrayList collected = new ArrayList<>(size);
                                values = collected;
                                IntIterator iterator = indices.iterator();
                                while (iterator.hasNext()) {
                                    collected.add(Integer.valueOf(array.optInt(iterator.nextInt())));
                                }
                            } else {
                                values = CollectionsKt.listOf(new Integer[]{128, 192, 320});
                            }
                            options = CollectionsKt.sorted(values);
                        }
                        // The quality chips receive the options, the info, the mode state and the
                        // quality state.
                        Widgets.chipRow(0.0F, ComposableLambdas.remember(656761361, new VideoFormatChips(options, info, this.descriptionState, qualityState), composer), composer, 48);
                        VectorIcon downloadIcon = Widgets.downloadIcon();
                        // Download is enabled only when the current quality is one of the options;
                        // for example, after switching to MP3 with 720 still selected, [128, 192,
                        // 320] lacks 720 and the button is disabled.
                        boolean canDownload = options.contains(qualityState.getIntValue());
                        composer.startReplaceGroup(-2005451950);
                        // The download task is rebuilt when the activity, video id, info object or
                        // refresher changes; the mode and quality states are passed as objects, so
                        // their later values are read when the task runs.
                        boolean inputsChanged = composer.changedInstance(this.activity) | composer.changed(videoId) | composer.changedInstance(info) | composer.changedInstance((ListRefresher) this.imageState);
                        Object download = composer.rememberedValue();
                        if (inputsChanged || download == empty) {
                            download = new ClipboardOrQueueTask(this.activity, videoId, info, (ListRefresher) this.imageState, this.descriptionState, qualityState);
                            composer.updateRememberedValue(download);
                        }
                        Function0 onDownload = (Function0) download;
                        composer.end(false);
                        // The button's enabled state comes from canDownload, computed above
                        // against the current option list.
                        Widgets.primaryButton("\u062f\u0627\u0646\u0644\u0648\u062f", downloadIcon, canDownload, null, onDownload, composer, 6, 8);
                        Text.render("\u0641\u0627\u06cc\u0644 \u062f\u0631 \u06af\u0627\u0644\u0631\u06cc/\u0645\u0648\u0633\u06cc\u0642\u06cc\u0650 \u06af\u0648\u0634\u06cc (\u067e\u0648\u0634\u0647\u0654 YtGir) \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0633\u0627\u062e\u062a\u0650 \u0641\u0627\u06cc\u0644 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u06cc\u06a9\u06cc\u200c\u062f\u0648 \u062f\u0642\u06cc\u0642\u0647 \u0637\u0648\u0644 \u0628\u06a9\u0634\u062f.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyles.textStyle(11.5F, 2, secondary, false), composer, 6, 0, 65534);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Fixes mode 1, storing the refresher in imageState and the quality IntState in sendingState.
     */
    public PageContent(String videoId, AppColors theme, HostActivity activity, ListRefresher refresher, MutableState messageState, MutableState titleState, MutableState descriptionState, IntState sendingState) {
        this.State = 1;
        this.videoId = videoId;
        this.theme = theme;
        this.activity = activity;
        this.imageState = refresher;
        this.messageState = messageState;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.sendingState = sendingState;
    }
}
