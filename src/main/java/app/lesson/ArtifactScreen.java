/*
 * Draws a single filled action button whose click handler is an AccountActionLambda built from the
 * file picker launcher, route, coroutine scope, items, context and most of the shared states. The
 * button is enabled only while the enabled state is true, the dismissed state is false and the
 * input text is not blank. Its content is a ToolbarSlot that reads the selection state.
 */
package app.lesson;

import activity.FilePickerLauncher;
import android.content.Context;
import app.canvas.ActionButton;
import app.compose.Composer;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import e3.CoroutineScope;
import functions.Action;
import T2.Function2;
import lambdas.ComposableLambda2;
import kotlin.Unit;
import app.text.StringUtils;
import app.sync.AccountActionLambda;
import app.sync.ToolbarSlot;

import java.util.List;

public final class ArtifactScreen implements Function2 {
    public final FilePickerLauncher store;
    public final String route;
    public final CoroutineScope plan;
    public final List items;
    public final Context context;
    public final MutableState enabled;
    public final MutableState dismissedState;
    public final MutableState inputState;
    public final MutableState selectionState;
    public final MutableState offsetState;
    public final MutableState scrollState;
    public final MutableState focusState;
    public final MutableState expandedState;
    public final MutableState resultState;

    public ArtifactScreen(FilePickerLauncher filePickerLauncher, String str, CoroutineScope coroutineScope, List list, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.store = filePickerLauncher;
        this.route = str;
        this.plan = coroutineScope;
        this.items = list;
        this.context = context;
        this.enabled = mutableState;
        this.dismissedState = mutableState2;
        this.inputState = mutableState3;
        this.selectionState = mutableState4;
        this.offsetState = mutableState5;
        this.scrollState = mutableState6;
        this.focusState = mutableState7;
        this.expandedState = mutableState8;
        this.resultState = mutableState9;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the flags show nothing to do, the body is skipped through skipToGroupEnd and the
        // remembered handler is left untouched.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean booleanValue = ((Boolean) this.enabled.getValue()).booleanValue();
            MutableState mutableState = this.dismissedState;
            MutableState mutableState2 = this.inputState;
            // Example: enabled true, dismissed false and input "  " gives false because the text
            // is blank, while input "x" gives true. Any of the three conditions failing disables
            // the button.
            boolean z = booleanValue && !((Boolean) mutableState.getValue()).booleanValue() && !StringUtils.isBlank((String) mutableState2.getValue());
            FilePickerLauncher filePickerLauncher = this.store;
            // Only the launcher, route, scope, items and context key the remembered handler. The
            // MutableState fields are not compared, so a new handler is created only when one of
            // those five inputs changes.
            boolean changed = composer.changedInstance(filePickerLauncher) | composer.changed(this.route);
            CoroutineScope coroutineScope = this.plan;
            boolean changed2 = changed | composer.changedInstance(coroutineScope);
            List list = this.items;
            boolean changed3 = changed2 | composer.changedInstance(list);
            Context context = this.context;
            boolean changed4 = changed3 | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            MutableState mutableState3 = this.selectionState;
            if (changed4 || rememberedValue == EmptySlot.INSTANCE) {
                // Arguments are positional: the selection, input and dismissed states sit around
                // the items list, followed by the offset, scroll, focus, expanded and result
                // states. The enabled state is not passed; it only feeds the button's enabled
                // flag.
                AccountActionLambda accountActionLambda = new AccountActionLambda((c.k_2) filePickerLauncher, this.route, (e3.u_2) coroutineScope, (W.Z_2) mutableState3, (W.Z_2) mutableState2, list, (W.Z_2) mutableState, (W.Z_2) this.offsetState, (W.Z_2) this.scrollState, (W.Z_2) this.focusState, (W.Z_2) this.expandedState, (W.Z_2) this.resultState, context);
                composer.updateRememberedValue(accountActionLambda);
                rememberedValue = accountActionLambda;
            }
            // z goes in as the enabled argument, so the remembered handler is kept even while the
            // button is disabled.
            ActionButton.drawActionButtonFilled((Action) rememberedValue, null, z, null, null, null, ComposableLambda2.composableLambda(-1981732231, new ToolbarSlot(mutableState3, 19), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
