/*
 * Lists downloaded media filtered by kind. Three chips switch a shared filter string between
 * "all", "video" and "audio". On each composition the entries of DownloadQueue.downloaded are
 * copied into a fresh list that keeps only those matching that filter. An empty result shows an
 * empty-state message; otherwise each entry becomes a clickable row with a thumbnail, a kind icon,
 * a title and channel column, and a delete button. Every layout node follows the same sequence:
 * open a reusable node, set the policy, locals, key hash and modifier, emit the children, then
 * call endGroup(true).
 */
package app.ui.main;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeModifiers;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import common.AppTheme;
import common.FilterAction;
import common.ItemClick;
import common.TextStyles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import graphics.Colors;
import graphics.SolidColor;

import icons.Icons;

import image.RemoteImage;

import keyhash.KeyHashes;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.PageScope;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.SpacedBy;
import layout.Spacers;

import material.IconView;
import material.Surfaces;
import material.Text;

import measure.MeasurePolicy;

import media.MediaAssets;

import node.NodeFactory;
import node.NodeSetter;
import node.Nodes;
import node.UiNode;

import runtime.Composer;
import runtime.Composers;
import runtime.Empty;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.PathBuilder;
import runtime.StateHolder;
import runtime.Updaters;

import shapes.Shapes;

import snapshots.StateList;
import snapshots.StateListIterator;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import ui.VerticalAlignment;

import app.util.JsonUtils;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import widgets.Widgets;

import java.util.ArrayList;
import java.util.ListIterator;

import org.json.JSONObject;

/**
 * Holds the filter string state, the Context passed to each item's click action, and the theme
 * used for the text colours and the delete button content.
 */
public final class MediaFilterPage implements Function3 {
    private final AppTheme theme;
    private final MutableState filterState;
    private final Context context;

