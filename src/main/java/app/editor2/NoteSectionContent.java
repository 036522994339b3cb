/*
 * Renders the heading block of a notes screen and picks its layout from the width available. The
 * same class serves two roles, chosen by kind. Kind 0 runs inside a BoxWithConstraints scope,
 * reads boxScope.maxWidth(), and emits either a row or a stacked column. Each holds a title chosen
 * by the selected tab, plus a TextFieldLambda content block built from the colors and the notes
 * state. Any other kind is a lazy-list item that wraps a fresh kind-0 instance in a composable
 * lambda and hosts it in a content box. Both kinds end the same way: a composition pass either
 * emits nodes or skips to the group end.
 */
package app.editor2;

import app.canvas.LabelText;
import app.compose.ChangeSet;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import androidx.compose.runtime.MutableState;
import app.render2.TextUnits;
import app.collections.ListUtils;

/**
 * One instance holds the captured colors and states, and kind selects which of the two bodies
 * invoke runs.
 */
public final class NoteSectionContent implements functions.ComposableFunction3 {
    /**
     * 0 means the box-with-constraints body; every other value takes the default branch, the
     * lazy-item wrapper.
     */
    public final int kind;
    public final long $mutedTextColor;
    /**
     * Passed, after a cast, into the TextFieldLambda that fills the content area. It is also
     * forwarded unchanged when the default kind builds its kind-0 child.
     */
    public final MutableState $notesData$delegate;
    public final long $titleColor;
    /**
     * Its getCount() is used as an index into the three-title list, so it must be 0, 1 or 2 when
     * the heading is drawn.
     */
    public final ChangeSet $selectedTab;
    public final long $accentColor;
    public final long $tileColor;
    public final long $tileHoverColor;

    /**
     * Parameter order differs from field order, and kind comes last; the default branch depends on
     * this order when it builds its kind-0 child.
     */
    public NoteSectionContent(long titleColor, long accentColor, long tileColor, long tileHoverColor, MutableState notesData$delegate, long mutedTextColor, ChangeSet selectedTab, int kind) {
        this.kind = kind;
        this.$titleColor = titleColor;
        this.$accentColor = accentColor;
        this.$tileColor = tileColor;
        this.$tileHoverColor = tileHoverColor;
        this.$notesData$delegate = notesData$delegate;
        this.$mutedTextColor = mutedTextColor;
        this.$selectedTab = selectedTab;
    }

