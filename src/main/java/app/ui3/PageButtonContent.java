/*
 * Supplies the body drawn inside a small button, chosen from ten numbered variants plus a default
 * by the variant fixed at construction. Each invoke call takes the button's layout scope, a
 * composer and a changed-flags integer, then emits that body into the composer. The scope must
 * suit the variant: a BoxScope for variants 7 and 8 and a ColumnScope for the rest, or the cast
 * throws. Every branch draws only when the composer's shouldExecute check passes and otherwise
 * calls skipToGroupEnd. Icon branches build their vector once and keep it in a static field, and
 * all colours come from the held ColorScheme.
 */
package app.ui3;

import app.canvas.ChipButton;
import app.canvas.LabelText;
import app.compose.Composer;
import app.notes.model.Color2;
import app.render2.UnitHelpers;
import app.util.MathUtils;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import graphics.ColorCompanion;
import graphics.SolidBrush;
import icons.BoundaryProxy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import U2.NullChecks;
import layout.BoxScope;
import layout.ColumnScope;
import layout.FlowLayouts;
import layout.SizeModifiers;
import a.ErrorLogger;
import modifier.ModifierCompanion;
import graphics.PathBuilder;
import vector.Close;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.LineTo;
import vector.MoveTo;
import vector.RelativeLineTo;

import java.util.ArrayList;

public final class PageButtonContent implements Function3 {
   /**
    * Colour source for every branch. Plain labels use textColor. Variant 6 and the icon-plus-label
    * branches (9 and default) use accentColor. The single-icon variants 7 and 8 use iconColor.
    */
   public final ColorScheme resources;
   /**
    * Read on every invoke to pick the branch, so one instance always draws the same body.
    */
   public final int variant;