    public MediaFilterPage(MutableState filterState, Context context, AppTheme theme) {
        this.filterState = filterState;
        this.context = context;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        PageScope scope = (PageScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Page");
        // Draws only when the masked flags are not 16 or the composer is not skipping. For
        // example, changed = 16 with a skipping composer jumps to the group end.
        if ((changed & 0x11) != 16 || !composer.isSkipping()) {
            Widgets.sectionHeader("list", null, composer, 6);
            HorizontalArrangement start = Arrangements.start;
            SpacedBy chipSpacing = new SpacedBy(6);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Row of filter chips
            RowPolicy chipRowPolicy = RowPolicies.rowPolicy(chipSpacing, Alignments.chipRowAlignment, composer, 6);
            int chipRowHash = composer.compoundKeyHash;
            LocalMap chipRowLocals = composer.currentLocals();
            Modifier chipRowModifier = Modifiers.materialize(composer, modifier);
            UiNode.companion.getClass();
            NodeFactory chipRowFactory = Nodes.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(chipRowFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, Nodes.setMeasurePolicy, chipRowPolicy);
            Updaters.set(composer, Nodes.setLocals, chipRowLocals);
            NodeSetter chipRowSetHash = Nodes.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipRowHash)) {
                KeyHashes.update(chipRowHash, composer, chipRowHash, chipRowSetHash);
            }
            Updaters.set(composer, Nodes.setModifier, chipRowModifier);
            MutableState filterState = this.filterState;
            // Each chip is selected when the filter string equals its own literal. For example,
            // "video" marks only the second chip.
            boolean allSelected = Intrinsics.areEqual((String) filterState.getValue(), "all");
            composer.startReplaceGroup(-1061243780);
            Object allAction = composer.rememberedValue();
            Empty empty = Composers.EMPTY;
            // The action is built only when the slot holds the empty marker, so the first instance
            // is reused on every later composition.
            if (allAction == empty) {
                allAction = new FilterAction(filterState, 5);
                composer.updateRememberedValue(allAction);
            }
            Function0 onAll = (Function0) allAction;
            composer.endGroup(false);
            Widgets.chip("\u0647\u0645\u0647", allSelected, null, onAll, composer, 3078, 4);
            boolean videoSelected = Intrinsics.areEqual((String) filterState.getValue(), "video");
            composer.startReplaceGroup(-1061242082);
            Object videoAction = composer.rememberedValue();
            MutableState videoState;
            if (videoAction == empty) {
                // videoState, audioState and selection all refer to the same filterState object;
                // the extra names only carry it forward.
                videoAction = new FilterAction(videoState = filterState, 6);
                composer.updateRememberedValue(videoAction);
            } else {
                videoState = filterState;
            }
            Function0 onVideo = (Function0) videoAction;
            composer.endGroup(false);
            Widgets.chip("\u0648\u06cc\u062f\u06cc\u0648", videoSelected, null, onVideo, composer, 3078, 4);
            boolean audioSelected = Intrinsics.areEqual((String) videoState.getValue(), "audio");
            composer.startReplaceGroup(-1061240290);
            Object audioAction = composer.rememberedValue();
            MutableState audioState;
            if (audioAction == empty) {
                audioAction = new FilterAction(audioState = videoState, 7);
                composer.updateRememberedValue(audioAction);
            } else {
                audioState = videoState;
            }
            Function0 onAudio = (Function0) audioAction;
            composer.endGroup(false);
            StateHolder selection = audioState;
            Widgets.chip("\u0645\u0648\u0633\u06cc\u0642\u06cc", audioSelected, null, onAudio, composer, 3078, 4);
            // Closes the chip row node.
            composer.endGroup(true);
            StateList downloaded = DownloadQueue.downloaded;
            // A new list is built on every composition, so the rows always reflect the current
            // filter and queue contents.
            ArrayList list = new ArrayList<>();
            ListIterator iterator = downloaded.listIterator();
            // Keep only items of the selected kind, or all of them
            while (true) {
                StateListIterator items = (StateListIterator) iterator;
                if (!items.hasNext()) {
                    break;
                }
                Object next;
                Object element = next = items.next();
                JSONObject object = (JSONObject) next;
                // An entry is skipped only when the filter is not "all" and its "kind" differs.
                // For example, with filter "audio", a "video" entry is dropped; with filter "all",
                // every entry is kept.
                if (!Intrinsics.areEqual((String) selection.getValue(), "all")
                        && !JsonUtils.string(object, "kind").equals((String) selection.getValue())) {
                    continue;
                }
                list.add(element);
            }
            // The replace group is opened and closed whether or not the list is empty, so the
            // group layout is the same in both cases.
            composer.startReplaceGroup(1392686864);
            if (list.isEmpty()) {
                Widgets.emptyState(MediaAssets.emptyIcon(),
                        "\u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc \u0627\u06cc\u0646\u200c\u062c\u0627 \u0645\u06cc\u200c\u0622\u06cc\u0646\u062f.",
                        composer, 48);
            }
            composer.endGroup(false);
            for (JSONObject object : (ArrayList<JSONObject>) list) {
                Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // The value 8 is used both as the row's vertical padding and to build the
                // thumbnail's rounded shape.
                float spacing = 8;
                Modifier padded = Widgets.padded(fullWidth, 16, spacing, composer);
                composer.startReplaceGroup(-1061230231);
                Context context = this.context;
                // The non-short-circuit | makes both changed calls run on every pass, even when
                // the first already reports a change.
                boolean inputsChanged = composer.changed(context) | composer.changed(object);
                Object clickAction = composer.rememberedValue();
                if (inputsChanged || clickAction == empty) {
                    // The click action captures both the context and this entry, and is rebuilt
                    // whenever either one changes.
                    clickAction = new ItemClick(context, object);
                    composer.updateRememberedValue(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                composer.endGroup(false);
                // The click handler wraps the padded full-width modifier, so a tap anywhere in the
                // row triggers it.
                Modifier clickable = androidx.compose.foundation.FoundationModifiers.clickable(padded, false, null, onClick, 7);
                VerticalAlignment itemAlignment = Alignments.itemRowAlignment;
                RowPolicy itemRowPolicy = RowPolicies.rowPolicy(Arrangements.start, itemAlignment, composer, 48);
                int itemRowHash = composer.compoundKeyHash;
                LocalMap itemRowLocals = composer.currentLocals();
                Modifier itemRowModifier = Modifiers.materialize(composer, clickable);
                UiNode.companion.getClass();
                NodeFactory nodeFactory = Nodes.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = Nodes.setMeasurePolicy;
                Updaters.set(composer, setMeasurePolicy, itemRowPolicy);
                NodeSetter setLocals = Nodes.setLocals;
                Updaters.set(composer, setLocals, itemRowLocals);
                NodeSetter setKeyHash = Nodes.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), itemRowHash)) {
                    KeyHashes.update(itemRowHash, composer, itemRowHash, setKeyHash);
                }
                NodeSetter setModifier = Nodes.setModifier;
                Updaters.set(composer, setModifier, itemRowModifier);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                // Thumbnail box with the kind icon on top
                MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
                int boxHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentLocals();
                // The box takes the plain modifier; its size comes from the 96 by 54 thumbnail
                // inside it.
                Modifier boxModifier = Modifiers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, boxPolicy);
                Updaters.set(composer, setLocals, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    KeyHashes.update(boxHash, composer, boxHash, setKeyHash);
                }
                Updaters.set(composer, setModifier, boxModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The thumbnail URL is derived from the entry's "vid" value. The image is clipped
                // to a 96 by 54 rounded shape.
                RemoteImage.show(MediaAssets.thumbnailUrl(JsonUtils.string(object, "vid")),
                        JsonUtils.clip(SizeModifiers.size(modifier, 96, 54), Shapes.rounded(spacing)), false, 240, composer,
                        3072);
                ImageVector icon;
                // Only the exact kind "video" gets the play icon; any other kind, including an
                // empty one, gets the audio icon.
                if (JsonUtils.string(object, "kind").equals("video")) {
                    icon = JsonUtils.playCircle;
                    // The play icon is built once, by the first video row, and stored in the
                    // static JsonUtils.playCircle field; later rows and compositions reuse it.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayCircle", false);
                        int fillType = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(Colors.iconFill);
                        PathBuilder path = new PathBuilder(1);
                        // This outlines a circle of radius 10 centred at (12, 12): it starts at
                        // the top (12, 2) and passes through (2, 12), (12, 22) and (22, 12).
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // The triangle runs from (9.5, 16.5) up 9 units to (9.5, 7.5), then across
                        // to (16.5, 12), and back to its start.
                        path.moveTo(9.5F, 16.5F);
                        path.verticalLineToRelative(-9.0F);
                        path.lineToRelative(7.0F, 4.5F);
                        path.lineTo(9.5F, 16.5F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        JsonUtils.playCircle = icon;
                    }
                } else {
                    icon = Icons.audioIcon();
                }
                long tint = Colors.iconTint;
                // The icon is aligned inside the box's overlay position so that it sits on top of
                // the thumbnail.
                IconView.draw(icon, null, boxScope.align(Alignments.overlayAlignment), tint, composer, 3120, 0);
                // Closes the thumbnail box node.
                composer.endGroup(true);
                Spacers.spacer(composer, SizeModifiers.width(10));
                // The text column is weighted, so it takes the row's leftover width between the
                // spacer and the delete button.
                Modifier textModifier = rowScope.weight(modifier, true);
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnAlignment,
                        composer, 0);
                int columnHash = composer.compoundKeyHash;
                LocalMap columnLocals = composer.currentLocals();
                Modifier columnModifier = Modifiers.materialize(composer, textModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, columnPolicy);
                Updaters.set(composer, setLocals, columnLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    KeyHashes.update(columnHash, composer, columnHash, setKeyHash);
                }
                Updaters.set(composer, setModifier, columnModifier);
                String title = JsonUtils.string(object, "title");
                AppTheme theme = this.theme;
                Text.render(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                        TextStyles.headline(13.0F, theme.textColor, true), composer, 0, 3072, 57342);
                Text.render(JsonUtils.string(object, "channel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, TextStyles.body(11.5F, 2, theme.secondaryTextColor, false), composer, 0,
                        3072, 57342);
                // Closes the title and channel column node.
                composer.endGroup(true);
                composer.startReplaceGroup(-1826744684);
                boolean objectChanged = composer.changed(object);
                Object deleteAction = composer.rememberedValue();
                // The delete action is tied to this entry and is rebuilt when a different object
                // reaches this position.
                if (objectChanged || deleteAction == empty) {
                    deleteAction = new DeleteAction(object, 1);
                    composer.updateRememberedValue(deleteAction);
                }
                Function0 onDelete = (Function0) deleteAction;
                composer.endGroup(false);
                Surfaces.iconButton(onDelete, null, false, null, null,
                        ComposableLambdas.lambda(-375076254, new ThemedContent(theme, 2), composer), composer, 196608,
                        30);
                // Closes the item row node; each loop pass opens and closes exactly one row.
                composer.endGroup(true);
            }
        } else {
            // On a skipped composition the filtered list is not rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
