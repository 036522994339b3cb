/*
 * Packs one of six click handlers into a single no-argument callable, picked by the constructor
 * that built it. Each constructor writes its arguments into the same generic fields and fixes
 * variant. a() later casts those fields back to the types that constructor stored and runs the
 * matching branch. A field's meaning therefore depends on the variant, so read it from the
 * constructor with the same variant number. a() returns kotlin.Unit.INSTANCE whichever branch ran,
 * including when a branch decides to do nothing.
 */
package app.ui3;

import android.content.Context;

import app.editor2.NoteEditor;
import app.editor2.TableUiKt;

import app.lesson.AiLibraryPages;
import app.lesson.MarketPluginEntry;
import app.lesson.AiReplyParserKt;
import app.lesson.TeachingPlugin;

import app.notes.ComputerInboxImport;
import app.notes.operation.NoteOperation;

import app.sync.DeviceSession;
import app.sync.MarketSuspendAction;

import com.belvalin.core.text.TableBorders;
import com.belvalin.core.text.TableDefaults;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TableStyle;

public final class ActionLambda implements T2.a_2 {
    /**
     * Chooses the branch in a(). The constructors set only the values 0 to 5, and any value
     * outside 0 to 4 falls into the default branch, which casts the fields as the variant 5
     * constructor stored them.
     */
    public final int variant;
    /**
     * The contents of these untyped slots depend on variant. For example, context holds a Context
     * in variants 0, 1 and 5, a TableDefaults in variant 2, a T2.c_2 in variant 3 and a W.Z_2 in
     * variant 4. stateD is Object because variant 3 stores a String there.
     */
    public final Object first, second, third, context, stateD;
    /**
     * These typed slots are filled in every variant. stateA also supplies the current TableStyle
     * in variant 2 and the AiLibraryPages in variant 3, and it receives the plugin body in variant
     * 5.
     */
    public final W.Z_2 stateA, stateB, stateC;

    /**
     * Variant 1 stores the launcher in third and the scope in first. a() hands stateB, stateC and
     * stateD to the document load, and passes stateA into the temp-file callback.
     */
    public ActionLambda(W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, Context context, c.k_2 filePickerLauncher, e3.u_2 coroutineScope, NoteEditor noteEditor) {
        this.variant = 1;
        this.stateA = mutableState;
        this.second = noteEditor;
        this.third = filePickerLauncher;
        this.first = coroutineScope;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.context = context;
    }

    /**
     * Variant 2 needs stateA to hold a TableStyle, because a() casts its value and copies it with
     * the stored borders put in.
     */
    public ActionLambda(TableBorders tableBorders, W.Z_2 mutableState, TableSpec tableSpec, NoteEditor noteEditor, TableDefaults tableDefaults, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4) {
        this.variant = 2;
        this.first = tableBorders;
        this.stateA = mutableState;
        this.third = tableSpec;
        this.second = noteEditor;
        this.context = tableDefaults;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
    }

    /**
     * Variant 0 stores the given action in third, and a() passes it on to the NoteOperation it
     * builds.
     */
    public ActionLambda(T2.a_2 action, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, Context context, e3.u_2 coroutineScope, NoteEditor noteEditor) {
        this.variant = 0;
        this.first = coroutineScope;
        this.second = noteEditor;
        this.third = action;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.context = context;
    }

    /**
     * Variant 3 puts the two strings in third and stateD, and a() reads stateA as a nullable
     * AiLibraryPages.
     */
    public ActionLambda(e3.u_2 coroutineScope, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, NoteEditor noteEditor, String str, String str2, T2.c_2 callback) {
        this.variant = 3;
        this.first = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.second = noteEditor;
        this.third = str;
        this.stateD = str2;
        this.context = callback;
    }

    /**
     * Variant 4 places the callback in second, not context, and stores mutableState5 and
     * mutableState6 in third and context.
     */
    public ActionLambda(W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, T2.c_2 callback, e3.u_2 coroutineScope, W.Z_2 mutableState5, W.Z_2 mutableState6) {
        this.variant = 4;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.second = callback;
        this.first = coroutineScope;
        this.third = mutableState5;
        this.context = mutableState6;
    }

