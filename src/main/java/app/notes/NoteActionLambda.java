/*
 * Stores a set of captured values and runs one of two behaviours from a(), picked by the
 * constructor used: the first constructor sets mode 0 and the second sets mode 1. Both
 * constructors fill the same fields, but the Object-typed captured fields hold different types in
 * each mode, and a() casts them back with the mapping that matches its mode. In mode 0, a() builds
 * a LoadToolTask from the captured values and runs it, or sets state16 instead. In mode 1, a()
 * reads page bounds from the editor and passes everything to EditorActions.applyEditorState. Both
 * paths return kotlin.Unit.INSTANCE.
 */
package app.notes;

import W.Z_2;
import W.f0_2;

import app.editor2.NoteEditor;
import app.lesson.ConversationStore;
import app.lesson.EditorActions;
import app.lesson.TemplateState;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.sync.AccountSession;
import app.sync.DeviceSession;

import java.util.IdentityHashMap;

/**
 * Exposed to callers as T2.a_2, the same type LoadToolTask is held as in mode 0, so callers invoke
 * it through a() without knowing the mode.
 */
public final class NoteActionLambda implements T2.a_2 {
    // 0: the first call only sets primaryState, later calls run the load task; 1: applies the editor state
    public final int mode;
    public final Z_2 primaryState;
    /**
     * The captured fields are typed Object because each mode stores a different type in the same
     * slot; captured1 is a NoteCallbacks in mode 0 and a TemplateState in mode 1, and a cast in
     * a() that does not match the constructor's mapping throws ClassCastException.
     */
    public final Object captured1;
    public final Object captured2;
    /**
     * state1 to state13 have the same type and the same meaning in both modes, so a() uses them
     * without casts.
     */
    public final Z_2 state1;
    public final Z_2 state2;
    public final Z_2 state3;
    public final Z_2 state4;
    public final Z_2 state5;
    public final Z_2 state6;
    public final Z_2 state7;
    public final Z_2 state8;
    public final Z_2 state9;
    public final Object captured3;
    public final Z_2 state10;
    public final Z_2 state11;
    public final Z_2 state12;
    public final Z_2 state13;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    public final Object captured10;
    public final Object captured11;
    public final Object captured12;

