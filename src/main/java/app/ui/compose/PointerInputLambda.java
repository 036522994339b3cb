/*
 * Pointer-input handlers for three gestures. Each constructor fixes kind and maps its arguments
 * onto first, second, state and third, and invoke casts them back according to kind. Kind 0 starts
 * a press-handling job through e3.w_2.f. Kinds 1 and 2 pass the pointer scope and four callbacks
 * to q.I_2.e. Each branch returns K2.a_2.COROUTINE_SUSPENDED when its call suspends and Unit
 * otherwise.
 */
package app.ui.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.belvalin.core.text.TableSpec;

import app.editor2.BooleanStateSetter;
import app.editor2.CanvasController;
import app.editor2.TextLayoutState;
import app.geometry.Rect2;
import app.ui.ComposeLambda;
import app.lesson.Edge;
import app.editor2.StateCallback;
import app.lesson.StateResetAction;
import app.notes.model.LessonItem;
import app.ui3.ComposableSwitchLambda;

public final class PointerInputLambda implements PointerInputEventHandler {
    // Selects which of the merged pointer-input bodies this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final W.Z_2 state;
    public final Object third;

    /**
     * Kind 0: the scope, state and handler go to SettingsSyncJob, and mutableState2 is written
     * through StateSetter.
     */
    public PointerInputLambda(e3.u_2 coroutineScope, W.Z_2 mutableState, s.k_2 actionHandler, W.Z_2 mutableState2) {
        this.kind = 0;
        this.first = coroutineScope;
        this.state = mutableState;
        this.third = actionHandler;
        this.second = mutableState2;
    }

    /**
     * Kind 2: the lesson item supplies the starting rect, and the canvas controller and list state
     * go to the drag callbacks.
     */
    public PointerInputLambda(LessonItem lessonItem, CanvasController canvasController, W.Z_2 mutableState, Edge listState) {
        this.kind = 2;
        this.first = lessonItem;
        this.second = canvasController;
        this.state = mutableState;
        this.third = listState;
    }

    /**
     * Kind 1 stores tableSpec in third and the second state in second, unlike the field order the
     * names suggest.
     */
    public PointerInputLambda(TextLayoutState textLayoutState, TableSpec tableSpec, W.Z_2 mutableState, W.Z_2 mutableState2) {
        this.kind = 1;
        this.first = textLayoutState;
        this.third = tableSpec;
        this.state = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke(G0.C_2 pointerScope, J2.c_2 continuation) {
        int kind = this.kind;
        W.Z_2 mutableState = this.state;
        Object unit = kotlin.Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0: {
                SettingsSyncJob settingsSyncJob = new SettingsSyncJob((e3.u_2) firstValue, mutableState, (s.k_2) thirdValue, null);
                W.Z_2 secondState = (W.Z_2) secondValue;
                StateSetter stateSetter = new StateSetter(secondState, 2);
                q.Q_2 gestureDefault = q.c1_2.a_3;
                q.s0_2 pressScope = new q.s0_2(pointerScope);
                Object launchResult = e3.w_2.f(new PluginTask(pointerScope, settingsSyncJob, stateSetter, pressScope, null, 14), continuation);
                Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                // Any non-suspended result is replaced by Unit, so the caller sees only the
                // suspend marker or Unit.
                if (launchResult != suspended) {
                    launchResult = unit;
                }
                return launchResult == suspended ? launchResult : unit;
            }
            case 1: {
                TextLayoutState textLayoutState = (TextLayoutState) firstValue;
                TableSpec tableSpec = (TableSpec) thirdValue;
                NoteActionsCoroutine noteActions = new NoteActionsCoroutine(textLayoutState, tableSpec, mutableState, 22);
                W.Z_2 secondState = (W.Z_2) secondValue;
                // Both BooleanStateSetter callbacks share textLayoutState and secondState and
                // differ only in their last argument, 0 or 1.
                Object detectResult = q.I_2.e(pointerScope, noteActions, new BooleanStateSetter(textLayoutState, secondState, 0), new BooleanStateSetter(textLayoutState, secondState, 1), new ComposeLambda(25, textLayoutState, secondState), continuation);
                return detectResult == K2.a_2.COROUTINE_SUSPENDED ? detectResult : unit;
            }
            default: {
                // startRef and currentRef both begin at lessonItem.rect, and timeRef begins at 0.
                // The callbacks below receive these same holder objects, so a value one stores is
                // the value the others read. New holders are built on each invoke.
                U2.u_2 startRef = new U2.u_2(0);
                LessonItem lessonItem = (LessonItem) firstValue;
                Rect2 rect = (Rect2) (startRef.b = lessonItem.rect);
                U2.u_2 currentRef = new U2.u_2(0);
                currentRef.b = rect;
                U2.t_2 timeRef = new U2.t_2();
                timeRef.b = 0L;
                PluginHost pluginHost = new PluginHost(startRef, lessonItem, currentRef, timeRef, 15);
                CanvasController canvasController = (CanvasController) secondValue;
                // StateResetAction and StateCallback both get mutableState, and StateResetAction
                // also gets currentRef and the controller.
                StateResetAction resetAction = new StateResetAction(currentRef, lessonItem, canvasController, mutableState, 1);
                StateCallback stateCallback = new StateCallback(mutableState, 2);
                Edge listState = (Edge) thirdValue;
                Object detectResult = q.I_2.e(pointerScope, pluginHost, resetAction, stateCallback, new ComposableSwitchLambda(timeRef, currentRef, startRef, listState, canvasController, mutableState), continuation);
                return detectResult == K2.a_2.COROUTINE_SUSPENDED ? detectResult : unit;
            }
        }
    }
}
