/*
 * Runs one of two bodies chosen by state, each holding its own set of values. State 0 holds an
 * F2.h_2 value, a CanvasController, a Document and an IdentityHashMap; state 1 holds a NoteEditor,
 * an ItemGroup and two extra W.Z_2 values. Both states also share the remaining callbacks and
 * W.Z_2 fields. e asks m for a fresh copy bound to the given continuation argument and then runs p
 * on that copy. In state 0, p may forward everything to AiReplyParserKt.applyViewportSelection; in
 * state 1 it may call AiReplyParserKt.resetAllState.
 */
package app.lesson;

import functions.Callback;

import app.document.Document;
import app.editor2.CanvasController;
import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import app.plugin.PluginManager;
import app.lists.BoundaryProxy;
import java.util.IdentityHashMap;
import java.util.List;

public final class LessonSwitchContinuation extends L2.i_2 implements T2.e_2 {
    // Selects which of the two bodies in e, m and p this instance runs.
    public final int state;
    /**
     * The four Object fields session, host, owner and store hold different types per state: in
     * state 0 the F2.h_2 value, CanvasController, Document and IdentityHashMap; in state 1 the
     * NoteEditor, ItemGroup and two W.Z_2 values. m and p cast them back by state, so each field
     * must keep the layout its constructor gave it.
     */
    public final Object session;
    public final Object host;
    public final Object owner;
    public final Object store;
    public final Callback callback;
    /**
     * The remaining callback and W.Z_2 fields are shared by both states and are passed unchanged
     * into the AiReplyParserKt calls in p.
     */
    public final ConversationStore actionContext;
    public final W.Z_2 dialogState;
    public final Callback onSave;
    public final Callback onDelete;
    public final Callback onClose;
    public final W.Z_2 modeState;
    public final W.Z_2 titleState;
    public final W.Z_2 selectedState;
    public final Callback onRefresh;
    public final W.Z_2 readyState;
    public final W.Z_2 busyState;
    public final W.Z_2 flagState;
    public final W.Z_2 errorState;
    public final W.Z_2 draftState;
    public final W.Z_2 pendingState;
    public final Callback onApply;
    public final W.Z_2 cursorState;
    public final W.Z_2 scrollState;

    /**
     * Builds a state 0 instance; m calls it again with the same values and a new completion
     * argument when copying a state 0 instance.
     */
    public LessonSwitchContinuation(F2.h_2 note, CanvasController editor, Document document,
            IdentityHashMap selectionMap, Callback callback, ConversationStore actionContext,
            W.Z_2 dialogState, Callback onSave, Callback onDelete, Callback onClose,
            W.Z_2 modeState, W.Z_2 titleState, W.Z_2 selectedState,
            Callback onRefresh, W.Z_2 readyState, W.Z_2 busyState,
            W.Z_2 flagState, W.Z_2 errorState, W.Z_2 draftState,
            W.Z_2 pendingState, Callback onApply, W.Z_2 cursorState,
            W.Z_2 scrollState, J2.c_2 completion) {
        super(2, completion);
        this.state = 0;
        this.session = note;
        this.host = editor;
        this.owner = document;
        this.store = selectionMap;
        this.callback = callback;
        this.actionContext = actionContext;
        this.dialogState = dialogState;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.modeState = modeState;
        this.titleState = titleState;
        this.selectedState = selectedState;
        this.onRefresh = onRefresh;
        this.readyState = readyState;
        this.busyState = busyState;
        this.flagState = flagState;
        this.errorState = errorState;
        this.draftState = draftState;
        this.pendingState = pendingState;
        this.onApply = onApply;
        this.cursorState = cursorState;
        this.scrollState = scrollState;
    }

