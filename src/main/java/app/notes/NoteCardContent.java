/*
 * Renders one of three composable items, chosen by the tag field set at construction. Tag 1 passes
 * the payload, both flags and the action to ThemePickerKt.ThemeOptionItem, and every other tag
 * except 0 passes them to EditorToolbar.renderBlockItem. Tag 0 builds a note card itself. The card
 * is an outer column holding a cover box (an optional bitmap plus an overlay), then a text column
 * (subject/stage line, title and description), then a row (author and optional likes and comments
 * counts), then a status label for unpublished notes. Each layout node is built in the same order:
 * policy, key hash, scope, modifier, node creation or reuse, slot writes, and a closing
 * endGroup(true).
 */
package app.notes;

import app.text.TextLine;

import app.text.TextDefaults;

import app.canvas.CardContainer;
import app.canvas.AppTheme;
import app.canvas.LabelText;
import app.canvas.ColorFactory;

import app.compose.CompositionLocal;
import app.compose.CompositionScopeRef;
import app.compose.Composer;
import app.compose.ComposeUtils;

import app.compose.core.ComposeLocals;
import app.compose.core.ComposeNodeApplier;
import app.compose.core.ComposeNodeFactories;
import app.compose.core.ComposeNodeFactory;
import app.compose.core.ModifierKey;
import app.compose.core.SlotKey;

import app.compose.lambda.ComposableLambda2;

import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.modifier.Alignment;
import app.modifier.HorizontalAlignment;
import app.modifier.Arrangement;

import app.animation.Duration;
import app.animation.Easing;

import app.build.BuilderUtils;

import app.draw.ClipModifiers;

import app.font.FontWeightSpec;

import app.collections.ListUtils;
import app.collections.ListUtils2;

import U2.Intrinsics;

import app.text.StringUtils;

import kotlin.Unit;

import app.render2.TextSizeHelpers;

import app.check.Preconditions;

import app.ui.compose.PagePreviewContent;

import app.ui4.Box;

import app.graphics.BitmapResult;
import app.graphics.ColorCompanion;
import app.graphics.BlendModeMapper;

import app.layout.SizeModifiers;
import app.layout.FlowLayouts;
import app.layout.SpacingConfig;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.RowLayout;
import app.layout.RowPolicy;
import app.layout.ColumnScope2;
import app.layout.WeightInfo;
import app.layout.FillLayouts;

import T2.Function2;
import functions.Action;

import com.belvalin.core.text.SlashCommandEntry;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import app.editor2.ColourPreset;
import app.editor2.EditorToolbar;
import app.editor2.ThemePickerKt;

public final class NoteCardContent implements Function2 {

    /**
     * Chooses the branch in invoke. The first constructor always sets it to 0, and the second
     * takes it from its last argument.
     */
    public final int tag;
    /**
     * For tag 0 this is the bitmap map, for tag 1 a ColourPreset, and for other tags a
     * SlashCommandEntry. invoke casts it to match.
     */
    public final Object payload;
    /**
     * In tag 0 this decides whether the likes count is drawn. Other tags pass it on as the second
     * argument of the delegate call.
     */
    public final boolean showLikes;
    /**
     * In tag 0 this decides whether the comments count is drawn. Other tags pass it on as the
     * third argument of the delegate call.
     */
    public final boolean showComments;

    /**
     * Builds the tag 0 note card. The bitmaps map is looked up by a key made from the note's "id"
     * and "revision".
     */
    public NoteCardContent(Map bitmaps, JSONObject note, boolean showLikes, boolean showComments) {
        this.tag = 0;
        this.payload = bitmaps;
        this.extra = note;
        this.showLikes = showLikes;
        this.showComments = showComments;
    }

    /**
     * Holds the JSONObject note for tag 0 and an Action for the other tags.
     */
    public final Object extra;

    /**
     * The int parameter before tag is accepted but not stored.
     */
    public NoteCardContent(Object payload, boolean showLikes, boolean showComments, Action extra, int ignored, int tag) {
        this.tag = tag;
        this.payload = payload;
        this.showLikes = showLikes;
        this.showComments = showComments;
        this.extra = extra;
    }