    /**
     * Mode 0 constructor. The extra Z_2 values state14, state15 and state16, plus listener and
     * scope, go into captured6 to captured9 and captured12, because mode 1 stores other types in
     * those slots.
     */
    public NoteActionLambda(Z_2 primaryState, NoteCallbacks callbacks, DeviceSession deviceSession, Z_2 state1,
            Z_2 state2, Z_2 state3, Z_2 state4, Z_2 state5, Z_2 state6, Z_2 state7, Z_2 state8, Z_2 state9,
            f0_2 holder1, Z_2 state10, Z_2 state11, Z_2 state12, Z_2 state13, f0_2 holder2, f0_2 holder3,
            Z_2 state14, T2.c_2 listener, e3.u_2 scope, Z_2 state15, f0_2 holder4, AccountSession session,
            Z_2 state16) {
        this.mode = 0;
        this.primaryState = primaryState;
        this.captured1 = callbacks;
        this.captured2 = deviceSession;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.captured3 = holder1;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.captured4 = holder2;
        this.captured5 = holder3;
        this.captured6 = state14;
        this.captured7 = listener;
        this.captured8 = scope;
        this.captured9 = state15;
        this.captured10 = holder4;
        this.captured11 = session;
        this.captured12 = state16;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    NoteCallbacks callbacks = (NoteCallbacks) captured1;
                    DeviceSession deviceSession = (DeviceSession) captured2;
                    f0_2 holder1 = (f0_2) captured3;
                    f0_2 holder2 = (f0_2) captured4;
                    f0_2 holder3 = (f0_2) captured5;
                    Z_2 state14 = (Z_2) captured6;
                    T2.c_2 listener = (T2.c_2) captured7;
                    e3.u_2 scope = (e3.u_2) captured8;
                    Z_2 state15 = (Z_2) captured9;
                    f0_2 holder4 = (f0_2) captured10;
                    AccountSession session = (AccountSession) captured11;
                    Z_2 state16 = (Z_2) captured12;
                    Z_2 primaryState = this.primaryState;
                    // Unboxing the value requires primaryState to hold a non-null Boolean, or this
                    // throws NullPointerException. With false, the call only sets it to true and
                    // returns. With true, the else branch runs, so the load step happens from the
                    // second call onward.
                    if (!(Boolean) primaryState.getValue()) {
                        primaryState.setValue(Boolean.TRUE);
                    } else {
                        // A new task is built on every call that reaches this branch. It takes
                        // every captured value except session and state16, which are used here
                        // only to decide what happens next.
                        T2.a_2 loadToolTask = new LoadToolTask(callbacks, deviceSession, state1, state2, state3,
                                state4, state5, state6, state7, state8, state9, holder1, state10, state11, state12,
                                state13, holder2, holder3, state14, listener, scope, state15, holder4);
                        // With a null or inactive session, the task is built but never run, and
                        // state16 is set to true instead.
                        if (session != null && session.isActive()) {
                            loadToolTask.a();
                        } else {
                            NotebookShareKt.setBoolState(state16, true);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Casts follow the second constructor's mapping. For example, captured6 was
                    // given a LessonItem and captured12 a ConversationStore.
                    LessonItem lessonItem = (LessonItem) captured6;
                    ItemGroup itemGroup = (ItemGroup) captured9;
                    ConversationStore conversationStore = (ConversationStore) captured12;
                    TemplateState template1 = (TemplateState) captured1;
                    TemplateState template2 = (TemplateState) captured2;
                    TemplateState template3 = (TemplateState) captured3;
                    TemplateState template4 = (TemplateState) captured4;
                    TemplateState template5 = (TemplateState) captured5;
                    TemplateState template6 = (TemplateState) captured10;
                    Document document = (Document) captured7;
                    NoteEditor noteEditor = (NoteEditor) captured8;
                    IdentityHashMap map = (IdentityHashMap) captured11;
                    // The bounds are looked up on each call, so they come from the editor's
                    // canvasState as it is when a() runs, not when this object was built.
                    app.geometry.Rect2 content = noteEditor.canvasState.getPageBounds(itemGroup);
                    // primaryState goes in as the second argument. The trailing null, false and
                    // null are fixed for every mode 1 call.
                    EditorActions.applyEditorState(conversationStore, this.primaryState, template1, template2,
                            template3, template4, state1, state2, state3, state4, state5, state6, state7, state8,
                            state9, state10, state11, state12, template5, template6, state13, document, noteEditor,
                            map, lessonItem, content, null, false, null);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 constructor. Its parameters come in a different order from the fields: lessonItem,
     * itemGroup and conversationStore land in captured6, captured9 and captured12, and document,
     * noteEditor and map land in captured7, captured8 and captured11.
     */
    public NoteActionLambda(LessonItem lessonItem, ItemGroup itemGroup, ConversationStore conversationStore,
            Z_2 primaryState, TemplateState template1, TemplateState template2, TemplateState template3,
            TemplateState template4, Z_2 state1, Z_2 state2, Z_2 state3, Z_2 state4, Z_2 state5, Z_2 state6,
            Z_2 state7, Z_2 state8, Z_2 state9, Z_2 state10, Z_2 state11, Z_2 state12, TemplateState template5,
            TemplateState template6, Z_2 state13, Document document, NoteEditor noteEditor, IdentityHashMap map) {
        this.mode = 1;
        this.captured6 = lessonItem;
        this.captured9 = itemGroup;
        this.captured12 = conversationStore;
        this.primaryState = primaryState;
        this.captured1 = template1;
        this.captured2 = template2;
        this.captured3 = template3;
        this.captured4 = template4;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.captured5 = template5;
        this.captured10 = template6;
        this.state13 = state13;
        this.captured7 = document;
        this.captured8 = noteEditor;
        this.captured11 = map;
    }
}
