/*
 * Writes values into one MutableState through a single function whose kind picks the conversion.
 * Most kinds store the argument, sometimes after a non-null check or a length limit, while some
 * instead read a function out of the state and call it. Case 8 passes the state to
 * WorkspaceScreenKt.runWhenReady with an ActionTask, and case 17 returns a DisposeCallback for the
 * state. Kinds 0 to 28 each have their own case, and any other value falls to the InputValue
 * default.
 */
package app.ui.compose;

import java.util.List;

import app.compose.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.builder.BuilderUtils;
import offset.ClassifierRequest;
import app.editor2.FileKind;
import app.editor2.NoteEditor;
import app.editor2.Screen;
import app.input.InputValue;
import app.interaction.InteractionEvent;
import U2.Checks;
import app.text.StringUtils;
import app.layout.LayoutContext;
import app.notes.model.Color2;
import app.sync.AccountScreenKt;
import app.sync.DisposeCallback;
import app.sync.RegistrationEmailProof;
import app.text.TextPair;
import app.ui3.ActionTask;
import app.ui3.WorkspaceScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StateSetter implements T2.c_2, functions.Callback {
    /**
     * h forwards to invoke, so both entry points share the same kind dispatch.
     */
    public Object h(Object p1) { return invoke(p1); }
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextPair pair = (TextPair) obj;
                // useSecond picks which half of the pair is stored.
                this.state.setValue(pair.useSecond ? pair.second : pair.first);
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                MutableState mutableState = this.state;
                // Only kind 1 tolerates a null state; every other kind reads or writes it
                // directly.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.state.getValue()).invoke((ClassifierRequest) obj);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue((LayoutContext) obj);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue((LayoutContext) obj);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue((LayoutContext) obj);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue((InteractionEvent) obj);
                return Unit.INSTANCE;
            case 7:
                Screen screen = (Screen) obj;
                Checks.requireParameter("it", screen);
                this.state.setValue(screen);
                return Unit.INSTANCE;
            case 8:
                NoteEditor noteActions = (NoteEditor) obj;
                Checks.requireParameter("pane", noteActions);
                // The task is built with the editor and kind 6, and runWhenReady receives the
                // state along with it.
                WorkspaceScreenKt.runWhenReady(new ActionTask(noteActions, 6), this.state, noteActions);
                return Unit.INSTANCE;
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            case 10:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue2));
                return Unit.INSTANCE;
            case 11:
                ((Function1) this.state.getValue()).invoke(Float.valueOf(0.5F));
                return Unit.INSTANCE;
            case 12:
                String str = (String) obj;
                // The text kinds differ only in the limit handed to setWithLimit: 128 here, 16 for
                // kind 13, 254 for 18, 100 for 20, 500 for 21 and 2000 for 22.
                BuilderUtils.setWithLimit(str, "it", str, 128, this.state);
                return Unit.INSTANCE;
            case 13:
                String str2 = (String) obj;
                BuilderUtils.setWithLimit(str2, "it", str2, 16, this.state);
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 and 15 hand the flag to AccountScreenKt.setBoolValue instead of setting
                // the state directly.
                AccountScreenKt.setBoolValue(this.state, ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 15:
                AccountScreenKt.setBoolValue(this.state, ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 16:
                this.state.setValue((RegistrationEmailProof) obj);
                return Unit.INSTANCE;
            case 17:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Checks.requireParameter("$this$DisposableEffect", scope);
                // The returned DisposeCallback is built from the same state with kind 0.
                return new DisposeCallback((androidx.compose.runtime.MutableState) this.state, 0);
            case 18:
                String str3 = (String) obj;
                BuilderUtils.setWithLimit(str3, "it", str3, 254, this.state);
                return Unit.INSTANCE;
            case 19:
                String str4 = (String) obj;
                Checks.requireParameter("it", str4);
                MutableState mutableState2 = this.state;
                // Keep only the digits, at most six of them
                StringBuilder sb = new StringBuilder();
                int length = str4.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str4.charAt(i);
                    // For example, "(12) 34-5" keeps 1, 2, 3, 4 and 5, and "12345" is stored.
                    if ('0' <= charAt && charAt < ':') {
                        sb.append(charAt);
                    }
                }
                mutableState2.setValue(StringUtils.take(6, sb.toString()));
                return Unit.INSTANCE;
            case 20:
                String str5 = (String) obj;
                BuilderUtils.setWithLimit(str5, "it", str5, 100, this.state);
                return Unit.INSTANCE;
            case 21:
                String str6 = (String) obj;
                BuilderUtils.setWithLimit(str6, "it", str6, 500, this.state);
                return Unit.INSTANCE;
            case 22:
                String str7 = (String) obj;
                BuilderUtils.setWithLimit(str7, "it", str7, 2000, this.state);
                return Unit.INSTANCE;
            case 23:
                // This is the only case that returns something other than Unit: the float passed
                // through the stored function, unboxed from any Number and boxed again as a Float.
                return Float.valueOf(((Number) ((Function1) this.state.getValue()).invoke((Float) obj)).floatValue());
            case 24:
                String str8 = (String) obj;
                Checks.requireParameter("it", str8);
                this.state.setValue(str8);
                return Unit.INSTANCE;
            case 25:
                String str9 = (String) obj;
                Checks.requireParameter("it", str9);
                this.state.setValue(str9);
                return Unit.INSTANCE;
            case 26:
                FileKind fileKind = (FileKind) obj;
                Checks.requireParameter("it", fileKind);
                this.state.setValue(fileKind);
                return Unit.INSTANCE;
            case 27:
                FileKind fileKind2 = (FileKind) obj;
                Checks.requireParameter("it", fileKind2);
                this.state.setValue(fileKind2);
                return Unit.INSTANCE;
            case 28:
                Color2 color2 = (Color2) obj;
                Checks.requireParameter("it", color2);
                this.state.setValue(color2);
                return Unit.INSTANCE;
            default:
                InputValue inputValue = (InputValue) obj;
                Checks.requireParameter("it", inputValue);
                this.state.setValue(inputValue);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects kind 8, whose case reads the editor from the invoke argument.
     */
    public StateSetter(MutableState mutableState, NoteEditor noteActions) {
        this.kind = 8;
        this.state = mutableState;
    }
}
