/*
 * Pointer input handler that carries the values captured by its creator. On each invocation it
 * builds a new SelectionSyncLambda from those values and runs it through j1.a_2.n inside the
 * pointer scope. It keeps no state of its own: every field is final and is only forwarded. Its
 * result follows the coroutine protocol: the suspension marker is passed up to the caller, and a
 * finished run becomes Unit.
 */
package app.editor2;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.compose.ChangeSet;
import androidx.compose.runtime.MutableState;
import app.util2.AppUtils;
import kotlin.Unit;
import J2.Continuation;
import e3.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pointer.PointerInputScope;
import snapshot.DocumentList;

import java.util.HashMap;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final ChangeSet $modifierState;
    public final HashMap $states;
    public final NoteEditor $swipeGestureDetector;
    public final DocumentList $scope;
    public final MutableState $offsetState;
    /**
     * The caller's CoroutineScope, forwarded unchanged despite the field name.
     */
    public final CoroutineScope $windowSize;
    public final MutableState $isScrolling;
    public final MutableState $isDragging;
    public final MutableState $hoverState;
    public final MutableState $pressedState;
    public final MutableState $selectedState;
    public final MutableState $enabledState;
    public final MutableState $visibleState;
    public final HashMap $onFocusChanged;
    public final MutableState $focusState;
    public final MutableState $onFocusEvent;
    public final Context $context;
    public final String $currentPage;

    /**
     * Parameter order differs from field declaration order; invoke passes the values in this
     * parameter order, so any change here must also be made in the SelectionSyncLambda call.
     */
    public PointerGestureHandler(HashMap hashMap, DocumentList documentList, MutableState mutableState, NoteEditor noteEditor, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, HashMap hashMap2, MutableState mutableState9, MutableState mutableState10, Context context, String str, ChangeSet changeSet) {
        this.$states = hashMap;
        this.$scope = documentList;
        this.$offsetState = mutableState;
        this.$swipeGestureDetector = noteEditor;
        this.$windowSize = coroutineScope;
        this.$isScrolling = mutableState2;
        this.$isDragging = mutableState3;
        this.$hoverState = mutableState4;
        this.$pressedState = mutableState5;
        this.$selectedState = mutableState6;
        this.$enabledState = mutableState7;
        this.$visibleState = mutableState8;
        this.$onFocusChanged = hashMap2;
        this.$focusState = mutableState9;
        this.$onFocusEvent = mutableState10;
        this.$context = context;
        this.$currentPage = str;
        this.$modifierState = changeSet;
    }

    @Override
    public final Object invoke(PointerInputScope awaitPointerEventScope, Continuation continuation) {
        // Each call creates a fresh lambda, with a trailing null as its last argument; the pointer
        // scope is cast to G0.C_2, so it must be of that type.
        Object withScope = j1.a_2.n((G0.C_2) awaitPointerEventScope, new SelectionSyncLambda(this.$states, this.$scope, this.$offsetState, this.$swipeGestureDetector, this.$windowSize, this.$isScrolling, this.$isDragging, this.$hoverState, this.$pressedState, this.$selectedState, this.$enabledState, this.$visibleState, this.$onFocusChanged, this.$focusState, this.$onFocusEvent, this.$context, this.$currentPage, this.$modifierState, null), continuation);
        // Passing COROUTINE_SUSPENDED up lets the caller suspend until the work resumes; any other
        // result means the run finished, and Unit is returned.
        if (withScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withScope;
        }
        return Unit.INSTANCE;
    }
}
