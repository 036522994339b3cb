/*
 * Renders page progress in one of two forms, and which one depends on the constructor that built
 * the object. Kind 0 draws a rounded, bordered card in theme colours that holds a circular
 * progress indicator fed by a remembered ProgressRatio, a progress label and a counter built from
 * total and page. Kind 1 draws a single text line with the page number, or a preview text for page
 * 0, coloured and weighted by how page relates to total. Both skip their body when the change
 * flags show nothing changed.
 */
package app.ui3;

import app.R;
import app.canvas.LabelText;
import app.canvas.ProgressIndicator;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptySlot;
import app.render2.TextSizeHelpers;
import app.ui4.Box;
import app.util.MathUtils;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import composehelpers.GroupHelpers;
import app.draw.Offset;
import font.FontWeightSpec;
import functions.Action;
import T2.Function2;
import graphics.BlendModeMapper;
import kotlin.Unit;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnScopeLayout;
import layout.FlowLayouts;
import layout.SizeModifiers;
import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierFactory;
import node.ComposeNodeApplier;
import node.ComposeNodeFactories;
import node.ComposeNodeFactory;
import shape.Duration;
import shape.Easing;

/**
 * 0 selects the card and any other value the single label. Only the constructors set it, and the
 * order of their parameters decides which form is built.
 */
public final class PageNumberContent implements Function2 {
    public final int kind;
    public final int page;
    public final int total;
    public final ColorScheme theme;

    /**
     * The page, total, theme order builds the single-label form.
     */
    public PageNumberContent(int page, int total, ColorScheme theme) {
        this.kind = 1;
        this.page = page;
        this.total = total;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String textI;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The same radius 14 is used for the clip and the border, so the border
                    // follows the clipped outline.
                    float cornerRadius = 14;
                    Duration shape = Easing.rounded(cornerRadius);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierClip = Offset.clip(modifierCompanion, shape);
                    // The modifiers chain the clip, a surface-colour fill, a border of width 1 in
                    // the outline colour, then padding of 32 and 26.
                    Modifier modifierA = FlowLayouts.padding(Box.border(Box.background(modifierClip, ThemeColorsKt.resolve(this.theme.surface), BlendModeMapper.RECTANGLE), 1, ThemeColorsKt.resolve(this.theme.outline), Easing.rounded(cornerRadius)), 32, 26);
                    ColumnScopeLayout columnScopeLayoutA = BoxLayouts.measurePolicy(Arrangements.columnArrangement, Alignment.columnAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionScopeRef compositionScopeRefM = composer.currentCompositionLocalMap();
                    Modifier modifierC = ModifierFactory.materialize(composer, modifierA);
                    ComposeNodeFactory.companion.getClass();
                    ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer, columnScopeLayoutA);
                    ComposeUtils.updateNode(ComposeNodeFactories.setLocals, composer, compositionScopeRefM);
                    ComposeUtils.updateNode(ComposeNodeFactories.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeUtils.applyKeyHash(composer, ComposeNodeFactories.applyKeyHash);
                    ComposeUtils.updateNode(ComposeNodeFactories.setModifier, composer, modifierC);
                    Modifier modifierSize = SizeModifiers.size(modifierCompanion, 72);
                    long accentColor = ThemeColorsKt.resolve(this.theme.accent);
                    long outlineColor = ThemeColorsKt.resolve(this.theme.outline);
                    float spacing = 4;
                    final int theFirstLine = this.page;
                    // The ratio action is rebuilt only when page or total changes; otherwise the
                    // remembered instance is reused.
                    boolean changedPage = composer.changedInt(theFirstLine);
                    final int theThirdLine = this.total;
                    boolean changed = changedPage | composer.changedInt(theThirdLine);
                    Object objR = composer.rememberedValue();
                    if (changed || objR == EmptySlot.EMPTY) {
                        objR = new ProgressRatio(theFirstLine, theThirdLine);
                        composer.updateRememberedValue(objR);
                    }
                    Action progressAction = (Action) objR;
                    Object[] formatArgs = new Object[2];
                    // The indicator is 72 square and takes the accent and outline colours. The
                    // value 4 passed here is the same one used for the gap under the label.
                    ProgressIndicator.progress(progressAction, modifierSize, accentColor, spacing, outlineColor, 0, 0.0f, composer, 3120);
                    FlowLayouts.spacer(composer, SizeModifiers.height(modifierCompanion, 18));
                    LabelText.text(MathUtils.stringResource(R.string.opt_progress_label, composer), null, ThemeColorsKt.resolve(this.theme.text), TextSizeHelpers.packIntToLong(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    FlowLayouts.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
                    // The counter arguments go in total-then-page order. For page 3 of 10, the
                    // first placeholder receives 10 and the second receives 3.
                    formatArgs[0] = Integer.valueOf(theThirdLine);
                    formatArgs[1] = Integer.valueOf(theFirstLine);
                    LabelText.text(MathUtils.formatResource(R.string.opt_progress_counter, formatArgs, composer), null, ThemeColorsKt.resolve(this.theme.secondaryText), TextSizeHelpers.packIntToLong(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Page 0 shows the preview string instead of a number. The two branches use
                    // distinct group keys, so switching replaces the group.
                    if (this.page == 0) {
                        textI = GroupHelpers.stringInGroup(composer2, 254917084, R.string.notes_preview, composer2, false);
                    } else {
                        composer2.startReplaceGroup(254918367);
                        textI = MathUtils.formatResource(R.string.page_indicator_number, new Object[]{Integer.valueOf(this.page)}, composer2);
                        composer2.end(false);
                    }
                    // The accent colour marks page equal to total. For example, page 5 of 5 is
                    // accent and 4 of 5 uses the text colour; page 0 with total 0 is also accent.
                    long jC = ThemeColorsKt.resolve(this.page == this.total ? this.theme.accent : this.theme.text);
                    long jPackIntToLong = TextSizeHelpers.packIntToLong(14);
                    // Any positive page gets the emphasis weight, while page 0 or a negative page
                    // stays regular.
                    LabelText.text(textI, null, jC, jPackIntToLong, this.page > 0 ? FontWeightSpec.EMPHASIS : FontWeightSpec.REGULAR, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262058);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The theme, page, total order builds the card form.
     */
    public PageNumberContent(ColorScheme theme, int page, int total) {
        this.kind = 0;
        this.theme = theme;
        this.page = page;
        this.total = total;
    }
}
