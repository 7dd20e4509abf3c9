/*
 * Draws a settings-style page: a section title, a row of three appearance chips, a padded column
 * holding a clickable support row and a divider, and then a notice text and a version line. Every
 * layout node goes through the same steps. The code builds a measure policy, reads the key hash
 * and locals, and materializes the modifier. It then opens a reusable node and sets the policy,
 * locals, key hash and modifier on it. Finally it emits the children and closes the node with
 * endGroup(true). Chip selection reads and writes the shared Appearance.mode state through
 * remembered AppearanceSelectAction instances.
 */
package app.ui.main;

import androidx.compose.foundation.layout.SizeModifiers;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.download.ui.AppEnvironment;
import common.AppTheme;
import common.Appearance;
import common.HostAction;
import common.TextStyles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.ui.common.ListRefresher;

import icons.Icons;

import keyhash.KeyHashes;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.PageScope;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedBy;
import layout.Spacers;

import material.IconView;
import material.Surfaces;
import material.Text;

import node.NodeFactory;
import node.NodeSetter;
import node.Nodes;
import node.UiNode;

import runtime.Composer;
import runtime.Composers;
import runtime.Empty;
import runtime.LocalMap;
import runtime.Updaters;

import text.TextStyleSpec;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import ui.VerticalAlignment;

import vector.ImageVector;

import widgets.Widgets;

import java.util.Iterator;

/**
 * Holds the theme colours and the ListRefresher that backs the support row. It is invoked with a
 * page scope, the composer and the change flags, and returns Unit on both paths.
 */
public final class AboutPage implements Function3 {
    private final ListRefresher actions;
    private final AppTheme theme;

