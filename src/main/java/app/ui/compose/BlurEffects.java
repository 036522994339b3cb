/*
 * Draws blurred content through two composable functions that share the radius and sigma fixed in
 * the static initializer. BlurredBackground attaches a cached callback to the given modifier
 * through Dragger, then draws the render source centered with a lambda that holds the color.
 * BlurredPainter sizes a modifier from the blur constants and lays out an offset driven by the
 * theme color. Both skip their work when inputs are unchanged, and both register a restart block
 * that holds their arguments.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.EmptySlot;
import app.compose.RecomposeScope;
import app.draw.Offset;
import app.foundation.FlowLayouts;
import app.foundation.SizeModifiers;
import functions.Callback;
import app.gesture.Dragger;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.render.Canvas;
import app.render.ColorKey;
import app.render.RenderSource;
import app.render.ThemeColors;
import app.runtime.ComposableLambda2;

public abstract class BlurEffects
{
    public static final float blurRadius;
    public static final float blurSigma;

    static {
        blurRadius = 25;
        // Radius times 2 over 2.4142137, so a radius of 25 gives a sigma of about 20.71.
        blurSigma = BlurEffects.blurRadius * 2.0f / 2.4142137f;
    }

    public static final void BlurredBackground(final RenderSource underLay, final Modifier insetsNode, long color, final Composer composer, final int changed) {
        composer.startRestartGroup(1776202187);
        final int dirty = (composer.changed(underLay) ? 4 : 2) | changed | (composer.changed(insetsNode) ? 32 : 16) | 0x80;
        // Each parameter adds 4 or 32 when changed and 2 or 16 when not. The body is skipped only
        // when the masked bits equal 0x92, which means neither parameter changed.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            composer.startDefaults();
            int flags;
            // The caller's color is kept only on this path. Whenever defaults are recomputed it is
            // replaced by the fixed value below.
            if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x380;
            }
            else {
                flags = dirty & ~0x380;
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            final int underLayFlags = flags & 0xE;
            final boolean underLayChanged = underLayFlags == 4;
            Object rememberedValue = composer.rememberedValue();
            // Creating the callback only when underLay changed gives Dragger.attach the same
            // instance across recompositions.
            if (underLayChanged || rememberedValue == EmptySlot.EMPTY) {
                rememberedValue = new BlurRadiusLambda(0, underLay);
                composer.updateRememberedValue(rememberedValue);
            }
            final Modifier attached = Dragger.attach(insetsNode, false, (Callback)rememberedValue);
            Canvas.draw(underLay, Alignment.CENTER, ComposableLambda2.rememberComposableLambda(-1653527038, new BlurLambda(color, attached), composer), composer, underLayFlags | 0x1B0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BlurBackgroundLambda(underLay, insetsNode, color, changed);
        }
    }

    public static final void BlurredPainter(Modifier companion, final Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(694251107);
        final int useDefault = defaults & 0x1;
        int dirty;
        if (useDefault != 0) {
            dirty = (changed | 0x6);
        }
        else if (composer.changed(companion)) {
            dirty = (changed | 0x4);
        }
        else {
            dirty = (changed | 0x2);
        }
        // With the low bits of changed clear, a changed modifier leaves (dirty & 0x3) at 0 and the
        // body runs. An unchanged or defaulted modifier gives 2 and the body is skipped.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            if (useDefault != 0) {
                companion = ModifierCompanion.DEFAULT;
            }
            final Modifier sized = SizeModifiers.sized(companion, BlurEffects.blurSigma, BlurEffects.blurRadius);
            final long value = ((ThemeColors)composer.consume(ColorKey.key)).value;
            FlowLayouts.layout(composer, Offset.offset(sized, new OffsetLambda(value, 0)));
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BlurPainterLambda(companion, changed, defaults, 0);
        }
    }
}
