/*
 * Holds several composable content blocks behind one Function3 entry point: the constructor stores
 * a slot number and one captured object, and each invoke branches on the slot to emit a button
 * label, a nested block, a toast, the downloads list, an icon or a four-item navigation bar. Most
 * branches first check the changed bits so the composer can skip unchanged work, then emit nodes.
 * Each emitted node opens with startNode, gets its policy, locals, key hash and modifier set, and
 * closes with endGroup(true). Every startGroup is paired with an endGroup in the same branch, so
 * adding or removing a call in one half needs the matching change in the other.
 */
package app.download.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import app.ui.main.BadgedIconContent;
import app.ui.main.DownloadQueue;
import app.ui.main.OptionLabelItem;
import downloads.ProgressCallback;
import downloads.RetryCallback;
import app.ui.main.SetIntStateAction;

import extras.Shared;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import font.Weights;

import graphics.ColorUtil;
import graphics.Graphics;
import graphics.SolidFill;

import keyhash.KeyHashes;

import icons.NavIcons;

import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;

import layout.Arrange;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.HorizontalScope;
import layout.PlacementElement;
import layout.RowInstance;
import layout.RowLayout;
import layout.RowPolicy;
import layout.Spacing;

import material.IconView;
import material.NavBar;
import material.NavItemColors;
import material.ProgressBars;
import material.SchemeAccess;
import material.SchemeColors;
import material.Texts;

import measure.LayoutPolicy;

import misc.SettingsIcons;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import runtime.EmptyMarker;
import runtime.IntState;
import runtime.LocalsMap;
import runtime.NodeUpdater;
import runtime.ObservableValue;
import runtime.PathBuilder;
import runtime.Slots;
import runtime.UiComposer;

import shapes.Shapes;

import snapshot.DownloadList;

import kotlin.text.StringsKt;

import text.AlignValue;

import tokens.NavBarTokens;

import ui.Alignments;
import R.ComposeUtils;
import uikit.ModifierRoot;
import uikit.UiModifier;
import uikit.VerticalAlign;

import app.util.JsonUtils;

import vector.IconBuilder;
import vector.VectorDefaults;
import vector.VectorIcon;

import widgets.Components;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.json.JSONObject;

