/*
 * Composes a skill card header as nested layout nodes. The outer padded column holds a title row
 * with a colored badge, then a caption, then an author row with a round avatar initial, an author
 * column and a meta label. Each node follows the same steps: start a reusable node, create it on
 * first composition or reuse it otherwise, then set its measure policy, composition locals, key
 * hash and modifier before emitting its children. Every node opened this way must be closed by
 * end(true) in reverse order, so adding or moving a child means keeping those calls paired.
 */
package app.lesson;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.lambda.ComposableLambda2;
import app.compose.node.ComposeNodeFactories;
import app.compose.node.ComposeNodeFactory;
import app.compose.util.BuilderUtils;
import app.canvas.AppTheme;
import app.canvas.CardContainer;
import app.canvas.LabelText;
import app.canvas.Typography;
import app.canvas.TypographyLocals;
import app.text.StringUtils;
import kotlin.Unit;
import app.check.Preconditions;
import T2.Function2;
import foundation.Backgrounds;
import app.ui.font.FontWeightSpec;
import app.ui.layout.Arrangements;
import app.ui.layout.BoxLayouts;
import app.ui.layout.ColumnLayouts;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.PaddingModifiers;
import app.ui.layout.RowLayout;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.SizeModifiers;
import app.ui.layout.SpacingConfig;
import app.ui.layout.WeightInfo;
import app.ui.measure.MeasurePolicy;
import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierFactory;
import app.shape.Shapes;
import app.notes.DispatchLambda;
import app.notes.HashUtils;

public final class SkillHeaderContent implements Function2 {
    public final AppTheme theme;
    public final String caption;
    public final String title;
    /**
     * Chooses the badge color and is also passed to the badge content.
     */
    public final boolean isDirect;
    public final String badgeLabel;
    /**
     * Fill color of the circular avatar background.
     */
    public final long avatarColor;
    /**
     * Optional detail appended to metaLabel; when it is blank, only metaLabel is shown.
     */
    public final String metaDetail;
    public final String metaLabel;
    public final String authorName;
    /**
     * Chooses which of two fixed subtitles sits under the author name.
     */
    public final boolean isSample;

