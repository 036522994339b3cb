package app.editor2;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.ComposerConstants;
import app.compose.EmptySlot;
import app.compose.LocalMap;
import app.compose.MutableState;
import app.compose.RecomposeScope;
import app.compose.node.ComposeNodeFactories;
import app.compose.node.ComposeNodeFactory;
import app.errors.NoBranchException;
import app.foundation.Background;
import functions.Callback;
import app.functions.ValueCallback;
import app.graphics.Colors;
import app.graphics.Shapes;
import app.graphics.SolidBrush;
import app.icons.cache.IconCache;
import app.icons.layout.LayoutIconCache;
import app.icons.paths.PathHelpers;
import app.icons.style.StyleIconCache;
import U2.NullChecks;
import app.layout.Arrangements;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.Sizing;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.Modifier;
import app.ui.ModifierFactory;
import app.ui3.PageLambda;
import app.util.IconUtils;
import app.util.MathUtils;
import app.vector.ImageVector;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import app.vector.path.PathBuilder;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import com.belvalin.core.text.CharStyle;
import com.belvalin.core.text.ListKind;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.tools.Tool;

/**
 * Formatting toolbar for text editing: check lists, character styles, font size,
 * lists, alignment and indentation. The root composable is {@link #FormatToolbar}.
 */
public abstract class CodeBlockUi {