    /**
     * Arguments are the receiver scope, the composer and the changed-flags integer, cast per kind.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.kind) {
            // The scope must be a BoxScope here because the layout decision reads its maxWidth.
            case 0:
                layout.BoxScope boxScope = (layout.BoxScope) scopeArg;
                composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Object alignment2 = ui.Alignment.Horizontal;
                Integer numValueOf = 54;
                U2.Intrinsics.requireParameter("$this$BoxWithConstraints", boxScope);
                // When neither bit 2 nor bit 4 is set yet, the composer is asked whether the scope
                // changed: 4 if it did, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // Example: flags 18 (scope unchanged, bit 16 set, bit 1 clear) give hasChanged
                // false; any other value of bits 1, 2 and 16 gives true.
                boolean hasChanged = (intValue & 19) != 18;
                int forced = intValue & 1;
                app.node.ComposeLocals composeLocals = composer.locals;
                // When shouldExecute says no work is needed, the else branch skips the group
                // instead of re-emitting nodes.
                if (composer.shouldExecute(forced, hasChanged)) {
                    // The content lambda is built once, before the width check, so both layout
                    // branches invoke the same instance.
                    lambda.ComposableLambda composableLambda = lambda.ComposableLambda2.composableLambda(701345908, new TextFieldLambda(this.$titleColor, this.$accentColor, this.$tileColor, this.$tileHoverColor, (W.Z_2) this.$notesData$delegate), composer);
                    // Wide screens place the header column beside the notes grid; narrow ones stack them.
                    if (app.util2.ComparisonUtils.compare(boxScope.maxWidth(), 560) >= 0) {
                        composer.startReplaceGroup(-1087299069);
                        ui.Modifier modifierFillMaxWidth = layout.SizeModifiers.fillMaxWidth(ui.ModifierCompanion.Companion, 1.0f);
                        Object arrangement = ui.Alignment.Vertical;
                        // Outer row for the wide layout, with 24 units between its children and
                        // full-width sizing from modifierFillMaxWidth.
                        layout.ColumnScopeLayout columnScopeLayoutRow = layout.RowLayout.row(layout.Arrangements.spacedBy(24), arrangement, composer, 54);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionScopeRef compositionScopeRefCurrentScope = composer.currentScope();
                        ui.Modifier modifierMaterialize = ui.ModifierFactory.materialize(composer, modifierFillMaxWidth);
                        node.ComposeNodeFactory.Companion.getClass();
                        node.ComposeNodeApplier applier = node.ComposeNodeFactories.Applier;
                        composer.startReusableNode();
                        if (composer.inserting) composer.createNode(applier);
                        else composer.useNode();
                        node.SlotKey slotKey = node.ComposeNodeFactories.SetLocals;
                        ComposeUtils.set(slotKey, composer, columnScopeLayoutRow);
                        node.SlotKey slotKey2 = node.ComposeNodeFactories.SetScope;
                        ComposeUtils.set(slotKey2, composer, compositionScopeRefCurrentScope);
                        Integer numValueOf2 = Integer.valueOf(keyHash);
                        node.SlotKey slotKey3 = node.ComposeNodeFactories.SetHashCode;
                        ComposeUtils.set(slotKey3, composer, numValueOf2);
                        node.ModifierKey modifierKey = node.ComposeNodeFactories.SetModifier;
                        ComposeUtils.setModifierKey(composer, modifierKey);
                        node.SlotKey slotKey4 = node.ComposeNodeFactories.SetModifierSlot;
                        ComposeUtils.set(slotKey4, composer, modifierMaterialize);
                        if (1.0f <= 0.0d) app.check.Preconditions.fail("invalid weight; must be greater than zero");
                        // Weight 1.0 with fill true lets the header column take all row width left
                        // after the fixed 280-wide content.
                        app.layout.WeightInfo weightInfo = new app.layout.WeightInfo(1.0f, true);
                        // The inner column uses the same slot keys as the row, set in the same
                        // order: locals, scope, key hash, modifier.
                        app.layout.ColumnScope2 columnScope = layout.BoxLayouts.column(layout.Arrangements.Top, alignment2, composer, 0);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionScopeRef compositionScopeRefCurrentScope2 = composer.currentScope();
                        ui.Modifier modifierMaterialize2 = ui.ModifierFactory.materialize(composer, weightInfo);
                        composer.startReusableNode();
                        if (composer.inserting) composer.createNode(applier);
                        else composer.useNode();
                        ComposeUtils.set(slotKey, composer, columnScope);
                        ComposeUtils.set(slotKey2, composer, compositionScopeRefCurrentScope2);
                        app.build.BuilderUtils.updateNode(keyHash2, composer, slotKey3, composer, modifierKey);
                        ComposeUtils.set(slotKey4, composer, modifierMaterialize2);
                        long jPackIntToLong = TextUnits.packIntToLong(12);
                        // The muted subtitle appears only in the wide layout, at size 12 above the
                        // title.
                        LabelText.text("你的笔记，都在这里。", null, this.$mutedTextColor, jPackIntToLong, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        // The title is looked up by index, so a count of 1 picks the second entry;
                        // a value outside 0 to 2 makes get throw.
                        String str = (String) ListUtils.listOf(new String[]{"我的笔记", "最近打开", "已收藏"}).get(this.$selectedTab.getCount());
                        long jPackIntToLong2 = TextUnits.packIntToLong(30);
                        font.FontWeightSpec fontWeightSpec = font.FontWeightSpec.Heading;
                        // The title is 30 units with heading weight and 6 units of top padding,
                        // which separates it from the subtitle.
                        LabelText.text(str, layout.FlowLayouts.padding(ui.ModifierCompanion.Companion, 0.0f, 6, 0.0f, 0.0f, 13), this.$titleColor, jPackIntToLong2, fontWeightSpec, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                        // The column is closed before the lambda runs, so the content becomes the
                        // row's second child, a sibling of the header column.
                        composer.endNode(true);
                        // The content is fixed at 280 wide beside the weighted column.
                        composableLambda.invoke(layout.SizeModifiers.width(ui.ModifierCompanion.Companion, 280), composer, numValueOf);
                        // Closes the row opened by the first startReusableNode.
                        composer.endNode(true);
                        composer.endNode(false);
                    } else {
                        // Narrow layout: a single column with 16 units between its children holds
                        // the title and the content.
                        composer.startReplaceGroup(-1559080422);
                        app.layout.ColumnScope2 columnScope2 = layout.BoxLayouts.column(layout.Arrangements.spacedBy(16), alignment2, composer, 6);
                        int keyHash3 = Long.hashCode(composer.compositeKeyHash);
                        CompositionScopeRef compositionScopeRefCurrentScope3 = composer.currentScope();
                        ui.Modifier modifierMaterialize3 = ui.ModifierFactory.materialize(composer, ui.ModifierCompanion.Companion);
                        node.ComposeNodeFactory.Companion.getClass();
                        node.ComposeNodeApplier applier2 = node.ComposeNodeFactories.Applier;
                        composer.startReusableNode();
                        if (composer.inserting) composer.createNode(applier2);
                        else composer.useNode();
                        ComposeUtils.set(node.ComposeNodeFactories.SetLocals, composer, columnScope2);
                        ComposeUtils.set(node.ComposeNodeFactories.SetScope, composer, compositionScopeRefCurrentScope3);
                        Integer numValueOf3 = Integer.valueOf(keyHash3);
                        ComposeUtils.set(node.ComposeNodeFactories.SetHashCode, composer, numValueOf3);
                        ComposeUtils.setModifierKey(composer, node.ComposeNodeFactories.SetModifier);
                        ComposeUtils.set(node.ComposeNodeFactories.SetModifierSlot, composer, modifierMaterialize3);
                        // Same title lookup as the wide branch, at 28 units and without the
                        // subtitle.
                        LabelText.text((String) ListUtils.listOf(new String[]{"我的笔记", "最近打开", "已收藏"}).get(this.$selectedTab.getCount()), null, this.$titleColor, TextUnits.packIntToLong(28), font.FontWeightSpec.Heading, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // In the stacked layout the content spans the full width instead of the
                        // fixed 280.
                        composableLambda.invoke(layout.SizeModifiers.fillMaxWidth(ui.ModifierCompanion.Companion, 1.0f), composer, numValueOf);
                        composer.endNode(true);
                        composer.endNode(false);
                    }
                } else {
                    // Nothing is emitted on this path; the composer keeps what the group produced
                    // on an earlier pass.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Default kind: the receiver is a lazy-list item scope and is only checked for
                // presence.
                lazy.LazyItemScope lazyItemScope = (lazy.LazyItemScope) scopeArg;
                composer = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                U2.Intrinsics.requireParameter("$this$item", lazyItemScope);
                // Same skip test as kind 0, using only bits 1 and 16 of the flags; for example, 16
                // means skip.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Every captured field is copied into a new instance with kind 0, so the
                    // wrapped content renders the width-dependent heading.
                    lambda.ComposableLambda composableLambda2 = lambda.ComposableLambda2.composableLambda(1598375835, new NoteSectionContent(this.$titleColor, this.$accentColor, this.$tileColor, this.$tileHoverColor, this.$notesData$delegate, this.$mutedTextColor, this.$selectedTab, 0), composer);
                    // The content box hosts the kind-0 lambda and supplies the BoxScope it casts
                    // its scope argument to.
                    layout.FlowLayouts.contentBox(null, null, composableLambda2, composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