/** Composable content lambdas; the slot number picks which one runs. */
public final class ContentSlot implements Function3 {
    /**
     * The slot decides how invoke casts captured, so the two values must be chosen together;
     * nothing checks the pairing here.
     */
    public ContentSlot(int i, Object obj) { this.slot = i; this.captured = obj; }
	/**
	 * Selects the branch in invoke; 0 through 4 have their own cases and every other value runs
	 * the navigation-bar branch.
	 */
	public final int slot;
    /**
     * Input for the selected slot; its runtime type has to match what that slot casts it to.
     */
    public final Object captured;
    /**
     * Each slot casts captured to its own type: slot 0 an ObservableValue, 1 a ComposableBlock, 2
     * a String, 3 a Palette, 4 a VectorIcon, and any other slot an IntState. A mismatched pairing
     * fails with ClassCastException. Every path returns the shared Unit.INSTANCE.
     */
    @Override public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object inst = captured;
        // Each case returns on its own, so control never falls through from one slot into the
        // next.
        switch (slot) {
            case 0: { // update button label
                UiComposer $composer = (UiComposer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // Skips only when the masked bits equal 16 and the composer is skipping: changed
                // 16 gives 16 & 17 = 16, so it may skip; changed 17 gives 17, so the label is
                // always emitted.
                if (($changed & 17) == 16 && $composer.skipping()) {
                    $composer.skipRest();
                } else {
                    // The label depends only on whether the observed value is non-null; reading it
                    // here ties this text to that value, so it is emitted again when the value
                    // changes.
                    String t = ((ObservableValue) inst).getValue() != null ? "در حالِ دانلود…" : "به\u200cروزرسانی";
                    Texts.text(t, null, 0L, 0L, null, Weights.bold, Theme.appFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1769472, 0, 130974);
                }
                return unit;
            }
            case 1: { // flow row content
                UiComposer $composer = (UiComposer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if (($changed & 17) == 16 && $composer.skipping()) {
                    $composer.skipRest();
                } else {
                    // Zero is passed to the nested block as its changed flags, so the block gets
                    // no "unchanged" hint from this caller.
                    int i = 0;
                    ((ComposableBlock) inst).render($composer, Integer.valueOf(i));
                }
                return unit;
            }
            case 2: { // message toast
                UiComposer $composer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                {
                    // No skip check comes before this branch, so the toast is emitted on every
                    // invocation whatever changedArg holds.
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                    int hash = $composer.groupHash;
                    LocalsMap locals = $composer.locals();
                    // The outer box fills the width and is centered by the box policy built above;
                    // the text inside gets its own shadowed, clipped, colored background.
                    UiModifier placed = ComposeUtils.withModifier(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0F), new PlacementElement(3, 5));
                    float f = 8;
                    UiModifier padded = androidx.compose.foundation.layout.LayoutModifiers.padding(placed, 24, f, 24, 0.0F, 8);
                    UiModifier materialized = ComposeUtils.ensureLayerGroup($composer, padded);
                    NodeFactory factory = NodeOps.factory;
                    // The node is created on first insert and reused after that; the setters below
                    // then apply only values that differ from what the node already holds.
                    $composer.startNode();
                    if ($composer.inserting) $composer.createNode(factory); else $composer.reuseNode();
                    NodeUpdater.set($composer, NodeOps.setPolicy, boxPolicy);
                    NodeUpdater.set($composer, NodeOps.setLocals, locals);
                    NodeSetter setHash = NodeOps.setHash;
                    // The key hash is written when the node is new or the remembered hash differs
                    // from the current group hash, so a reused node with an unchanged hash skips
                    // the write.
                    if (($composer.inserting || !Objects.equals($composer.remembered(), Integer.valueOf(hash)))) {
                        KeyHashes.update(hash, $composer, hash, setHash);
                    }
                    NodeUpdater.set($composer, NodeOps.setModifier, materialized);
                    // A null captured message shows as empty text rather than failing inside the
                    // text call.
                    String lastVer = (String) inst;
                    if (lastVer == null) lastVer = "";
                    UiModifier textModifier = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(JsonUtils.clip(Shared.shadow(root, f, Shapes.rounded(), 0L, 0L, 28), Shapes.rounded()), Graphics.color(3860996642L), Graphics.rectangle), 18, 10);
                    AlignValue ux = new AlignValue(3);
                    Texts.text(lastVer, textModifier, 0L, 0L, null, null, null, 0L, null, ux, 0L, 0, false, 0, 0, null, Theme.style(13.5F, ColorUtil.white, true), $composer, 0, 0, 65020);
                    // Closes the box node opened by startNode above; a plain endGroup(false) here
                    // would leave the node open.
                    $composer.endGroup(true);
                }
                return unit;
            }
            case 3: { // downloads page
                UiComposer $composer = (UiComposer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if (($changed & 17) == 16 && $composer.skipping()) {
                    $composer.skipRest();
                } else {
                    {
                        // This group wraps only the empty-state view, so its contents can appear
                        // or disappear without moving the groups that follow.
                        $composer.startGroup(-252561329);
                        DownloadList jobs = DownloadQueue.jobs;
                        // The empty-state message is an addition, not an early return: the list
                        // and clear-all logic below still run, and with no jobs the loop simply
                        // emits nothing.
                        if (jobs.isEmpty()) {
                            VectorIcon downloadIcon = Components.downloadIcon();
                            Components.emptyState(downloadIcon, "دانلودی در جریان نیست.", $composer, 48);
                        }
                        $composer.endGroup(false);
                        $composer.startGroup(-252556365);
                        // Cards are built from a snapshot of the items, so the loop walks a fixed
                        // collection even if the live queue changes during composition.
                        Collection it = jobs.snapshot().items;
                        List<JSONObject> list;
                        // With zero or one item the order cannot change, so the copy is returned
                        // as is; with more items a mutable copy is reversed. For snapshot items
                        // [a, b, c] the cards come out c, b, a.
                        if (it.size() <= 1) {
                            list = CollectionsKt.toList(it);
                        } else {
                            list = CollectionsKt.toMutableList(it);
                            Collections.reverse(list);
                        }
                        // The empty marker is read once and compared below to tell a missing
                        // remembered value from a stored one.
                        EmptyMarker emptyState = Slots.EMPTY;
                        // Each job gets one card node; every branch inside must leave the group
                        // stack balanced before the endGroup(true) that closes the card.
                        for (JSONObject job : list) {
                            ModifierRoot root = ModifierRoot.INSTANCE;
                            // The card is a column spaced by 6 that fills the width; title,
                            // quality line and status line are stacked in that order.
                            UiModifier cardModifier = Components.card(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0F), 16, 12, $composer);
                            Arrange top = Arrangements.start;
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new Spacing(6), Alignments.start, $composer, 6);
                            int hash = $composer.groupHash;
                            LocalsMap locals = $composer.locals();
                            UiModifier materialized = ComposeUtils.ensureLayerGroup($composer, cardModifier);
                            NodeFactory factory = NodeOps.factory;
                            $composer.startNode();
                            if ($composer.inserting) $composer.createNode(factory); else $composer.reuseNode();
                            NodeUpdater.set($composer, NodeOps.setPolicy, columnPolicy);
                            NodeUpdater.set($composer, NodeOps.setLocals, locals);
                            NodeSetter setHash = NodeOps.setHash;
                            if (($composer.inserting || !Objects.equals($composer.remembered(), Integer.valueOf(hash)))) {
                                KeyHashes.update(hash, $composer, hash, setHash);
                            }
                            NodeUpdater.set($composer, NodeOps.setModifier, materialized);
                            // The palette is cast from captured inside the loop, so slot 3 must
                            // always be built with a Palette; its text, textSecondary, success and
                            // error colors style the lines below.
                            Palette t = (Palette) inst;
                            long textSecondary = t.textSecondary;
                            String title = JsonUtils.string(job, "title");
                            // The title is passed a limit of 2, so a long title is kept to at most
                            // two lines.
                            Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, Theme.style(13.5F, t.text, true), $composer, 0, 3072, 57342);
                            String kind = JsonUtils.string(job, "kind");
                            // quality number written with Persian digits
                            String number = String.valueOf(job.optInt("q"));
                            // A missing or non-numeric q field makes optInt return 0, so the line
                            // then starts with the single replaced digit for zero.
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < number.length(); i++) {
                                char ch = number.charAt(i);
                                if ('0' <= ch && ch <= '9') {
                                    // Each ASCII digit picks the character at its own offset in
                                    // the ten-character table: for q = 720, '7' picks index 7, '2'
                                    // picks index 2 and '0' picks index 0. Any other character,
                                    // such as a minus sign, is kept unchanged.
                                    ch = "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".charAt(ch - '0');
                                }
                                builder.append(ch);
                            }
                            // The suffix depends only on kind: exactly "video" gets the MP4 suffix
                            // and every other kind, including an empty one, gets the MP3 suffix.
                            String q = builder.toString().concat(kind.equals("video") ? "p MP4" : " kbps MP3");
                            Texts.text(q, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Theme.mutedStyle(11.5F, 2, textSecondary, false), $composer, 0, 0, 65534);
                            String state = JsonUtils.string(job, "state");
                            // Each status has its own group key, so switching a job between states
                            // replaces the status content in place instead of matching it against
                            // a different status's slots.
                            if (state.equals("done")) {
                                $composer.startGroup(-1017731536);
                                Texts.text("تمام شد ✓", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Theme.style(12.5F, t.success, true), $composer, 6, 0, 65534);
                                $composer.endGroup(false);
                            } else if (state.equals("queued")) {
                                $composer.startGroup(-1017741685);
                                Texts.text("در صف…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Theme.mutedStyle(12.0F, 2, textSecondary, false), $composer, 6, 0, 65534);
                                $composer.endGroup(false);
                            } else if (state.equals("downloading")) {
                                $composer.startGroup(-1485129277);
                                // A missing progress field yields -1.0, which the next check sends
                                // to the indeterminate bar. Any negative stored value goes the
                                // same way.
                                double progress = job.optDouble("progress", -1.0);
                                if (progress < 0.0) {
                                    $composer.startGroup(-1017737143);
                                    ProgressBars.indeterminate(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0F), 0L, 0L, 0, 0.0F, $composer, 6);
                                    $composer.endGroup(false);
                                } else {
                                    $composer.startGroup(-1017735375);
                                    $composer.startGroup(-1017734327);
                                    // The last progress value is stored in a slot of its own. For
                                    // example, at 0.42 on first composition the slot holds no
                                    // Double, so changed is true and 0.42 is stored; the next pass
                                    // with 0.42 finds it equal and reuses the callback.
                                    Object previous = $composer.nextSlot();
                                    boolean changed;
                                    if (previous instanceof Double && progress == ((Number) previous).doubleValue()) {
                                        changed = false;
                                    } else {
                                        $composer.updateSlot(progress);
                                        changed = true;
                                    }
                                    // A new ProgressCallback is made only when the value moved or
                                    // nothing was remembered yet, so the bar keeps the same
                                    // callback object while progress holds still.
                                    Object value = $composer.remembered();
                                    if (changed || value == emptyState) {
                                        value = new ProgressCallback(progress);
                                        $composer.remember(value);
                                    }
                                    Function0 progress2 = (Function0) value;
                                    $composer.endGroup(false);
                                    // The determinate bar receives a function rather than a
                                    // number, so it reads the progress through the remembered
                                    // callback.
                                    ProgressBars.determinate(progress2, androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0F), 0L, 0L, 0, 0.0F, null, $composer, 48);
                                    $composer.endGroup(false);
                                }
                                $composer.endGroup(false);
                            } else {
                                // Every state other than done, queued and downloading lands here,
                                // so any unknown state shows as an error with a retry button.
                                $composer.startGroup(-1017728671);
                                VerticalAlign centerVertically = Alignments.centerVertically;
                                RowPolicy rowPolicy2 = RowLayout.measurePolicy(Arrangements.start, centerVertically, $composer, 48);
                                int rowHash = $composer.groupHash;
                                LocalsMap rowLocals = $composer.locals();
                                // The row uses the bare root modifier; its layout comes from the
                                // row policy, which starts items at the leading edge and centers
                                // them vertically.
                                UiModifier rowModifier = ComposeUtils.ensureLayerGroup($composer, root);
                                $composer.startNode();
                                if ($composer.inserting) $composer.createNode(factory); else $composer.reuseNode();
                                NodeUpdater.set($composer, NodeOps.setPolicy, rowPolicy2);
                                NodeUpdater.set($composer, NodeOps.setLocals, rowLocals);
                                if (($composer.inserting || !Objects.equals($composer.remembered(), Integer.valueOf(rowHash)))) {
                                    KeyHashes.update(rowHash, $composer, rowHash, setHash);
                                }
                                NodeUpdater.set($composer, NodeOps.setModifier, rowModifier);
                                RowInstance rowScope = RowInstance.INSTANCE;
                                String err = JsonUtils.string(job, "err");
                                // A blank error message falls back to the built-in failure label,
                                // so the row is never left without text.
                                if (StringsKt.isBlank(err)) err = "ناموفق";
                                long color = t.error;
                                // The error text is given weight in the row, so it takes the space
                                // left over and the retry button keeps its natural size at the
                                // end.
                                Texts.text(err, rowScope.weighted(root, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Theme.mutedStyle(12.0F, 2, color, false), $composer, 0, 0, 65532);
                                // The refresh icon is built from its path only on first use and
                                // then cached in a shared static field, so later cards and later
                                // compositions reuse the same VectorIcon.
                                VectorIcon icon = Shared.refreshIcon;
                                if (icon == null) {
                                    IconBuilder iconBuilder = new IconBuilder("Filled.Refresh", false);
                                    int fillType = VectorDefaults.fillType;
                                    long black = ColorUtil.black;
                                    SolidFill solid = new SolidFill(black);
                                    PathBuilder pathBuilder = new PathBuilder(1);
                                    pathBuilder.moveTo(17.65F, 6.35F);
                                    pathBuilder.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                                    pathBuilder.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                                    pathBuilder.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                                    pathBuilder.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                                    pathBuilder.horizontalLineToRelative(-2.08F);
                                    pathBuilder.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                                    pathBuilder.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                                    pathBuilder.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                                    pathBuilder.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                                    pathBuilder.lineTo(13.0F, 11.0F);
                                    pathBuilder.horizontalLineToRelative(7.0F);
                                    pathBuilder.verticalLineTo(4.0F);
                                    pathBuilder.lineToRelative(-2.35F, 2.35F);
                                    pathBuilder.close();
                                    IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solid);
                                    VectorIcon built = iconBuilder.build();
                                    Shared.refreshIcon = built;
                                    icon = built;
                                }
                                $composer.startGroup(375430864);
                                // The retry callback is rebuilt when the job object is a different
                                // instance, so each card's button acts on the job it was built
                                // for.
                                boolean jobChanged = $composer.changedInstance(job);
                                Object value2 = $composer.remembered();
                                if (jobChanged || value2 == emptyState) {
                                    value2 = new RetryCallback(job, 0);
                                    $composer.remember(value2);
                                }
                                Function0 onRetry = (Function0) value2;
                                $composer.endGroup(false);
                                Components.actionButton("دوباره", icon, 0L, onRetry, $composer, 6);
                                // The first endGroup(true) closes the row node and the next closes
                                // the failure group; changing the order would attach later content
                                // to the wrong node.
                                $composer.endGroup(true);
                                $composer.endGroup(false);
                            }
                            // Closes the card node opened for this job, after whichever status
                            // branch ran.
                            $composer.endGroup(true);
                        }
                        $composer.endGroup(false);
                        // Unlike the cards, this check reads the live queue rather than the
                        // snapshot.
                        DownloadList jobs2 = DownloadQueue.jobs;
                        if ((jobs2 == null || !jobs2.isEmpty())) {
                            // The loop scans only until it finds a job whose state is done or
                            // failed; the break after the button means at most one clear button is
                            // shown, however many jobs match.
                            ListIterator iterator = jobs2.listIterator();
                            while (iterator.hasNext()) {
                                JSONObject job2 = (JSONObject) iterator.next();
                                // one finished or failed job is enough to offer clearing them
                                if (JsonUtils.string(job2, "state").equals("done") || JsonUtils.string(job2, "state").equals("failed")) {
                                    // Built once from its three bars and cached in a shared static
                                    // field, like the refresh icon.
                                    VectorIcon icon2 = Shared.clearAllIcon;
                                    if (icon2 == null) {
                                        IconBuilder iconBuilder2 = new IconBuilder("Filled.ClearAll", false);
                                        int fillType = VectorDefaults.fillType;
                                        long black = ColorUtil.black;
                                        SolidFill fill = new SolidFill(black);
                                        PathBuilder pathBuilder2 = new PathBuilder(1);
                                        pathBuilder2.moveTo(5.0F, 13.0F);
                                        pathBuilder2.horizontalLineToRelative(14.0F);
                                        pathBuilder2.verticalLineToRelative(-2.0F);
                                        pathBuilder2.lineTo(5.0F, 11.0F);
                                        pathBuilder2.verticalLineToRelative(2.0F);
                                        pathBuilder2.close();
                                        pathBuilder2.moveTo(3.0F, 17.0F);
                                        pathBuilder2.horizontalLineToRelative(14.0F);
                                        pathBuilder2.verticalLineToRelative(-2.0F);
                                        pathBuilder2.lineTo(3.0F, 15.0F);
                                        pathBuilder2.verticalLineToRelative(2.0F);
                                        pathBuilder2.close();
                                        pathBuilder2.moveTo(7.0F, 7.0F);
                                        pathBuilder2.verticalLineToRelative(2.0F);
                                        pathBuilder2.horizontalLineToRelative(14.0F);
                                        pathBuilder2.lineTo(21.0F, 7.0F);
                                        pathBuilder2.lineTo(7.0F, 7.0F);
                                        pathBuilder2.close();
                                        IconBuilder.addPath(iconBuilder2, pathBuilder2.nodes, fill);
                                        VectorIcon built2 = iconBuilder2.build();
                                        Shared.clearAllIcon = built2;
                                        icon2 = built2;
                                    }
                                    $composer.startGroup(-252516274);
                                    // Keyed on nothing, so the clear callback is created on first
                                    // composition and reused after that for as long as this slot
                                    // stays in the composition.
                                    Object value3 = $composer.remembered();
                                    if (value3 == emptyState) {
                                        value3 = new ClearAllCallback(3);
                                        $composer.remember(value3);
                                    }
                                    Function0 clearDownloads = (Function0) value3;
                                    $composer.endGroup(false);
                                    Components.actionButton("پاک کردنِ تمام\u200cشده\u200cها", icon2, 0L, clearDownloads, $composer, 3078);
                                    break;
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 4: { // badge icon
                UiComposer $composer = (UiComposer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if (($changed & 17) == 16 && $composer.skipping()) {
                    $composer.skipRest();
                } else {
                    VectorIcon icon = (VectorIcon) inst;
                    IconView.show(icon, null, null, 0L, $composer, 48, 12);
                }
                return unit;
            }
            default: { // navigation bar items
                // The navigation bar's scope comes in as the first argument; no other branch reads
                // it.
                HorizontalScope $this$NavigationBar = (HorizontalScope) scope;
                UiComposer $composer = (UiComposer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // When the caller did not report the scope's state in bits 1 and 2, the composer
                // is asked: 4 if the scope changed, 2 if not.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed($this$NavigationBar) ? 4 : 2;
                }
                // With changed 16 and an unchanged scope the bits become 18, and 18 & 19 = 18, so
                // the whole bar may be skipped; with changed 0 they become 2 and the items are
                // always emitted.
                if (($changed & 19) == 18 && $composer.skipping()) {
                    $composer.skipRest();
                    return unit;
                }
                // Like the other path icons here, the home icon is built on first use and stored
                // in a static field for later calls.
                VectorIcon homeIcon = NavIcons.home;
                if (homeIcon == null) {
                    IconBuilder homeIconBuilder = new IconBuilder("Filled.Home", false);
                    int fillType = VectorDefaults.fillType;
                    long black = ColorUtil.black;
                    SolidFill fill = new SolidFill(black);
                    PathBuilder pathBuilder3 = new PathBuilder(1);
                    pathBuilder3.moveTo(10.0F, 20.0F);
                    pathBuilder3.verticalLineToRelative(-6.0F);
                    pathBuilder3.horizontalLineToRelative(4.0F);
                    pathBuilder3.verticalLineToRelative(6.0F);
                    pathBuilder3.horizontalLineToRelative(5.0F);
                    pathBuilder3.verticalLineToRelative(-8.0F);
                    pathBuilder3.horizontalLineToRelative(3.0F);
                    pathBuilder3.lineTo(12.0F, 3.0F);
                    pathBuilder3.lineTo(2.0F, 12.0F);
                    pathBuilder3.horizontalLineToRelative(3.0F);
                    pathBuilder3.verticalLineToRelative(8.0F);
                    pathBuilder3.close();
                    IconBuilder.addPath(homeIconBuilder, pathBuilder3.nodes, fill);
                    homeIcon = homeIconBuilder.build();
                    NavIcons.home = homeIcon;
                }
                // Order gives each item its index: home 0, downloads 1, library 2 and settings 3.
                // The selected tab is matched against these indices, so reordering the pairs
                // changes what each tab value selects.
                Pair homeItem = new Pair("خانه", homeIcon);
                VectorIcon downloadIcon = Components.downloadIcon();
                Pair downloadItem = new Pair("دانلودها", downloadIcon);
                VectorIcon libIcon = NavIcons.library();
                Pair libraryItem = new Pair("کتابخانه", libIcon);
                VectorIcon icon = SettingsIcons.settings;
                if (icon == null) {
                    IconBuilder iconBuilder3 = new IconBuilder("Filled.Settings", false);
                    int fillType = VectorDefaults.fillType;
                    long black = ColorUtil.black;
                    SolidFill fill = new SolidFill(black);
                    PathBuilder pathBuilder4 = new PathBuilder(1);
                    pathBuilder4.moveTo(19.14F, 12.94F);
                    pathBuilder4.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                    pathBuilder4.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                    pathBuilder4.lineToRelative(2.03F, -1.58F);
                    pathBuilder4.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                    pathBuilder4.lineToRelative(-1.92F, -3.32F);
                    pathBuilder4.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                    pathBuilder4.lineToRelative(-2.39F, 0.96F);
                    pathBuilder4.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                    pathBuilder4.lineTo(14.4F, 2.81F);
                    pathBuilder4.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                    pathBuilder4.horizontalLineToRelative(-3.84F);
                    pathBuilder4.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                    pathBuilder4.lineTo(9.25F, 5.35F);
                    pathBuilder4.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                    pathBuilder4.lineTo(5.24F, 5.33F);
                    pathBuilder4.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                    pathBuilder4.lineTo(2.74F, 8.87F);
                    pathBuilder4.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                    pathBuilder4.lineToRelative(2.03F, 1.58F);
                    pathBuilder4.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                    pathBuilder4.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                    pathBuilder4.lineToRelative(-2.03F, 1.58F);
                    pathBuilder4.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                    pathBuilder4.lineToRelative(1.92F, 3.32F);
                    pathBuilder4.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                    pathBuilder4.lineToRelative(2.39F, -0.96F);
                    pathBuilder4.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                    pathBuilder4.lineToRelative(0.36F, 2.54F);
                    pathBuilder4.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                    pathBuilder4.horizontalLineToRelative(3.84F);
                    pathBuilder4.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                    pathBuilder4.lineToRelative(0.36F, -2.54F);
                    pathBuilder4.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                    pathBuilder4.lineToRelative(2.39F, 0.96F);
                    pathBuilder4.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                    pathBuilder4.lineToRelative(1.92F, -3.32F);
                    pathBuilder4.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                    pathBuilder4.lineTo(19.14F, 12.94F);
                    pathBuilder4.close();
                    pathBuilder4.moveTo(12.0F, 15.6F);
                    pathBuilder4.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                    pathBuilder4.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                    pathBuilder4.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                    pathBuilder4.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                    pathBuilder4.close();
                    IconBuilder.addPath(iconBuilder3, pathBuilder4.nodes, fill);
                    VectorIcon built4 = iconBuilder3.build();
                    SettingsIcons.settings = built4;
                    icon = built4;
                }
                Iterator iterator = CollectionsKt.listOf(new Pair[]{homeItem, downloadItem, libraryItem, new Pair("تنظیمات", icon)}).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index only goes negative after an int wraparound, which this fixed
                    // four-item list cannot reach, so the throw is never taken here.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair navItem = (Pair) next;
                    String label = (String) navItem.getFirst();
                    VectorIcon itemIcon = (VectorIcon) navItem.getSecond();
                    IntState selectedTab = (IntState) inst;
                    // An item is selected when the IntState's current value equals its position; a
                    // value outside 0 to 3 leaves no item selected.
                    boolean selected = selectedTab.current() == index;
                    $composer.startGroup(-2138624584);
                    // The click action is rebuilt when either the state object or the index
                    // changed; the bitwise or makes sure both changed checks run and record their
                    // slots.
                    boolean stateChanged = $composer.changed(selectedTab) | $composer.changedInt(index);
                    Object onClick = $composer.remembered();
                    if (stateChanged || onClick == Slots.EMPTY) {
                        // The action is built from the item's index and the shared IntState, so
                        // tapping an item points the tab state at that position.
                        onClick = new SetIntStateAction(index, selectedTab, 0);
                        $composer.remember(onClick);
                    }
                    Function0 select = (Function0) onClick;
                    $composer.endGroup(false);
                    // Icon and label content are remembered under fixed keys, with the item's
                    // index and data passed in when they are built.
                    ComposableBlock iconContent = ComposableLambdas.remember(-793132036, new BadgedIconContent(index, itemIcon), $composer);
                    ComposableBlock labelContent = ComposableLambdas.remember(498667647, new OptionLabelItem(label, index, selectedTab), $composer);
                    // Selected icon and selected text both take the theme's selected color; the
                    // indicator takes the theme's indicator color.
                    long selectedIcon = Theme.colors($composer).selected;
                    long selectedText = Theme.colors($composer).selected;
                    long indicator = Theme.colors($composer).indicator;
                    long fixedColor = ColorUtil.unspecified;
                    // The default colors are cached on the scheme read from the composition, so
                    // they are built once per scheme object and reused by every item and later
                    // composition.
                    SchemeColors scheme = (SchemeColors) $composer.read(SchemeAccess.LOCAL);
                    NavItemColors defaults = scheme.navItemColors;
                    if (defaults == null) {
                        float elevation = NavBarTokens.elevation;
                        long c1 = SchemeAccess.tokenColor(scheme, 15);
                        long c2 = SchemeAccess.tokenColor(scheme, 18);
                        long c3 = SchemeAccess.tokenColor(scheme, 32);
                        int iconToken = NavBarTokens.inactiveIconColor;
                        long c4 = SchemeAccess.tokenColor(scheme, iconToken);
                        int labelToken = NavBarTokens.inactiveLabelColor;
                        long c5 = SchemeAccess.tokenColor(scheme, labelToken);
                        // The disabled colors are the inactive icon and label tokens at 0.38
                        // alpha.
                        long disabledIcon = ColorUtil.withAlpha(0.38F, SchemeAccess.tokenColor(scheme, iconToken));
                        long disabledText = ColorUtil.withAlpha(0.38F, SchemeAccess.tokenColor(scheme, labelToken));
                        defaults = new NavItemColors(c1, c2, c3, c4, c5, disabledIcon, disabledText);
                        scheme.navItemColors = defaults;
                    }
                    // 16L marks an unspecified color
                    if (selectedIcon == 16L) {
                        selectedIcon = defaults.selectedIcon;
                    }
                    if (selectedText == 16L) {
                        selectedText = defaults.selectedText;
                    }
                    if (indicator == 16L) {
                        indicator = defaults.indicator;
                    }
                    // When fixedColor is not 16L it overrides unselected icon, unselected text and
                    // disabled icon; when it is 16L, each takes its own scheme default.
                    long unselectedIcon = fixedColor != 16L ? fixedColor : defaults.unselectedIcon;
                    long unselectedText = fixedColor != 16L ? fixedColor : defaults.unselectedText;
                    long disabledIcon = fixedColor != 16L ? fixedColor : defaults.disabledIcon;
                    // fixedColor is reused as the disabled-text slot, so it becomes the scheme's
                    // disabled text color only when it was 16L and otherwise keeps its own value.
                    if (fixedColor == 16L) {
                        fixedColor = defaults.disabledText;
                    }
                    // The low scope bits of the changed flags are passed on to the item together
                    // with fixed flags. The seven colors are passed in the order selected icon,
                    // selected text, indicator, unselected icon, unselected text, disabled icon
                    // and disabled text.
                    NavBar.item($this$NavigationBar, selected, select, iconContent, null, false, labelContent, false, new NavItemColors(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, fixedColor), null, $composer, $changed & 0xe | 0x180c00);
                    index = nextIndex;
                }
                return unit;
            }
        }
    }
}
