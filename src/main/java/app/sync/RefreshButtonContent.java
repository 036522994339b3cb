/*
 * Supplies composable content for two call sites, chosen by kind. Kind 0 draws a text button label
 * in the palette's accent colour and picks its wording from the Boolean in flagState. Every other
 * kind lays out a centred box around a supplied inner text field. That box adds a faded
 * placeholder while the field's TextFieldValue in flagState has empty text. Both branches follow
 * the Compose skip protocol and do nothing new when the changed bits allow skipping.
 */
package app.sync;

import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.ComposeUtils;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import functions.ComposableFunction3;
import T2.Function2;
import app.graphics.ColorCompanion;
import app.canvas.LabelText;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeFactory;
import app.node.NodeConstructor;
import input.TextFieldValue;
import app.theme.AppPalette;
import color.scheme.ThemeColorsKt;
import app.ui.layout.BoxKt;
import app.ui.layout.RowScope;
import app.ui.measure.MeasurePolicy;
import app.ui.unit.TextUnits;
import U2.Intrinsics;

/**
 * Composable content lambdas; {@code kind} 0 is the refresh button label, any other kind wraps a text field with a placeholder.
 */
public final class RefreshButtonContent implements ComposableFunction3 {
    /**
     * Besides choosing the branch, kind fixes what flagState must hold: a Boolean for 0 and a
     * TextFieldValue otherwise.
     */
    public final int kind;
    public final AppPalette client;
    public final MutableState flagState;

    public RefreshButtonContent(AppPalette client, MutableState flagState, int kind) {
        this.kind = kind;
        this.client = client;
        this.flagState = flagState;
    }

    @Override // app.functions.ComposableFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int intValue = (Integer) p3;
                Intrinsics.checkNotNullParameter("$this$TextButton", $this$TextButton);
                // The composer decides from the changed mask whether to draw. Skipping keeps the
                // output of the previous pass.
                if ($composer.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
                    // One of two labels is picked by the Boolean in flagState, and both are
                    // coloured with the palette accent.
                    LabelText.Text(((Boolean) this.flagState.getValue()).booleanValue() ? "正在刷新权益…" : "刷新账号权益", null, ThemeColorsKt.themeColor(this.client.accentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                } else {
                    $composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                Function2 inner = (Function2) p1;
                Composer $composer2 = (Composer) p2;
                int intValue2 = (Integer) p3;
                Intrinsics.checkNotNullParameter("inner", inner);
                // Bits the caller already set for inner (mask 6) are kept. Otherwise
                // changed(inner) adds 4 when inner differs from last time and 2 when it is the
                // same. For example, intValue2 = 0 with an unchanged inner gives 2.
                int changed = (intValue2 & 6) != 0 ? intValue2 : $composer2.changed(inner) ? intValue2 | 4 : intValue2 | 2;
                // A changed inner carries 4 instead of 2, so bit 1 is clear and the masked value
                // can never equal 18. That case always redraws.
                if ($composer2.shouldRecompose(changed & 1, (changed & 19) != 18)) {
                    // Emit a centered box node that hosts the inner field and, when it is empty, a placeholder.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.center, false);
                    // The key hash, composition locals and materialized modifier are gathered
                    // first, then written onto the node after it is created or reused.
                    int keyHash = Long.hashCode($composer2.compositeKeyHash);
                    CompositionScopeRef currentCompositionScopeRef2 = $composer2.currentCompositionLocals();
                    Modifier materialized = ModifierFactory.materialize($composer2, ModifierCompanion.companion);
                    ComposeNodeFactory.instance.getClass();
                    NodeConstructor constructor = ComposeNodeFactories.applier;
                    $composer2.startNodeGroup();
                    // A new node is built from the constructor only while inserting. On
                    // recomposition the existing node is reused and the setters below are applied
                    // to it.
                    if ($composer2.inserting) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, $composer2, rememberBoxMeasurePolicy);
                    ComposeUtils.set(ComposeNodeFactories.setScopeRef, $composer2, currentCompositionScopeRef2);
                    ComposeUtils.set(ComposeNodeFactories.setKeyHash, $composer2, Integer.valueOf(keyHash));
                    ComposeUtils.initNode($composer2, ComposeNodeFactories.setInit);
                    ComposeUtils.set(ComposeNodeFactories.setModifier, $composer2, materialized);
                    // The placeholder shows only while the field text is empty. The two different
                    // group keys keep the with- and without-placeholder slots apart, so switching
                    // between them does not mix up composition state.
                    if (((TextFieldValue) this.flagState.getValue()).annotatedString.text.length() == 0) {
                        $composer2.startReplaceableGroup(-537968314);
                        LabelText.Text("描述想改的地方…", null, ColorCompanion.withAlpha(0.65f, ThemeColorsKt.themeColor(this.client.textColor)), TextUnits.packIntToLong(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 24582, 0, 262122);
                    } else {
                        $composer2.startReplaceableGroup(496813148);
                    }
                    // The replaceable group closes before inner is invoked, so the field is
                    // composed after the placeholder and lies above it in the box.
                    $composer2.endGroup(false);
                    // Only inner's own bits (mask 14) are forwarded to it.
                    inner.invoke($composer2, changed & 14);
                    $composer2.endGroup(true);
                } else {
                    $composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