   public PageButtonContent(ColorScheme resources, int variant) {
      this.variant = variant;
      this.resources = resources;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      int variant = this.variant;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      ColorScheme colors = resources;
      // Any value other than 0 through 9, negatives included, reaches the default branch, which
      // draws the icon-and-label body at its end.
      switch (variant) {
         case 0: {
            ColumnScope scope = (ColumnScope) o1;
            Composer composer = (Composer) o2;
            // Unboxing throws NullPointerException if the third argument is null; only the bits
            // worth 1 and 16 are read below.
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$TextButton", scope);
            // shouldExecute gets the low bit and whether bits 1 and 16 differ from the pattern 16.
            // For example, changed = 16 gives (0, false) and changed = 17 gives (1, true). When it
            // returns false, the branch skips to the group end instead of drawing.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The label is the cancel string resource resolved through the composer and tinted
               // with textColor; variants 0, 1 and 2 draw exactly this same label.
               LabelText.Text(MathUtils.stringResource(R.string.cancel, composer), null, ThemeColorsKt.packColor(colors.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            ColumnScope scope = (ColumnScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$TextButton", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               LabelText.Text(MathUtils.stringResource(R.string.cancel, composer), null, ThemeColorsKt.packColor(colors.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            ColumnScope scope = (ColumnScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$TextButton", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               LabelText.Text(MathUtils.stringResource(R.string.cancel, composer), null, ThemeColorsKt.packColor(colors.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            ColumnScope scope = (ColumnScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$TextButton", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Variants 3 to 6 pass literal text rather than a string resource, so their wording
               // is not looked up through resources; variants 3 and 4 keep the default font size.
               LabelText.Text("完整隐私说明", null, ThemeColorsKt.packColor(colors.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            ColumnScope scope = (ColumnScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$TextButton", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               LabelText.Text("关闭", null, ThemeColorsKt.packColor(colors.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            ColumnScope scope = (ColumnScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$TextButton", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Same literal as variant 3, but with a font size packed from 14 through
               // UnitHelpers, which also changes the two flag integers handed to Text.
               LabelText.Text("完整隐私说明", null, ThemeColorsKt.packColor(colors.textColor), UnitHelpers.packIntToLong(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            ColumnScope scope = (ColumnScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$TextButton", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Unlike the other text-only variants, this literal label is tinted with
               // accentColor rather than textColor.
               LabelText.Text("取消", null, ThemeColorsKt.packColor(colors.accentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            // Variants 7 and 8 are drawn in a box scope, so a ColumnScope passed here fails this
            // cast with ClassCastException.
            BoxScope scope = (BoxScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$Centered", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Built once, then cached for later compositions
               ImageVector icon = BoundaryProxy.checkIcon;
               if (icon == null) {
                  // The first four floats give a 24-by-24 size and viewport, and every coordinate
                  // in the paths below lies within that 0 to 24 space.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = ImageVectorDefaults.defaultFillType;
                  SolidBrush fill = new SolidBrush(ColorCompanion.black);
                  ArrayList nodes = new ArrayList<>(32);
                  // Traced: start at (9, 16.17), go to (4.83, 12), step relatively to (3.41,
                  // 13.41), go to (9, 19), then to (21, 7), step relatively to (19.59, 5.59), and
                  // close back to the start, giving a check-mark outline.
                  nodes.add(new MoveTo(9.0F, 16.17F));
                  nodes.add(new LineTo(4.83F, 12.0F));
                  nodes.add(new RelativeLineTo(-1.42F, 1.41F));
                  nodes.add(new LineTo(9.0F, 19.0F));
                  nodes.add(new LineTo(21.0F, 7.0F));
                  nodes.add(new RelativeLineTo(-1.41F, -1.41F));
                  nodes.add(Close.INSTANCE);
                  // A black solid fill is baked into the cached vector; the theme colour is
                  // supplied separately as the tint argument when Icon draws it.
                  ImageVectorBuilder.addPath(builder, nodes, fill, null, 1.0F, 0, 2, 14336);
                  icon = builder.build();
                  BoundaryProxy.checkIcon = icon;
               }
               // Described with the table_insert string resource, while variant 8 uses
               // table_insert_new, so the two icons carry different descriptions.
               String description = MathUtils.stringResource(R.string.table_insert, composer);
               long tint = ThemeColorsKt.packColor(colors.iconColor);
               // Drawn at size 18 here versus 16 in variant 8.
               ChipButton.Icon(icon, description, SizeModifiers.size(modifier, 18), tint, composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            BoxScope scope = (BoxScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$Centered", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Built once, then cached for later compositions
               ImageVector icon = ErrorLogger.addIcon;
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = ImageVectorDefaults.defaultFillType;
                  SolidBrush fill = new SolidBrush(ColorCompanion.black);
                  PathBuilder path = new PathBuilder(3);
                  // Traced: start at (19, 13), then (13, 13), (13, 19), (11, 19), (11, 13), (5,
                  // 13), (5, 11), (11, 11), (11, 5), (13, 5), (13, 11), (19, 11), (19, 13), and
                  // close. This is a plus sign whose arms are two units wide and span 5 to 19 on
                  // both axes.
                  path.moveTo(19.0F, 13.0F);
                  path.horizontalLineToRelative(-6.0F);
                  path.verticalLineToRelative(6.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(-6.0F);
                  path.horizontalLineTo(5.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineToRelative(6.0F);
                  path.verticalLineTo(5.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(6.0F);
                  path.horizontalLineToRelative(6.0F);
                  path.verticalLineToRelative(2.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                  icon = builder.build();
                  ErrorLogger.addIcon = icon;
               }
               // Takes the table_insert_new resource as its description, distinct from variant 7's
               // table_insert.
               String description = MathUtils.stringResource(R.string.table_insert_new, composer);
               long tint = ThemeColorsKt.packColor(colors.iconColor);
               ChipButton.Icon(icon, description, SizeModifiers.size(modifier, 16), tint, composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            // The accent colour is read once per call, so the icon tint and the label colour below
            // always match within a pass.
            Color2 accent = colors.accentColor;
            ColumnScope scope = (ColumnScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$TextButton", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Built once, then cached for later compositions
               ImageVector icon = BoundaryProxy.cropFreeIcon;
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CropFree", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = ImageVectorDefaults.defaultFillType;
                  SolidBrush fill = new SolidBrush(ColorCompanion.black);
                  PathBuilder path = new PathBuilder(3);
                  // Four closed subpaths each draw one corner bracket. This first one runs (3, 5)
                  // to (3, 9) to (5, 9) to (5, 5) to (9, 5) to (9, 3) to (5, 3), then a rounded
                  // corner back to (3, 5).
                  path.moveTo(3.0F, 5.0F);
                  path.verticalLineToRelative(4.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.lineTo(5.0F, 5.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.lineTo(9.0F, 3.0F);
                  path.lineTo(5.0F, 3.0F);
                  path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.close();
                  // Bottom-left bracket: from (5, 15) to (3, 15), down to (3, 19), rounding to (5,
                  // 21), then across to (9, 21) and back in.
                  path.moveTo(5.0F, 15.0F);
                  path.lineTo(3.0F, 15.0F);
                  path.verticalLineToRelative(4.0F);
                  path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.lineTo(5.0F, 19.0F);
                  path.verticalLineToRelative(-4.0F);
                  path.close();
                  // Bottom-right bracket, mirroring the bottom-left one about x = 12.
                  path.moveTo(19.0F, 19.0F);
                  path.horizontalLineToRelative(-4.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.verticalLineToRelative(-4.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(4.0F);
                  path.close();
                  // Top-right bracket, closing the four-corner frame.
                  path.moveTo(19.0F, 3.0F);
                  path.horizontalLineToRelative(-4.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.verticalLineToRelative(4.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.lineTo(21.0F, 5.0F);
                  path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                  icon = builder.build();
                  BoundaryProxy.cropFreeIcon = icon;
               }
               // The icon has no description, so the label drawn next to it carries the meaning;
               // the icon and the text share the accent tint.
               ChipButton.Icon(icon, null, SizeModifiers.size(modifier, 16), ThemeColorsKt.packColor(accent), composer, 432, 0);
               // A spacer padded by 4 separates the icon from the label.
               FlowLayouts.spacer(composer, SizeModifiers.padding(modifier, 4));
               // Font size 11 is packed through UnitHelpers, smaller than variant 5's 14; the
               // default branch uses the same size.
               long fontSize = UnitHelpers.packIntToLong(11);
               LabelText.Text("圈选", null, ThemeColorsKt.packColor(accent), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Color2 accent = colors.accentColor;
            ColumnScope scope = (ColumnScope) o1;
            Composer composer = (Composer) o2;
            int changed = (Integer) o3;
            NullChecks.checkNotNullParameter("$this$TextButton", scope);
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Built once, then cached for later compositions
               ImageVector icon = ErrorLogger.addPhotoIcon;
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AddPhotoAlternate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = ImageVectorDefaults.defaultFillType;
                  SolidBrush fill = new SolidBrush(ColorCompanion.black);
                  PathBuilder path = new PathBuilder(3);
                  // First subpath: a frame from (2, 4) to (20, 22) with rounded corners and a
                  // notch open at the top right, where the plus is drawn later.
                  path.moveTo(18.0F, 20.0F);
                  path.lineTo(4.0F, 20.0F);
                  path.lineTo(4.0F, 6.0F);
                  path.horizontalLineToRelative(9.0F);
                  path.lineTo(13.0F, 4.0F);
                  path.lineTo(4.0F, 4.0F);
                  path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.verticalLineToRelative(14.0F);
                  path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.horizontalLineToRelative(14.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.verticalLineToRelative(-9.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(9.0F);
                  path.close();
                  // A five-point shape inside the frame: (10.21, 16.83) to (8.25, 14.47) to (5.5,
                  // 18) to (16.5, 18) to (12.96, 13.29), then back.
                  path.moveTo(10.21F, 16.83F);
                  path.lineToRelative(-1.96F, -2.36F);
                  path.lineTo(5.5F, 18.0F);
                  path.horizontalLineToRelative(11.0F);
                  path.lineToRelative(-3.54F, -4.71F);
                  path.close();
                  // A plus spanning x 15 to 23 and y 1 to 8.99, centred near (19, 5), which fills
                  // the notch left in the frame.
                  path.moveTo(20.0F, 4.0F);
                  path.lineTo(20.0F, 1.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(3.0F);
                  path.horizontalLineToRelative(-3.0F);
                  path.curveToRelative(0.01F, 0.01F, 0.0F, 2.0F, 0.0F, 2.0F);
                  path.horizontalLineToRelative(3.0F);
                  path.verticalLineToRelative(2.99F);
                  path.curveToRelative(0.01F, 0.01F, 2.0F, 0.0F, 2.0F, 0.0F);
                  path.lineTo(20.0F, 6.0F);
                  path.horizontalLineToRelative(3.0F);
                  path.lineTo(23.0F, 4.0F);
                  path.horizontalLineToRelative(-3.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                  icon = builder.build();
                  ErrorLogger.addPhotoIcon = icon;
               }
               // Same layout as variant 9, namely an undescribed 16-size icon, a 4 spacer, then an
               // 11-size accent label, with only the icon and the text differing.
               ChipButton.Icon(icon, null, SizeModifiers.size(modifier, 16), ThemeColorsKt.packColor(accent), composer, 432, 0);
               FlowLayouts.spacer(composer, SizeModifiers.padding(modifier, 4));
               long fontSize = UnitHelpers.packIntToLong(11);
               LabelText.Text("图片", null, ThemeColorsKt.packColor(accent), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