    /**
     * The first argument is the Composer and the second the boxed Integer change flags. Every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.tag) {
                default:
                    SlashCommandEntry entry = (SlashCommandEntry) this.payload;
                    Action action = (Action) this.extra;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The line above only casts the flags so a non-Integer fails. The delegate
                    // gets changedBits(1) rather than the caller's flags.
                    int bit = ComposeUtils.changedBits(1);
                    EditorToolbar.renderBlockItem(entry, this.showLikes, this.showComments, action, composer, bit);
                    return Unit.INSTANCE;
                case 1:
                    ColourPreset preset = (ColourPreset) this.payload;
                    Action action2 = (Action) this.extra;
                    Composer composer2 = (Composer) first;
                    ((Integer) second).getClass();
                    int bit2 = ComposeUtils.changedBits(1);
                    ThemePickerKt.ThemeOptionItem(preset, this.showLikes, this.showComments, action2, (app.compose.UiComposer) composer2, bit2);
                    return Unit.INSTANCE;
                case 0:
                    Map map = (Map) this.payload;
                    JSONObject note = (JSONObject) this.extra;
                    Composer composer3 = (Composer) first;
                    int flags = (Integer) second;
                    // Only a low two-bit value of 2 counts as unchanged. For example, flags 2
                    // gives false and flags 3 gives true, and together with the low bit this lets
                    // shouldExecute decide whether to skip.
                    boolean changed = (flags & 3) != 2;
                    int bit3 = flags & 1;
                    ComposeLocals locals = composer3.locals;
                    // When execution is skipped, skipToGroupEnd keeps the output from the previous
                    // composition.
                    if (composer3.shouldExecute(bit3, changed)) {
                        ModifierCompanion companion = ModifierCompanion.instance;
                        // Outer column: 12 padding on each side, 14 between children,
                        // start-aligned.
                        Modifier padded = FlowLayouts.padding(companion, 12);
                        SpacingConfig spacing14 = Arrangements.spacedBy(14);
                        HorizontalAlignment startAlign = Alignment.startAlign;
                        ColumnScope2 column = BoxLayouts.create(spacing14, startAlign, composer3, 6);
                        // The composite key hash is folded to an int here because it is stored in
                        // hashSlot once the node exists.
                        int hashCode = Long.hashCode(composer3.compositeKeyHash);
                        CompositionScopeRef scopeRef = composer3.recomposeScope();
                        Modifier wrapped = ModifierFactory.materialize(composer3, padded);
                        ComposeNodeFactory.instance.getClass();
                        ComposeNodeApplier applier = ComposeNodeFactories.nodeApplier;
                        // The node is created on first insertion and reused on recomposition. The
                        // slot writes below must follow one of these two calls.
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(applier);
                        } else {
                            composer3.useNode();
                        }
                        SlotKey layoutSlot = ComposeNodeFactories.layoutSlot;
                        ComposeUtils.set(layoutSlot, composer3, column);
                        SlotKey scopeSlot = ComposeNodeFactories.scopeSlot;
                        ComposeUtils.set(scopeSlot, composer3, scopeRef);
                        Integer boxedHash = hashCode;
                        SlotKey hashSlot = ComposeNodeFactories.hashSlot;
                        ComposeUtils.set(hashSlot, composer3, boxedHash);
                        ModifierKey modifierKey = ComposeNodeFactories.modifierKey;
                        ComposeUtils.setModifierKey(composer3, modifierKey);
                        SlotKey modifierSlot = ComposeNodeFactories.modifierSlot;
                        ComposeUtils.set(modifierSlot, composer3, wrapped);
                        // Cover box: full width, aspect ratio 1.5, corners clipped at 15 dp, and a
                        // fixed background colour drawn under the image.
                        Modifier boxed = Box.background(ClipModifiers.clip(FlowLayouts.aspectRatio(SizeModifiers.fillWidth(companion, 1.0F), 1.5F), Easing.dp(15)), BlendModeMapper.color(4294638069L), BlendModeMapper.plainShape);
                        // The cover's children are centred.
                        TextLine textLine = FillLayouts.boxPolicy(Alignment.Center, false);
                        int hashCode1 = Long.hashCode(composer3.compositeKeyHash);
                        CompositionScopeRef scopeRef1 = composer3.recomposeScope();
                        Modifier wrapped1 = ModifierFactory.materialize(composer3, boxed);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(applier);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUtils.set(layoutSlot, composer3, textLine);
                        ComposeUtils.set(scopeSlot, composer3, scopeRef1);
                        // updateNode does the hash and modifier-key work that the outer node does
                        // with separate set and setModifierKey calls.
                        BuilderUtils.updateNode(hashCode1, composer3, hashSlot, composer3, modifierKey);
                        ComposeUtils.set(modifierSlot, composer3, wrapped1);
                        // The key is the id, a colon, then the revision; for example, id "n1" with
                        // revision 3 gives "n1:3". getString and getInt throw JSONException when
                        // the field is missing, and rethrow passes that on.
                        Bitmap bitmap = (Bitmap) map.get(note.getString("id") + ":" + note.getInt("revision"));
                        // With no bitmap an empty group is still opened and closed, under its own
                        // key, so the slot layout stays consistent between the two cases.
                        if (bitmap == null) {
                            composer3.startGroup(-1505987113);
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(-1505987112);
                            // The bitmap is drawn filling the cover box, with a fixed
                            // content-description string and TextDefaults.scaleMode.
                            Box.imageCard(new BitmapResult(bitmap), "笔记首页预览", SizeModifiers.fillParent, null, TextDefaults.scaleMode, composer3, 25008, 232);
                            composer3.endGroup(false);
                        }
                        // The value 9 is used twice: for the overlay's dp size argument and for
                        // the text column's spacing.
                        float spacing = 9;
                        Duration size = Easing.dp(spacing);
                        long bgColor = BlendModeMapper.color(3710133284L);
                        long textColor = ColorCompanion.baseColor;
                        // The overlay card has 8 padding, a semi-transparent background and base
                        // text colour. Its content comes from PagePreviewContent(22, note).
                        CardContainer.show(FlowLayouts.padding(companion, 8), size, bgColor, textColor, 0.0F, 0.0F, null, ComposableLambda2.composableLambda(-1091621466, new PagePreviewContent(22, note), composer3), composer3, 12586374, 112);
                        // Closes the cover box node; the outer column stays open.
                        composer3.endGroup(true);
                        // The text column gets a 6 margin and 9 spacing between its lines.
                        Modifier topModifier = FlowLayouts.margin(companion, 6, 0.0F, 2);
                        ColumnScope2 column1 = BoxLayouts.create(Arrangements.spacedBy(spacing), startAlign, composer3, 6);
                        int hashCode2 = Long.hashCode(composer3.compositeKeyHash);
                        CompositionScopeRef scopeRef3 = composer3.recomposeScope();
                        Modifier wrapped3 = ModifierFactory.materialize(composer3, topModifier);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(applier);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUtils.set(layoutSlot, composer3, column1);
                        ComposeUtils.set(scopeSlot, composer3, scopeRef3);
                        BuilderUtils.updateNode(hashCode2, composer3, hashSlot, composer3, modifierKey);
                        ComposeUtils.set(modifierSlot, composer3, wrapped3);
                        // optString returns "" for a missing field, so both array entries are
                        // non-null. Blank entries are then dropped before joining.
                        String[] ss = new String[2];
                        ss[0] = note.optString("subject");
                        ss[1] = note.optString("stage");
                        Iterable iterable = ListUtils.asList(ss);
                        ArrayList list = new ArrayList();
                        for (Object item : iterable) {
                            Object castItem;
                            Object itemValue = castItem = item;
                            String s = (String) castItem;
                            // Throws if an entry is null; with optString this check passes.
                            Intrinsics.checkNotNull(s);
                            if (!StringUtils.isBlank(s)) {
                                list.add(itemValue);
                            }
                        }
                        // For example, subject "Math" with a blank stage gives "Math", and two
                        // non-blank values are joined with " · ". Two blanks give an empty string.
                        String s = ListUtils2.joinToString(list, " · ", null, null, null, 62);
                        // The subject/stage label is drawn only when the joined text is not blank.
                        // Its colour is labelColor from the current AppTheme.
                        if (!StringUtils.isBlank(s)) {
                            composer3.startGroup(-1392673152);
                            LabelText.draw(s, null, ((AppTheme) composer3.consume(ColorFactory.themeLocal)).labelColor, TextSizeHelpers.packIntToLong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                        } else {
                            composer3.startGroup(-225924889);
                        }
                        composer3.endGroup(false);
                        // Unlike description, title uses getString, so a note without "title"
                        // throws JSONException.
                        String title = note.getString("title");
                        Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                        // Title text at size 18 in bold.
                        LabelText.draw(title, null, 0L, TextSizeHelpers.packIntToLong(18), FontWeightSpec.bold, null, 0L, null, 0L, 2, false, 2, 0, null, composer3, 1597440, 24960, 241582);
                        String description = note.optString("description");
                        Intrinsics.checkNotNullExpressionValue("optString(...)", description);
                        long descriptionSize = TextSizeHelpers.packIntToLong(13);
                        CompositionLocal themeLocal = ColorFactory.themeLocal;
                        long surfaceColor = ((AppTheme) composer3.consume(themeLocal)).secondaryColor;
                        // Description at size 13 in the theme's secondary colour. Its minimum
                        // height of 36 keeps the row below at a stable offset when the description
                        // is short or empty.
                        LabelText.draw(description, SizeModifiers.minHeight(companion, 36, 0.0F, 2), surfaceColor, descriptionSize, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer3, 24624, 24960, 241640);
                        Modifier fill = SizeModifiers.fillWidth(companion, 1.0F);
                        Arrangement arrangement = Alignment.rowAlign;
                        // The full-width row holds the author and the counts. The third argument
                        // passes the row's vertical alignment.
                        RowPolicy rowPolicy = RowLayout.create(Arrangements.defaultSpacing, arrangement, composer3, 48);
                        int hashCode3 = Long.hashCode(composer3.compositeKeyHash);
                        CompositionScopeRef scopeRef4 = composer3.recomposeScope();
                        Modifier wrapped4 = ModifierFactory.materialize(composer3, fill);
                        ComposeNodeFactory.instance.getClass();
                        ComposeNodeApplier applier2 = ComposeNodeFactories.nodeApplier;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(applier2);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUtils.set(ComposeNodeFactories.layoutSlot, composer3, rowPolicy);
                        ComposeUtils.set(ComposeNodeFactories.scopeSlot, composer3, scopeRef4);
                        Integer boxedHash1 = hashCode3;
                        ComposeUtils.set(ComposeNodeFactories.hashSlot, composer3, boxedHash1);
                        ComposeUtils.setModifierKey(composer3, ComposeNodeFactories.modifierKey);
                        ComposeUtils.set(ComposeNodeFactories.modifierSlot, composer3, wrapped4);
                        String author = note.getString("author");
                        Intrinsics.checkNotNullExpressionValue("getString(...)", author);
                        // The weight must be positive; with the constant 1.0 this check passes.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // The weight gives the author label the row's leftover width, so the
                        // counts sit after it.
                        WeightInfo weight = new WeightInfo(1.0F, true);
                        long authorSize = TextSizeHelpers.packIntToLong(12);
                        LabelText.draw(author, weight, ((AppTheme) composer3.consume(themeLocal)).secondaryColor, authorSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer3, 24576, 24960, 241640);
                        // optInt returns 0 when "likes" is missing, so the label shows a count of
                        // zero rather than failing.
                        if (this.showLikes) {
                            composer3.startGroup(1256588706);
                            String likes = BuilderUtils.concat(note.optInt("likes"), "赞 ");
                            long likesSize = TextSizeHelpers.packIntToLong(12);
                            LabelText.draw(likes, null, ((AppTheme) composer3.consume(themeLocal)).secondaryColor, likesSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                        } else {
                            composer3.startGroup(1253061123);
                        }
                        composer3.endGroup(false);
                        // The comments count works the same way, with 0 for a missing "comments"
                        // field.
                        if (this.showComments) {
                            composer3.startGroup(1256738684);
                            String comments = BuilderUtils.concat(note.optInt("comments"), "  评论 ");
                            long commentsSize = TextSizeHelpers.packIntToLong(12);
                            LabelText.draw(comments, null, ((AppTheme) composer3.consume(themeLocal)).secondaryColor, commentsSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(1253061123);
                            composer3.endGroup(false);
                        }
                        // Closes the row.
                        composer3.endGroup(true);
                        // Any status other than "published" draws a label: "hidden" gets one text
                        // and every other status gets the other. A missing "status" throws.
                        if (!Intrinsics.areEqual(note.getString("status"), "published")) {
                            composer3.startGroup(-1392635577);
                            LabelText.draw(Intrinsics.areEqual(note.getString("status"), "hidden") ? "已下架" : "已撤回", null, 0L, TextSizeHelpers.packIntToLong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262126);
                        } else {
                            composer3.startGroup(-225924889);
                        }
                        composer3.endGroup(false);
                        // These two calls close the text column and then the outer column, in
                        // reverse order of opening.
                        composer3.endGroup(true);
                        composer3.endGroup(true);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // A JSONException thrown while reading the note leaves invoke unchanged, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is checked at run time and the original throwable
        // propagates. The return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
