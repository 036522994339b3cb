/*
 * Renders one action button in a composition and keeps its click handler cached between passes.
 * The constructor captures a table spec, a table snapshot, a NoteEditor, a callback, three
 * MutableState holders and a mode, and invoke receives the Composer and its change flags. On each
 * pass it checks the flags and compares four captured inputs against the composer's remembered
 * slot. It then reuses or rebuilds an ActionLambda2 that carries all seven captured values and
 * passes it to ActionButton.render, with content picked by mode.
 */
package app.editor2;

import kotlin.jvm.functions.Function0;
import T2.Function2;
import lambdas.ComposableLambda2;
import app.canvas.ActionButton;
import app.compose.Composer;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.flow.ComposeSlotRenderer;

public final class ComposableSlot implements Function2 {
    /**
     * 0 selects the first branch; every other value, negative ones included, takes the default
     * branch.
     */
    public final int mode;
    public final com.belvalin.core.text.TableSpec annotatedText;
    public final com.belvalin.core.text.TableSnapshot textStyle;
    public final NoteEditor state;
    /**
     * Cast to T2.a_2 when the handler is built, just as the three state holders are cast to W.Z_2,
     * so objects of other types fail only at that point.
     */
    public final Function0 callback;
    public final MutableState firstContent;
    public final MutableState secondContent;
    public final MutableState thirdContent;

    public ComposableSlot(com.belvalin.core.text.TableSpec annotatedText, com.belvalin.core.text.TableSnapshot textStyle, NoteEditor state, Function0 callback, MutableState firstContent, MutableState secondContent, MutableState thirdContent, int mode) {
        this.mode = mode;
        this.annotatedText = annotatedText;
        this.textStyle = textStyle;
        this.state = state;
        this.callback = callback;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both modes render the same button; they differ in the click action variant and the button content.
        switch (this.mode) {
            case 0: {
                // obj must be a Composer and obj2 a boxed Integer; other types throw
                // ClassCastException, and a null obj2 throws NullPointerException when unboxed.
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Passes the lowest flag bit and whether the two low bits differ from 2: flags 2
                // give false and let the composer skip, while flags 0 or 3 give true. A false
                // result leads to skipToGroupEnd and no button.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    com.belvalin.core.text.TableSpec tableSpec = this.annotatedText;
                    com.belvalin.core.text.TableSnapshot tableSnapshot = this.textStyle;
                    NoteEditor noteEditor = this.state;
                    Function0 action = this.callback;
                    MutableState mutableState = this.firstContent;
                    MutableState mutableState2 = this.secondContent;
                    MutableState mutableState3 = this.thirdContent;
                    // The non-short-circuit | runs every changed and changedInstance call on each
                    // pass, in the same order, even after one of them has already reported a
                    // change.
                    boolean inputsChanged = composer.changedInstance(tableSpec) | composer.changedInstance(tableSnapshot);
                    MutableState mutableState4 = mutableState3;
                    boolean editorChanged = inputsChanged | composer.changed(noteEditor);
                    MutableState mutableState5 = mutableState2;
                    boolean anyChanged = editorChanged | composer.changed(action);
                    MutableState mutableState6 = mutableState;
                    Object remembered = composer.rememberedValue();
                    Object onClick;
                    // EmptySlot.INSTANCE marks a slot with nothing stored yet. Only the spec,
                    // snapshot, editor and callback are compared; the three state holders are
                    // passed through unchecked, so a stored handler is reused as long as those
                    // four stay unchanged.
                    if (anyChanged || remembered == EmptySlot.INSTANCE) {
                        // Kind 1 of ActionLambda2 (dismiss) belongs to mode 0. The default branch
                        // builds kind 2 (confirm) from the same inputs.
                        onClick = new ActionLambda2(tableSpec, tableSnapshot, noteEditor, (T2.a_2) action, (W.Z_2) mutableState6, (W.Z_2) mutableState5, (W.Z_2) mutableState4, 1);
                        composer.updateRememberedValue(onClick);
                    } else {
                        onClick = remembered;
                    }
                    // Mode 0 uses the shared ActionDispatch.buttonContent, so its content does not
                    // depend on any captured value.
                    ActionButton.render((Function0) onClick, null, false, null, null, null, ActionDispatch.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    com.belvalin.core.text.TableSpec tableSpec2 = this.annotatedText;
                    com.belvalin.core.text.TableSnapshot tableSnapshot2 = this.textStyle;
                    NoteEditor noteEditor2 = this.state;
                    Function0 action2 = this.callback;
                    MutableState mutableState7 = this.firstContent;
                    MutableState mutableState8 = this.secondContent;
                    MutableState mutableState9 = this.thirdContent;
                    boolean inputsChanged2 = composer2.changedInstance(tableSpec2) | composer2.changedInstance(tableSnapshot2);
                    MutableState mutableState10 = mutableState9;
                    boolean editorChanged2 = inputsChanged2 | composer2.changed(noteEditor2);
                    MutableState mutableState11 = mutableState8;
                    boolean anyChanged2 = editorChanged2 | composer2.changed(action2);
                    MutableState mutableState12 = mutableState7;
                    Object remembered2 = composer2.rememberedValue();
                    Object onClick2;
                    if (anyChanged2 || remembered2 == EmptySlot.INSTANCE) {
                        onClick2 = new ActionLambda2(tableSpec2, tableSnapshot2, noteEditor2, (T2.a_2) action2, (W.Z_2) mutableState12, (W.Z_2) mutableState11, (W.Z_2) mutableState10, 2);
                        composer2.updateRememberedValue(onClick2);
                    } else {
                        onClick2 = remembered2;
                    }
                    // Here the content comes from rememberLambda with a fixed key, wrapping a
                    // ComposeSlotRenderer of variant 19 around the table spec, so unlike mode 0 it
                    // depends on tableSpec2.
                    ActionButton.render((Function0) onClick2, null, false, null, null, null, ComposableLambda2.rememberLambda(-1445849586, new ComposeSlotRenderer(19, tableSpec2), composer2), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