    /**
     * Builds a state 1 instance; its owner and store W.Z_2 values are passed to resetAllState
     * after all the other shared states.
     */
    public LessonSwitchContinuation(NoteEditor session, ConversationStore actionContext, ItemGroup host,
            W.Z_2 dialogState, W.Z_2 modeState, W.Z_2 titleState, Callback callback,
            Callback onSave, Callback onDelete, Callback onClose, W.Z_2 selectedState,
            W.Z_2 readyState, W.Z_2 busyState, W.Z_2 flagState, W.Z_2 errorState,
            W.Z_2 draftState, W.Z_2 pendingState, W.Z_2 cursorState, W.Z_2 scrollState,
            W.Z_2 owner, W.Z_2 store, Callback onRefresh, Callback onApply,
            J2.c_2 completion) {
        super(2, completion);
        this.state = 1;
        this.session = session;
        this.actionContext = actionContext;
        this.host = host;
        this.dialogState = dialogState;
        this.modeState = modeState;
        this.titleState = titleState;
        this.callback = callback;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.selectedState = selectedState;
        this.readyState = readyState;
        this.busyState = busyState;
        this.flagState = flagState;
        this.errorState = errorState;
        this.draftState = draftState;
        this.pendingState = pendingState;
        this.cursorState = cursorState;
        this.scrollState = scrollState;
        this.owner = owner;
        this.store = store;
        this.onRefresh = onRefresh;
        this.onApply = onApply;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        int state = this.state;
        e3.u_2 coroutineScope = (e3.u_2) scope;
        J2.c_2 c = (J2.c_2) continuation;
        switch (state) {
            case 0: {
                LessonSwitchContinuation coroutine = (LessonSwitchContinuation)
                        m(c, coroutineScope);
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                coroutine.p(result);
                return result;
            }
            default: {
                LessonSwitchContinuation coroutine = (LessonSwitchContinuation)
                        m(c, coroutineScope);
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                coroutine.p(result);
                return result;
            }

        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object owner) {
        switch (this.state) {
            case 0:
                F2.h_2 note = (F2.h_2) this.session;
                CanvasController editor = (CanvasController) this.host;
                Document document = (Document) this.owner;
                IdentityHashMap selectionMap = (IdentityHashMap) this.store;
                return new LessonSwitchContinuation(note, editor, document, selectionMap, callback,
                        actionContext, dialogState, onSave, onDelete, onClose, modeState, titleState,
                        selectedState, onRefresh, readyState, busyState, flagState, errorState,
                        draftState, pendingState, onApply, cursorState, scrollState, continuation);
            default:
                NoteEditor session = (NoteEditor) this.session;
                ItemGroup owner1 = (ItemGroup) this.host;
                // These locals are named after the constructor parameters they fill: this.owner
                // and this.store go back into the owner and store slots, so the copy keeps the
                // same layout.
                W.Z_2 host = (W.Z_2) this.owner;
                W.Z_2 store = (W.Z_2) this.store;
                return new LessonSwitchContinuation(session, actionContext, owner1, dialogState,
                        modeState, titleState, callback, onSave, onDelete, onClose, selectedState,
                        readyState, busyState, flagState, errorState, draftState, pendingState,
                        cursorState, scrollState, host, store, onRefresh, onApply, continuation);

        }
    }

    @Override
    public final Object p(Object result) {
        int state = this.state;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (state) {
            case 0:
                Document document = (Document) this.owner;
                CanvasController editor = (CanvasController) this.host;
                a.a_2.Z(result);
                F2.h_2 note = (F2.h_2) this.session;
                // A null held value skips the whole branch, including clearing the selection
                // frame.
                if (note != null) {
                    // The frame is cleared before the document check, so it is reset even when the
                    // value belongs to another document.
                    editor.selectionFrameState.setValue(null);
                    // This is an identity comparison: the branch goes on only when the value's b
                    // field is this exact Document instance.
                    if (note.b == document) {
                        PluginManager manager = editor.docSession;
                        // docSession may be null. Without a session, or without the
                        // "paperlab.assistant" plugin, nothing happens beyond clearing the frame.
                        if (manager != null && manager.hasPlugin("paperlab.assistant")) {
                            IdentityHashMap selectionMap = (IdentityHashMap) this.store;
                            Rect2 rect = (Rect2) note.n;
                            // The rect from note.n is turned into its corner points and wrapped as
                            // a list. Both the rect and that list go to applyViewportSelection
                            // along with every shared field.
                            List targetRects = BoundaryProxy.toList(
                                    LessonGeometry.toCornerPoints(rect));
                            AiReplyParserKt.applyViewportSelection(editor, document, selectionMap,
                                    this.callback, this.actionContext, this.dialogState, this.onSave,
                                    this.onDelete, this.onClose, this.modeState, this.titleState,
                                    this.selectedState, this.onRefresh, this.readyState, this.busyState,
                                    this.flagState, this.errorState, this.draftState, this.pendingState,
                                    this.onApply, this.cursorState, this.scrollState, rect, targetRects);
                        }
                    }
                }
                return unit;
            default:
                ItemGroup session = (ItemGroup) this.host;
                a.a_2.Z(result);
                // State 1 acts only when the held NoteEditor reports isBold and dialogState holds
                // a non-null value whose b field is an ItemGroup other than the held one.
                if (((NoteEditor) this.session).isBold()) {
                    F2.h_2 dialog = (F2.h_2) this.dialogState.getValue();
                    if (dialog != null) {
                        ItemGroup page = (ItemGroup) dialog.b;
                        if (page != null && page != session) {
                            // The flag is taken before resetAllState runs, so the later show call
                            // depends on the state seen before the reset. It combines isShown with
                            // U2.j_2.b applied to the mode value and "ai".
                            boolean pluginVisible = this.actionContext.isShown()
                                    && U2.j_2.b((String) this.modeState.getValue(), "ai");
                            AiReplyParserKt.resetAllState(this.callback, this.actionContext,
                                    this.titleState, this.onSave, this.onDelete, this.onClose,
                                    this.selectedState, this.readyState, this.busyState,
                                    this.flagState, this.errorState, this.dialogState,
                                    this.draftState, this.pendingState, this.cursorState,
                                    this.scrollState, (W.Z_2) this.owner, (W.Z_2) this.store,
                                    this.onRefresh, this.onApply);
                            // actionContext is shown again after the reset only when the flag was
                            // set and the held ItemGroup is non-null.
                            if (pluginVisible && session != null) {
                                this.actionContext.show();
                            }
                        }
                    }
                }
                return unit;

        }
    }
}
