/*
 * Sets visibleState to false and selectionState to null, then installs the named plugin. The
 * install step runs only when name is not null; it hands the scope, resolver, editor, context and
 * the busy, message and result states to PluginScreenKt.installPlugin. caseIndex 0 passes false as
 * the final argument and any other value passes true.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.Context;

import app.editor2.NoteEditor;

public final class ResetStateTask implements T2.a_2 {
    // Selects the flag passed on to the install call.
    public final int caseIndex;
    /**
     * name may be null, in which case a call only resets the two states and starts no install.
     */
    public final String name;
    public final W.Z_2 visibleState;
    public final W.Z_2 selectionState;
    public final e3.u_2 scope;
    public final ContentResolver contentResolver;
    public final NoteEditor editor;
    public final Context context;
    public final W.Z_2 busyState;
    public final W.Z_2 messageState;
    public final W.Z_2 resultState;

    public ResetStateTask(String name, W.Z_2 visibleState, W.Z_2 selectionState, e3.u_2 scope,
            ContentResolver contentResolver, NoteEditor editor, Context context, W.Z_2 busyState,
            W.Z_2 messageState, W.Z_2 resultState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.name = name;
        this.visibleState = visibleState;
        this.selectionState = selectionState;
        this.scope = scope;
        this.contentResolver = contentResolver;
        this.editor = editor;
        this.context = context;
        this.busyState = busyState;
        this.messageState = messageState;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    // The states are reset before the null check on name, so they are cleared on
                    // every call, even when no install follows.
                    visibleState.setValue(hidden);
                    selectionState.setValue(null);
                    String currentName = name;
                    if (currentName != null) {
                        PluginScreenKt.installPlugin(scope, contentResolver, editor, context, busyState, messageState,
                                resultState, currentName, false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Boolean hidden = Boolean.FALSE;
                    visibleState.setValue(hidden);
                    selectionState.setValue(null);
                    String currentName = name;
                    // Same steps as case 0, differing only in the true final argument.
                    if (currentName != null) {
                        PluginScreenKt.installPlugin(scope, contentResolver, editor, context, busyState, messageState,
                                resultState, currentName, true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