    public SkillHeaderContent(AppTheme theme, String caption, String title, boolean isDirect, String badgeLabel, long avatarColor, String metaDetail, String metaLabel, String authorName, boolean isSample) {
        this.theme = theme;
        this.caption = caption;
        this.title = title;
        this.isDirect = isDirect;
        this.badgeLabel = badgeLabel;
        this.avatarColor = avatarColor;
        this.metaDetail = metaDetail;
        this.metaLabel = metaLabel;
        this.authorName = authorName;
        this.isSample = isSample;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body unless the composer may skip, which needs changed & 3 to equal 2;
        // otherwise the last output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer column gets padding 16 and a gap of 10 between its children.
            Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion, 16);
            float wideSpacing = 10;
            SpacingConfig columnSpacing = Arrangements.spacedBy(wideSpacing);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(columnSpacing, Alignment.START, composer, 6);
            // Key hash and locals are captured before the node is started and are written into it
            // below.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef columnLocals = composer.currentCompositionLocals();
            Modifier columnModifier = ModifierFactory.materialize(composer, paddedModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting, i.e. on the first
            // composition at this position; on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(ComposeNodeFactories.setLocals, composer, columnLocals);
            ComposeUtils.set(ComposeNodeFactories.setCompositeKeyHash, composer, Integer.valueOf(columnKeyHash));
            // Runs the node check between setting the key hash and the modifier; the later nodes
            // do both through updateKeyHash.
            ComposeUtils.applyNode(composer, ComposeNodeFactories.nodeCheck);
            ComposeUtils.set(ComposeNodeFactories.setModifier, composer, columnModifier);
            // Title row: full width, with children 8 apart and centered vertically.
            Modifier titleRowWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            float narrowSpacing = 8;
            RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(narrowSpacing), Alignment.CENTER_VERTICALLY, composer, 54);
            int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef titleRowLocals = composer.currentCompositionLocals();
            Modifier titleRowModifier = ModifierFactory.materialize(composer, titleRowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, composer, titleRowPolicy);
            ComposeUtils.set(ComposeNodeFactories.setLocals, composer, titleRowLocals);
            BuilderUtils.updateKeyHash(titleRowKeyHash, composer, ComposeNodeFactories.setCompositeKeyHash, composer, ComposeNodeFactories.nodeCheck);
            ComposeUtils.set(ComposeNodeFactories.setModifier, composer, titleRowModifier);
            // With the constant 1.0 this check always passes, and the clamp below keeps 1.0.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightInfo weightInfo = new WeightInfo(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            FontWeightSpec semiBold = FontWeightSpec.SEMI_BOLD;
            AppTheme appTheme = this.theme;
            // The title gets the 1.0 weight, is semibold and uses the theme's titleMedium style.
            LabelText.text(this.title, weightInfo, appTheme.onSurface, 0L, semiBold, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(TypographyLocals.local)).titleMedium, composer, 1572864, 24960, 110520);
            // For example, isDirect true gives secondaryContainer and false gives
            // primaryContainer.
            long badgeColor = this.isDirect ? appTheme.secondaryContainer : appTheme.primaryContainer;
            // The badge is a surface with corners rounded by 8; its content lambda is remembered
            // under a fixed key and receives isDirect, the theme and badgeLabel.
            CardContainer.surface(null, Shapes.rounded(narrowSpacing), badgeColor, 0L, 0.0f, 0.0f, null, ComposableLambda2.remember(-1742054426, new DispatchLambda(this.isDirect, appTheme, this.badgeLabel, 6), composer), composer, 12582912, 121);
            // Closes the title row, so the caption below becomes the column's second child.
            composer.end(true);
            LabelText.text(this.caption, null, appTheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(TypographyLocals.local)).bodyMedium, composer, 0, 24960, 110586);
            // Author row: full width, with children 10 apart and centered vertically.
            Modifier authorRowWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            RowMeasurePolicy authorRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(wideSpacing), Alignment.CENTER_VERTICALLY, composer, 54);
            int authorRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef authorRowLocals = composer.currentCompositionLocals();
            Modifier authorRowModifier = ModifierFactory.materialize(composer, authorRowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, composer, authorRowPolicy);
            ComposeUtils.set(ComposeNodeFactories.setLocals, composer, authorRowLocals);
            BuilderUtils.updateKeyHash(authorRowKeyHash, composer, ComposeNodeFactories.setCompositeKeyHash, composer, ComposeNodeFactories.nodeCheck);
            ComposeUtils.set(ComposeNodeFactories.setModifier, composer, authorRowModifier);
            // Avatar: a 44-unit box with a circular background filled with avatarColor, centering
            // its content.
            Modifier avatarSize = SizeModifiers.size(modifierCompanion, 44);
            Modifier avatarBackground = Backgrounds.background(avatarSize, this.avatarColor, Shapes.CIRCLE);
            MeasurePolicy avatarPolicy = BoxLayouts.measurePolicy(Alignment.CENTER, false);
            int avatarKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef avatarLocals = composer.currentCompositionLocals();
            Modifier avatarModifier = ModifierFactory.materialize(composer, avatarBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, composer, avatarPolicy);
            ComposeUtils.set(ComposeNodeFactories.setLocals, composer, avatarLocals);
            BuilderUtils.updateKeyHash(avatarKeyHash, composer, ComposeNodeFactories.setCompositeKeyHash, composer, ComposeNodeFactories.nodeCheck);
            ComposeUtils.set(ComposeNodeFactories.setModifier, composer, avatarModifier);
            String authorName = this.authorName;
            // First character of the author name inside the round avatar
            String initial = StringUtils.take(1, authorName);
            LabelText.text(initial, null, appTheme.primary, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.local)).titleMedium, composer, 1572864, 0, 131002);
            // Closes the avatar box; the author column is the row's next child.
            composer.end(true);
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Same constant weight check as for the title; here the weight modifier alone is
            // materialized for the author column.
            WeightInfo weightInfo2 = new WeightInfo(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // Author column: children 2 apart, aligned to the start.
            ColumnMeasurePolicy authorColumnPolicy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(2), Alignment.START, composer, 6);
            int authorColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef authorColumnLocals = composer.currentCompositionLocals();
            Modifier authorColumnModifier = ModifierFactory.materialize(composer, weightInfo2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, composer, authorColumnPolicy);
            ComposeUtils.set(ComposeNodeFactories.setLocals, composer, authorColumnLocals);
            BuilderUtils.updateKeyHash(authorColumnKeyHash, composer, ComposeNodeFactories.setCompositeKeyHash, composer, ComposeNodeFactories.nodeCheck);
            ComposeUtils.set(ComposeNodeFactories.setModifier, composer, authorColumnModifier);
            // The author name uses the labelLarge style in onSurface.
            LabelText.text(authorName, null, appTheme.onSurface, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(TypographyLocals.local)).labelLarge, composer, 0, 24960, 110586);
            // isSample picks which fixed subtitle is shown, in the labelSmall style.
            LabelText.text(this.isSample ? "示例创作者" : "作者署名", null, appTheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.local)).labelSmall, composer, 0, 0, 131066);
            // Closes the author column; the meta text follows as the row's last child.
            composer.end(true);
            String metaDetail = this.metaDetail;
            // Example: metaLabel "A" with metaDetail "" gives just "A"; with detail "B",
            // HashUtils.join receives "A", " · " and "B".
            String metaText = !StringUtils.isBlank(metaDetail) ? HashUtils.join(this.metaLabel, " · ", metaDetail) : this.metaLabel;
            // The text is width-bounded by widthIn with 0 and 100, and its color is primary only
            // when a detail is present, otherwise onSurfaceVariant.
            LabelText.text(metaText, SizeModifiers.widthIn(modifierCompanion, 0.0f, 100, 1), !StringUtils.isBlank(metaDetail) ? appTheme.primary : appTheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.local)).labelSmall, composer, 48, 0, 131064);
            // Closes the author row and then the outer column, matching the two open nodes in
            // reverse order.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipped: nothing is emitted and the existing nodes stay as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