    public static final void FormatToolbar(NoteEditor editor, Composer $composer, int $changed) {
        NullChecks.checkParameter("editor", editor);
        $composer.startRestartGroup(-139324129);
        // The editor's slot gets 4 when the editor differs from the last composition and 2 when it
        // is the same. These bits are ORed into whatever the caller already passed in $changed.
        int $dirty = $changed | ($composer.changed(editor) ? 4 : 2);
        RecomposeScope scope;
        PageLambda restart;
        // The body runs only when shouldExecute says so. Otherwise the else branch calls
        // skipToGroupEnd, and the output from the last composition stays in place.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // The toolbar is only shown while the text tool is active and no transform is in progress.
            if (editor.currentTool() != Tool.TEXT || editor.getViewTransform() != null) {
                // The restart block is registered even when nothing is drawn. Once the tool or
                // transform changes, the scope can re-run this function with the same editor and
                // flags.
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    restart = new PageLambda(editor, $changed, 15);
                    scope.updateBlock = restart;
                    return;
                }
                // A null scope means this composition read no observable state, so there is
                // nothing to restart.
                return;
            }
            // Only the primary colour of the scheme is used here, as the toolbar background.
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            editor.getPageIndex();
            editor.getDocIndex();
            // The character styles at the cursor drive the colour, highlight, font face, size and
            // the four style toggles below.
            CharStyle span = editor.currentSpan();
            Paragraph para = editor.currentParagraph();
            boolean hasTable;
            // A null paragraph counts as having no table.
            if ((para != null ? para.table : null) != null) {
                hasTable = true;
            } else {
                hasTable = false;
            }
            // Each rememberedValue call reads the next slot in call order. The remember calls in
            // this method must therefore run in the same sequence on every composition. A remember
            // placed inside a new condition would shift every later slot and hand the wrong object
            // to later items.
            Object it$iv = $composer.rememberedValue();
            EmptySlot empty = ComposerConstants.empty;
            if (it$iv == empty) {
                // The dialog-open flag starts false and survives recomposition in its remembered
                // slot. Only the toolbar's dialog item and the dialog's own dismiss callback
                // change it.
                it$iv = ComposeUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(it$iv);
            }
            MutableState dialogOpen = (MutableState) it$iv;
            // The toolbar fills the width at a fixed height of 48 on the primary colour and
            // scrolls horizontally. Items that do not fit can then be reached by scrolling instead
            // of being clipped.
            Modifier bg = Background.horizontalScroll(Background.background(Sizing.height(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 48), ThemeColorsKt.toColor(colors.primary), Shapes.rectangle), Background.rememberScrollState($composer),
                    false);
            // Items are packed from the start and centred vertically within the 48-high row.
            RowMeasurePolicy rower = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, $composer, 54);
            // The composer's long key hash is folded to an int so it can be stored on the node.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier modifier = ModifierFactory.materialize($composer, bg);
            ComposeNodeFactory constructor = ComposeNodeFactories.Constructor;
            // The row node is created on first insertion and reused afterwards. The updaters below
            // then push the measure policy, composition locals, key hash and modifier onto that
            // node before any children are composed.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.initUpdater(ComposeNodeFactories.SetMeasurePolicy, $composer, rower);
            ComposeUtils.initUpdater(ComposeNodeFactories.SetCompositionLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.initUpdater(ComposeNodeFactories.SetCompoundKeyHash, $composer, keyHashValue);
            ComposeUtils.updateKeyHash($composer, ComposeNodeFactories.ApplyCompoundKeyHash);
            ComposeUtils.initUpdater(ComposeNodeFactories.SetModifier, $composer, modifier);
            // Each icon is built on first use and stored in a static cache field. Later
            // compositions reuse the stored vector, so its 24 by 24 viewport and paths are built
            // once per process.
            ImageVector checkBoxIcon = IconCache.checkBox;
            if (checkBoxIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(19.0F, 3.0F);
                path.lineTo(5.0F, 3.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(21.0F, 5.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(19.0F, 19.0F);
                path.lineTo(5.0F, 19.0F);
                path.lineTo(5.0F, 5.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(14.0F);
                path.close();
                path.moveTo(17.99F, 9.0F);
                path.lineToRelative(-1.41F, -1.42F);
                path.lineToRelative(-6.59F, 6.59F);
                path.lineToRelative(-2.58F, -2.57F);
                path.lineToRelative(-1.42F, 1.41F);
                path.lineToRelative(4.0F, 3.99F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                checkBoxIcon = builder.build();
                IconCache.checkBox = checkBoxIcon;
            }
            String checkListLabel = MathUtils.stringResource(2131427410, $composer);
            boolean isCheckList;
            // The check-list item appears selected only when the current paragraph's list kind is
            // CHECK. A null paragraph leaves it unselected.
            if ((para != null ? para.listKind : null) == ListKind.CHECK) {
                isCheckList = true;
            } else {
                isCheckList = false;
            }
            // Paragraph-level items (check list, numbered and bulleted lists, paragraph style,
            // indent) are disabled while the current paragraph holds a table. Character styles and
            // alignment stay enabled.
            boolean z = !hasTable;
            // This keeps only the editor's change bits. A value of 4 means the editor instance
            // differs from the previous composition. The same bits are passed to the child
            // sections as their own change flags.
            int editorDirty = $dirty & 0xe;
            // When the editor has changed, the remembered callback is rebuilt so it captures the
            // new editor. Otherwise the one stored in the slot is reused.
            boolean invalid$iv = editorDirty == 4;
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv || it$iv2 == empty) {
                it$iv2 = new EditorActions(editor, 21);
                $composer.updateRememberedValue(it$iv2);
            }
            showToggleItem(checkBoxIcon, checkListLabel, isCheckList, z, (Callback) it$iv2, $composer, 0, 0);
            // Dividers separate the toolbar into groups: check list, colours, font, size,
            // character styles, lists and dialog, then alignment and indentation.
            showDivider(0, $composer);
            drawTintedSection(editor, span.color, $composer, editorDirty);
            drawListPanel(editor, span.highlight, $composer, editorDirty);
            showDivider(0, $composer);
            drawTitledSection(editor, span.face, $composer, editorDirty);
            Double sizePt = span.sizePt;
            // The span's own size wins. When the span has no size, the editor's default text size
            // is shown. For example, a span with sizePt null under a default of 12.0 shows 12.0.
            double pt$iv = sizePt != null ? sizePt.doubleValue() : editor.canvasState.settings.textDefaults.sizePt;
            boolean invalid$iv2 = editorDirty == 4;
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv3 == empty) {
                // The size handler is remembered like the toggle callbacks and rebuilt only when
                // the editor changes.
                it$iv3 = new EditorEventHandler(editor, 11);
                $composer.updateRememberedValue(it$iv3);
            }
            weightRow(pt$iv, (ValueCallback) it$iv3, $composer, 0);
            showDivider(0, $composer);
            ImageVector vector$iv2 = IconCache.formatBold;
            if (vector$iv2 == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(15.6F, 10.79F);
                path.curveToRelative(0.97F, -0.67F, 1.65F, -1.77F, 1.65F, -2.79F);
                path.curveToRelative(0.0F, -2.26F, -1.75F, -4.0F, -4.0F, -4.0F);
                path.lineTo(7.0F, 4.0F);
                path.verticalLineToRelative(14.0F);
                path.horizontalLineToRelative(7.04F);
                path.curveToRelative(2.09F, 0.0F, 3.71F, -1.7F, 3.71F, -3.79F);
                path.curveToRelative(0.0F, -1.52F, -0.86F, -2.82F, -2.15F, -3.42F);
                path.close();
                path.moveTo(10.0F, 6.5F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(-3.0F);
                path.close();
                path.moveTo(13.5F, 15.5F);
                path.lineTo(10.0F, 15.5F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(3.5F);
                path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                vector$iv2 = builder.build();
                IconCache.formatBold = vector$iv2;
            }
            String res$iv2 = MathUtils.stringResource(2131427353, $composer);
            boolean z2 = span.bold;
            boolean invalid$iv3 = editorDirty == 4;
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv4 == empty) {
                it$iv4 = new EditorActions(editor, 22);
                $composer.updateRememberedValue(it$iv4);
            }
            showToggleItem(vector$iv2, res$iv2, z2, false, (Callback) it$iv4, $composer, 0, 8);
            ImageVector vector$iv3 = StyleIconCache.formatItalic;
            if (vector$iv3 == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatItalic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(10.0F, 4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(2.21F);
                path.lineToRelative(-3.42F, 8.0F);
                path.horizontalLineTo(6.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(-2.21F);
                path.lineToRelative(3.42F, -8.0F);
                path.horizontalLineTo(18.0F);
                path.verticalLineTo(4.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                vector$iv3 = builder.build();
                StyleIconCache.formatItalic = vector$iv3;
            }
            String res$iv3 = MathUtils.stringResource(2131427614, $composer);
            boolean italic = span.italic;
            boolean invalid$iv4 = editorDirty == 4;
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv5 == empty) {
                it$iv5 = new EditorActions(editor, 23);
                $composer.updateRememberedValue(it$iv5);
            }
            showToggleItem(vector$iv3, res$iv3, italic, false, (Callback) it$iv5, $composer, 0, 8);
            ImageVector vector$iv4 = StyleIconCache.formatUnderlined;
            if (vector$iv4 == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatUnderlined", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                path.lineTo(18.0F, 3.0F);
                path.horizontalLineToRelative(-2.5F);
                path.verticalLineToRelative(8.0F);
                path.curveToRelative(0.0F, 1.93F, -1.57F, 3.5F, -3.5F, 3.5F);
                path.reflectiveCurveTo(8.5F, 12.93F, 8.5F, 11.0F);
                path.lineTo(8.5F, 3.0F);
                path.lineTo(6.0F, 3.0F);
                path.verticalLineToRelative(8.0F);
                path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                path.close();
                path.moveTo(5.0F, 19.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(5.0F, 19.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                vector$iv4 = builder.build();
                StyleIconCache.formatUnderlined = vector$iv4;
            }
            String res$iv4 = MathUtils.stringResource(2131428082, $composer);
            boolean underline = span.underline;
            boolean invalid$iv5 = editorDirty == 4;
            Object it$iv6 = $composer.rememberedValue();
            if (invalid$iv5 || it$iv6 == empty) {
                it$iv6 = new EditorActions(editor, 13);
                $composer.updateRememberedValue(it$iv6);
            }
            showToggleItem(vector$iv4, res$iv4, underline, false, (Callback) it$iv6, $composer, 0, 8);
            ImageVector vector$iv5 = IconCache.formatStrikethrough;
            if (vector$iv5 == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatStrikethrough", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(10.0F, 19.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                path.moveTo(5.0F, 4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineTo(5.0F);
                path.close();
                path.moveTo(3.0F, 14.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(3.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                vector$iv5 = builder.build();
                IconCache.formatStrikethrough = vector$iv5;
            }
            String res$iv5 = MathUtils.stringResource(2131427974, $composer);
            boolean strike = span.strike;
            boolean invalid$iv6 = editorDirty == 4;
            Object it$iv7 = $composer.rememberedValue();
            if (invalid$iv6 || it$iv7 == empty) {
                it$iv7 = new EditorActions(editor, 14);
                $composer.updateRememberedValue(it$iv7);
            }
            showToggleItem(vector$iv5, res$iv5, strike, false, (Callback) it$iv7, $composer, 0, 8);
            showDivider(0, $composer);
            // With no current paragraph, the indent shown is 0.
            drawCounterLabel(editor, para != null ? para.indent : 0, z, $composer, editorDirty);
            ImageVector numberedIcon = LayoutIconCache.formatListNumbered;
            if (numberedIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatListNumbered", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(2.0F, 17.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(0.5F);
                path.lineTo(3.0F, 17.5F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(0.5F);
                path.lineTo(2.0F, 19.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(-4.0F);
                path.lineTo(2.0F, 16.0F);
                path.verticalLineToRelative(1.0F);
                path.close();
                path.moveTo(3.0F, 8.0F);
                path.horizontalLineToRelative(1.0F);
                path.lineTo(4.0F, 4.0F);
                path.lineTo(2.0F, 4.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                path.moveTo(2.0F, 11.0F);
                path.horizontalLineToRelative(1.8F);
                path.lineTo(2.0F, 13.1F);
                path.verticalLineToRelative(0.9F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(-1.0F);
                path.lineTo(3.2F, 13.0F);
                path.lineTo(5.0F, 10.9F);
                path.lineTo(5.0F, 10.0F);
                PathHelpers.lineToVerticalClose(path, 2.0F, 10.0F, 1.0F);
                path.moveTo(7.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.lineTo(21.0F, 5.0F);
                path.lineTo(7.0F, 5.0F);
                path.close();
                path.moveTo(7.0F, 19.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 7.0F, 17.0F, 2.0F);
                path.moveTo(7.0F, 13.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 7.0F, 11.0F, 2.0F);
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                numberedIcon = builder.build();
                LayoutIconCache.formatListNumbered = numberedIcon;
            }
            String numberedLabel = MathUtils.stringResource(2131427809, $composer);
            // This is selected only for an ORDERED paragraph. A null paragraph leaves it
            // unselected.
            boolean isNumbered = (para != null ? para.listKind : null) == ListKind.ORDERED;
            boolean invalid$iv7 = editorDirty == 4;
            Object it$iv8 = $composer.rememberedValue();
            if (invalid$iv7 || it$iv8 == empty) {
                it$iv8 = new EditorActions(editor, 15);
                $composer.updateRememberedValue(it$iv8);
            }
            showToggleItem(numberedIcon, numberedLabel, isNumbered, z, (Callback) it$iv8, $composer, 0, 0);
            ImageVector bulletIcon = StyleIconCache.formatListBulleted;
            if (bulletIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.FormatListBulleted", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(4.0F, 10.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                path.close();
                path.moveTo(4.0F, 4.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.reflectiveCurveTo(3.17F, 7.5F, 4.0F, 7.5F);
                path.reflectiveCurveTo(5.5F, 6.83F, 5.5F, 6.0F);
                path.reflectiveCurveTo(4.83F, 4.5F, 4.0F, 4.5F);
                path.close();
                path.moveTo(4.0F, 16.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.68F, -1.5F, 1.5F);
                path.reflectiveCurveToRelative(0.68F, 1.5F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(1.5F, -0.68F, 1.5F, -1.5F);
                path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                path.close();
                path.moveTo(7.0F, 19.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 7.0F, 17.0F, 2.0F);
                path.moveTo(7.0F, 13.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 7.0F, 11.0F, 2.0F);
                path.moveTo(7.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.lineTo(21.0F, 5.0F);
                path.lineTo(7.0F, 5.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                bulletIcon = builder.build();
                StyleIconCache.formatListBulleted = bulletIcon;
            }
            String bulletLabel = MathUtils.stringResource(2131427357, $composer);
            // This is selected only for a BULLET paragraph. A null paragraph leaves it unselected.
            boolean isBullet = (para != null ? para.listKind : null) == ListKind.BULLET;
            boolean invalid$iv8 = editorDirty == 4;
            Object it$iv9 = $composer.rememberedValue();
            if (invalid$iv8 || it$iv9 == empty) {
                it$iv9 = new EditorActions(editor, 16);
                $composer.updateRememberedValue(it$iv9);
            }
            showToggleItem(bulletIcon, bulletLabel, isBullet, z, (Callback) it$iv9, $composer, 0, 0);
            // With no current paragraph, the style section receives null.
            paragraphStyleItem(editor, para != null ? para.style : null, z, $composer, editorDirty);
            ImageVector dialogIcon = IconUtils.dialogIcon();
            String dialogLabel = MathUtils.stringResource(2131427612, $composer);
            // The dialog item is enabled only while the editor reports the dialog as available and
            // the cursor is not in a table. It is never shown as selected.
            boolean dialogEnabled = (Boolean) editor.dialogAvailable.getValue() && !hasTable;
            // This callback captures only the dialog state, not the editor. For that reason it has
            // no editor-change check and is created just once.
            Object it$iv10 = $composer.rememberedValue();
            if (it$iv10 == empty) {
                it$iv10 = new StateActions(dialogOpen, 3);
                $composer.updateRememberedValue(it$iv10);
            }
            // The selected argument is always false here, so this item acts as a plain button that
            // opens the dialog.
            showToggleItem(dialogIcon, dialogLabel, false, dialogEnabled, (Callback) it$iv10, $composer, 24576, 4);
            showDivider(0, $composer);
            ParaAlign align;
            // With no paragraph, or a paragraph without an alignment, the button shows the
            // left-align icon.
            if (para == null || (align = para.align) == null) {
                align = ParaAlign.LEFT;
            }
            ImageVector alignIcon;
            // Only one alignment button is shown, and its icon follows the current alignment.
            switch (align) {
                case LEFT:
                    {
                        alignIcon = StyleIconCache.formatAlignLeft;
                        if (alignIcon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("Filled.FormatAlignLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(15.0F, 15.0F);
                        path.lineTo(3.0F, 15.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(15.0F, 7.0F);
                        path.lineTo(3.0F, 7.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.lineTo(15.0F, 7.0F);
                        path.close();
                        path.moveTo(3.0F, 13.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(3.0F, 21.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 19.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                        alignIcon = builder.build();
                        StyleIconCache.formatAlignLeft = alignIcon;
                        break;
                    }
                case CENTER:
                    {
                        alignIcon = LayoutIconCache.formatAlignCenter;
                        if (alignIcon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("Filled.FormatAlignCenter", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(7.0F, 15.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(7.0F, 15.0F);
                        path.close();
                        path.moveTo(3.0F, 21.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 19.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(3.0F, 13.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(7.0F, 7.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.lineTo(17.0F, 7.0F);
                        path.lineTo(7.0F, 7.0F);
                        path.close();
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                        alignIcon = builder.build();
                        LayoutIconCache.formatAlignCenter = alignIcon;
                        break;
                    }
                case RIGHT:
                    {
                        alignIcon = LayoutIconCache.formatAlignRight;
                        if (alignIcon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("Filled.FormatAlignRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(3.0F, 21.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 19.0F, 2.0F);
                        path.moveTo(9.0F, 17.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 9.0F, 15.0F, 2.0F);
                        path.moveTo(3.0F, 13.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 11.0F, 2.0F);
                        path.moveTo(9.0F, 9.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.lineTo(21.0F, 7.0F);
                        PathHelpers.lineToVerticalClose(path, 9.0F, 7.0F, 2.0F);
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                        alignIcon = builder.build();
                        LayoutIconCache.formatAlignRight = alignIcon;
                        break;
                    }
                case JUSTIFY:
                    {
                        alignIcon = IconCache.formatAlignJustify;
                        if (alignIcon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("Filled.FormatAlignJustify", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(3.0F, 21.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 19.0F, 2.0F);
                        path.moveTo(3.0F, 17.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 15.0F, 2.0F);
                        path.moveTo(3.0F, 13.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 11.0F, 2.0F);
                        path.moveTo(3.0F, 9.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 7.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 7.0F, 2.0F);
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                        alignIcon = builder.build();
                        IconCache.formatAlignJustify = alignIcon;
                        break;
                    }
                default:
                    // Any alignment value outside the four handled cases ends composition with an
                    // exception.
                    throw new NoBranchException(0);
            }
            String alignLabel = MathUtils.stringResource(2131427338, $composer);
            // The alignment button is highlighted only when a paragraph exists and its alignment
            // is not LEFT. With no paragraph it is never highlighted.
            boolean alignActive = para != null && para.align != ParaAlign.LEFT;
            boolean invalid$iv9 = editorDirty == 4;
            Object it$iv11 = $composer.rememberedValue();
            if (invalid$iv9 || it$iv11 == empty) {
                it$iv11 = new EditorActions(editor, 17);
                $composer.updateRememberedValue(it$iv11);
            }
            showToggleItem(alignIcon, alignLabel, alignActive, false, (Callback) it$iv11, $composer, 0, 8);
            ImageVector indentIcon = IconCache.formatIndentIncrease;
            if (indentIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.FormatIndentIncrease", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(3.0F, 21.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 3.0F, 19.0F, 2.0F);
                path.moveTo(3.0F, 8.0F);
                path.verticalLineToRelative(8.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.lineToRelative(-4.0F, -4.0F);
                path.close();
                path.moveTo(11.0F, 17.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 15.0F, 2.0F);
                path.moveTo(3.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(18.0F);
                path.lineTo(21.0F, 3.0F);
                path.lineTo(3.0F, 3.0F);
                path.close();
                path.moveTo(11.0F, 9.0F);
                path.horizontalLineToRelative(10.0F);
                path.lineTo(21.0F, 7.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 7.0F, 2.0F);
                path.moveTo(11.0F, 13.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 11.0F, 2.0F);
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                indentIcon = builder.build();
                IconCache.formatIndentIncrease = indentIcon;
            }
            String indentLabel = MathUtils.stringResource(2131427606, $composer);
            boolean invalid$iv10 = editorDirty == 4;
            Object it$iv12 = $composer.rememberedValue();
            if (invalid$iv10 || it$iv12 == empty) {
                it$iv12 = new EditorActions(editor, 19);
                $composer.updateRememberedValue(it$iv12);
            }
            // Increasing the indent is never shown as selected. It is enabled whenever the
            // paragraph holds no table.
            showToggleItem(indentIcon, indentLabel, false, z, (Callback) it$iv12, $composer, 0, 4);
            ImageVector outdentIcon = LayoutIconCache.formatIndentDecrease;
            if (outdentIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.FormatIndentDecrease", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(11.0F, 17.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 15.0F, 2.0F);
                path.moveTo(3.0F, 12.0F);
                path.lineToRelative(4.0F, 4.0F);
                path.lineTo(7.0F, 8.0F);
                path.lineToRelative(-4.0F, 4.0F);
                path.close();
                path.moveTo(3.0F, 21.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 3.0F, 19.0F, 2.0F);
                path.moveTo(3.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(18.0F);
                path.lineTo(21.0F, 3.0F);
                path.lineTo(3.0F, 3.0F);
                path.close();
                path.moveTo(11.0F, 9.0F);
                path.horizontalLineToRelative(10.0F);
                path.lineTo(21.0F, 7.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 7.0F, 2.0F);
                path.moveTo(11.0F, 13.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 11.0F, 2.0F);
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                outdentIcon = builder.build();
                LayoutIconCache.formatIndentDecrease = outdentIcon;
            }
            String outdentLabel = MathUtils.stringResource(2131427812, $composer);
            // Decreasing the indent is enabled only when the paragraph is nested at least one
            // level. A null paragraph counts as level 0, so the button is disabled. Unlike
            // increasing the indent, this does not depend on the table check.
            boolean canOutdent = (para != null ? para.nestingLevel : 0) > 0;
            boolean invalid$iv11 = editorDirty == 4;
            Object it$iv13 = $composer.rememberedValue();
            if (invalid$iv11 || it$iv13 == empty) {
                it$iv13 = new EditorActions(editor, 20);
                $composer.updateRememberedValue(it$iv13);
            }
            showToggleItem(outdentIcon, outdentLabel, false, canOutdent, (Callback) it$iv13, $composer, 0, 4);
            // This closes the row node. The dialog below is composed after the toolbar row, not
            // inside it.
            $composer.end(true);
            // The two branches use distinct replace-group keys. Opening or closing the dialog then
            // swaps whole groups instead of mixing the dialog's slots with the empty branch.
            if ((Boolean) dialogOpen.getValue()) {
                $composer.startReplaceGroup(-746401840);
                Object it$iv14 = $composer.rememberedValue();
                if (it$iv14 == empty) {
                    it$iv14 = new StateActions(dialogOpen, 13);
                    $composer.updateRememberedValue(it$iv14);
                }
                // Dismissing the dialog goes through a callback that holds only dialogOpen, so it
                // is remembered once and never rebuilt. The editor's change bits are forwarded in
                // the low bits of the flags.
                EditorDialogs.toolDialog(editor, null, (Callback) it$iv14, $composer, editorDirty | 0x1b0);
            } else {
                // The closed branch opens an empty group, so the end(false) below always has a
                // group to close.
                $composer.startReplaceGroup(-1670874589);
            }
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        // When the group read no state there is no scope, and no restart block is needed.
        if (scope == null) {
            return;
        }
        // This block re-invokes the function with the original $changed bits when the scope is
        // invalidated.
        restart = new PageLambda(editor, $changed, 16);
        scope.updateBlock = restart;
    }
}