    /**
     * In variant 5, deviceSession may be null. a() then acts only when the entry has a body.
     */
    public ActionLambda(MarketPluginEntry editorSession, DeviceSession deviceSession, e3.u_2 coroutineScope, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, Context context, W.Z_2 mutableState4) {
        this.variant = 5;
        this.second = editorSession;
        this.third = deviceSession;
        this.first = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.context = context;
        this.stateD = mutableState4;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                e3.w_2.r((e3.u_2) first, null, new NoteOperation((NoteEditor) second, (T2.a_2) third, stateA, stateB, (Context) context, stateC, (W.Z_2) stateD, null, 2), 3);
                break;
            case 1:
                NoteEditor noteEditor = (NoteEditor) second;
                c.k_2 filePickerLauncher = (c.k_2) third;
                e3.u_2 coroutineScope = (e3.u_2) first;
                W.Z_2 documentState = (W.Z_2) stateD;
                Context ctx = (Context) context;
                // loadDocumentWithProgress receives the original noteEditor. The last token, the
                // cache continuation and the temp-file callback are all taken from resolveActive's
                // result, so the two editors may differ.
                NoteEditor active = noteEditor.resolveActive();
                String lastToken = active.getLastToken();
                ClassifyCacheContinuation cacheContinuation = new ClassifyCacheContinuation(active, 0);
                TempFileCallback tempFileCallback = new TempFileCallback(0, stateA, filePickerLauncher, active);
                WorkspaceScreenKt.loadDocumentWithProgress(coroutineScope, stateB, stateC, documentState, ctx, noteEditor, lastToken, false, "page", cacheContinuation, tempFileCallback);
                break;
            case 2:
                // The current style in stateA is copied with only the borders argument replaced by
                // the stored TableBorders. stateA is also passed to applyTableStyle as an argument
                // in its own right.
                TableUiKt.applyTableStyle((TableSpec) third, (NoteEditor) second, (TableDefaults) context, stateB, stateC, stateA, (W.Z_2) stateD, 0, 0, TableStyle.copy((TableStyle) stateA.getValue(), 0.0d, null, 0.0d, (TableBorders) first, false, false, null, 119), 384);
                break;
            case 3:
                AiLibraryPages aiLibraryPages = (AiLibraryPages) stateA.getValue();
                // When stateA holds no pages, the click does nothing. Otherwise stateB is set true
                // and stateC is cleared before the NoteOperation is even built, so both already
                // hold their new values when it is passed to e3.w_2.r.
                if (aiLibraryPages != null) {
                    AiReplyParserKt.setBoolState(stateB, true);
                    stateC.setValue("");
                    e3.w_2.r((e3.u_2) first, null, new NoteOperation((NoteEditor) second, (String) third, (String) stateD, (T2.c_2) context, aiLibraryPages, stateC, stateB, null, 10), 3);
                    break;
                }
                break;
            case 4:
                // stateB is passed both directly and inside the ComputerInboxImport, so both calls
                // receive the same object.
                AiReplyParserKt.beginTask((T2.c_2) second, (e3.u_2) first, (W.Z_2) third, (W.Z_2) context, stateB, new ComputerInboxImport(stateA, stateB, stateC, (W.Z_2) stateD, null));
                break;
            default:
                // An entry that already has a body is shown right away: the body goes into stateA
                // and stateB is cleared, and the device session is never used.
                TeachingPlugin pluginManifest = ((MarketPluginEntry) second).body;
                if (pluginManifest != null) {
                    this.stateA.setValue(pluginManifest);
                    this.stateB.setValue("");
                    break;
                } else {
                    DeviceSession deviceSession = (DeviceSession) third;
                    // Without a body, a MarketSuspendAction is passed on only when a device
                    // session exists and readFlag3 on stateC is false; otherwise the click has no
                    // effect. The states are cast to MutableState in the order stateC, stateD,
                    // stateA, stateB, so each must implement it or the cast throws.
                    if (deviceSession != null && !AiReplyParserKt.readFlag3(this.stateC)) {
                        e3.w_2.r((e3.u_2) this.first, null, new MarketSuspendAction(deviceSession, (MarketPluginEntry) this.second, (Context) this.context, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) (W.Z_2) this.stateD, (androidx.compose.runtime.MutableState) this.stateA, (androidx.compose.runtime.MutableState) this.stateB, null), 3);
                        break;
                    }
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