    public AboutPage(AppTheme theme, ListRefresher actions) {
        this.theme = theme;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        PageScope scope = (PageScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Page");
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        // For example, changed = 16 gives 16 & 0x11 = 16, so a skipping composer jumps to the
        // group end. changed = 17 gives 17, so the page is drawn.
        if ((changed & 0x11) != 16 || !composer.isSkipping()) {
            // The title is emitted before any node is opened, so it comes ahead of the chip row in
            // the page.
            Widgets.sectionTitle("\u0638\u0627\u0647\u0631", composer, 6);
            HorizontalArrangement start = Arrangements.start;
            SpacedBy chipSpacing = new SpacedBy(6);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Row of appearance chips
            RowPolicy chipRowPolicy = RowPolicies.rowPolicy(chipSpacing, Alignments.chipRowAlignment, composer, 6);
            // The hash, locals and materialized modifier are read before the node is opened and
            // are written into the node once it has been created or reused.
            int chipRowHash = composer.compoundKeyHash;
            LocalMap chipRowLocals = composer.currentLocals();
            Modifier chipRowModifier = Modifiers.materialize(composer, modifier);
            UiNode.companion.getClass();
            NodeFactory chipRowFactory = Nodes.factory;
            composer.startReusableNode();
            // On insertion a fresh node is built from the factory; otherwise the existing node at
            // this position is taken with useNode.
            if (composer.inserting) {
                composer.createNode(chipRowFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, Nodes.setMeasurePolicy, chipRowPolicy);
            Updaters.set(composer, Nodes.setLocals, chipRowLocals);
            NodeSetter chipRowSetHash = Nodes.setKeyHash;
            // The key hash is written only while inserting or when the remembered value differs
            // from it, so an unchanged hash does no work on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipRowHash)) {
                KeyHashes.update(chipRowHash, composer, chipRowHash, chipRowSetHash);
            }
            Updaters.set(composer, Nodes.setModifier, chipRowModifier);
            // This replace group wraps the whole chip loop. It is closed with endGroup(false)
            // right after the loop, before the row node itself is closed.
            composer.startReplaceGroup(1164799116);
            // The list position of each label is the mode value it selects: the first label is
            // index 0, the second is 1 and the third is 2.
            Iterator iterator = CollectionsKt.listOf(new String[]{"\u062e\u0648\u062f\u06a9\u0627\u0631",
                    "\u0631\u0648\u0634\u0646", "\u062a\u06cc\u0631\u0647"}).iterator();
            int index = 0;
            Empty empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The empty marker is fetched on every pass so that it is still set after the
                // loop, where the support action's remembered check uses it.
                empty = Composers.EMPTY;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // This guards the running index against int overflow before it is used as a mode
                // value.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                // A chip is drawn as selected when the shared mode equals its position. For
                // example, mode 1 marks only the second chip.
                boolean selected = Appearance.mode.getIntValue() == index;
                composer.startReplaceGroup(1411520562);
                boolean indexChanged = composer.changed(index);
                Object selectAction = composer.rememberedValue();
                // The select action is rebuilt when the index differs from the last composition or
                // when nothing is remembered yet; otherwise the stored instance is reused.
                if (indexChanged || selectAction == empty) {
                    selectAction = new AppearanceSelectAction(index);
                    composer.updateRememberedValue(selectAction);
                }
                Function0 onSelect = (Function0) selectAction;
                composer.endGroup(false);
                Widgets.chip(label, selected, null, onSelect, composer, 0, 4);
                index = nextIndex;
            }
            composer.endGroup(false);
            // Closes the chip row node opened with startReusableNode.
            composer.endGroup(true);
            // The full-width modifier is passed through Widgets.padded with 18 and 14, and the
            // result becomes the column's modifier, so only the column carries that padding.
            Modifier padded = Widgets.padded(SizeModifiers.fillMaxWidth(modifier, 1.0F), 18, 14, composer);
            HorizontalArrangement columnStart = Arrangements.start;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedBy(12), Alignments.columnAlignment,
                    composer, 6);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocals();
            Modifier columnModifier = Modifiers.materialize(composer, padded);
            UiNode.companion.getClass();
            NodeFactory nodeFactory = Nodes.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Nodes.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = Nodes.setLocals;
            Updaters.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = Nodes.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                KeyHashes.update(columnHash, composer, columnHash, setKeyHash);
            }
            NodeSetter setModifier = Nodes.setModifier;
            Updaters.set(composer, setModifier, columnModifier);
            Modifier supportRowBase = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(1164806841);
            ListRefresher actions = this.actions;
            boolean actionsChanged = composer.changed(actions);
            Object supportAction = composer.rememberedValue();
            // The support action is remembered and is rebuilt only when a different ListRefresher
            // instance is passed in.
            if (actionsChanged || supportAction == empty) {
                supportAction = new HostAction(actions, 2);
                composer.updateRememberedValue(supportAction);
            }
            Function0 onSupport = (Function0) supportAction;
            composer.endGroup(false);
            // The click handler is attached to the full-width base modifier, so the whole support
            // row responds to a tap.
            Modifier clickable = androidx.compose.foundation.FoundationModifiers.clickable(supportRowBase, false, null, onSupport, 7);
            VerticalAlignment rowAlignment = Alignments.itemRowAlignment;
            // The row uses the start arrangement with no spacing; the gap between the icon and the
            // text comes from the 10-wide spacer.
            RowPolicy supportRowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, composer, 48);
            int supportRowHash = composer.compoundKeyHash;
            LocalMap supportRowLocals = composer.currentLocals();
            Modifier supportRowModifier = Modifiers.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, supportRowPolicy);
            Updaters.set(composer, setLocals, supportRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), supportRowHash)) {
                KeyHashes.update(supportRowHash, composer, supportRowHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, supportRowModifier);
            ImageVector supportIcon = Widgets.supportIcon();
            AppTheme theme = this.theme;
            long accent = theme.accent;
            // The icon is sized 20 and tinted with the theme accent.
            IconView.draw(supportIcon, null, SizeModifiers.size(modifier, 20), accent, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(10));
            TextStyleSpec supportStyle = TextStyles.body(14.0F, 2, theme.textColor, false);
            Composer textComposer;
            // Both names refer to the same composer instance.
            Composer columnComposer = textComposer = composer;
            Text.render("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0648 \u06af\u0632\u0627\u0631\u0634 \u0645\u0634\u06a9\u0644",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, supportStyle,
                    textComposer, 6, 0, 65534);
            // Closes the support row node.
            columnComposer.endGroup(true);
            Surfaces.divider(null, 0.0F, theme.dividerColor, columnComposer, 0);
            Icons.spacing(0, columnComposer);
            // This endGroup(true) closes the padded column. As a result, the notice and version
            // texts that follow are emitted after it rather than inside it.
            columnComposer.endGroup(true);
            // One secondary colour is shared by the notice text and the version line.
            long secondary = theme.secondaryTextColor;
            Text.render("\u06cc\u0648\u062a\u06cc\u0648\u0628\u200c\u06af\u06cc\u0631 \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0647 \u06cc\u0648\u062a\u06cc\u0648\u0628 \u0646\u06cc\u0633\u062a. \u0641\u0642\u0637 \u0645\u062d\u062a\u0648\u0627\u06cc\u06cc \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f \u06a9\u0647 \u0627\u062c\u0627\u0632\u0647\u0654 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u0646 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.body(12.0F, 2, secondary, false), columnComposer, 6, 0, 65534);
            String version = AppEnvironment.version;
            StringBuilder builder = new StringBuilder();
            // Show the version with Persian digits
            for (int i = 0; i < version.length(); i++) {
                char ch = version.charAt(i);
                // ':' is the character right after '9', so this test matches exactly the ASCII
                // digits. For "1.2", '1' and '2' are replaced and '.' is kept as is.
                if ('0' <= ch && ch < ':') {
                    // ch - 48 is the digit's offset from '0'. For example, '7' (55) picks the
                    // eighth character of the ten-character table.
                    ch = "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".charAt(ch - 48);
                }
                builder.append(ch);
            }
            String localizedVersion = builder.toString();
            Intrinsics.checkNotNullExpressionValue(localizedVersion, "toString(...)");
            // The fixed prefix is joined with the converted version, and the line is drawn in a
            // smaller 11.5 body style.
            Text.render("\u0646\u0633\u062e\u0647\u0654 ".concat(localizedVersion), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TextStyles.body(11.5F, 2, secondary, false), columnComposer,
                    0, 0, 65534);
        } else {
            // When the inputs are unchanged, everything emitted above is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
