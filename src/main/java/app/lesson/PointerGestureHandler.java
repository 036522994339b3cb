/*
 * Installs drag detection on a pointer input scope, wiring a start handler, a per-drag handler and
 * an end handler that share the same captured states. DragStartHandler gets the drag-enabled flag
 * with states A to C, and DispatchLambda gets the flag with states A and C. PointerDragHandler
 * gets all seventeen states with the density, canvas controller, store, the six gesture listeners
 * and the flag. Every field is a final captured reference, so how a drag behaves is decided by
 * those three objects and by what the states hold when the gesture arrives.
 */
package app.lesson;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import app.editor2.CanvasController;
import app.gestures.DragGestures;
import app.input.DragStartHandler;
import app.notes.DispatchLambda;
import app.util2.DensityScope;

public final class PointerGestureHandler implements PointerInputEventHandler {
    /**
     * Passed unchanged to all three handler objects, so one flag governs the start, the move and
     * the end of a drag.
     */
    public final boolean $dragEnabled;
    /**
     * A, B and C are the only states shared with the start handler; A and C also reach the end
     * handler.
     */
    public final MutableState $pointerStateA;
    public final MutableState $pointerStateB;
    public final MutableState $pointerStateC;
    public final DensityScope $density;
    public final CanvasController $canvasController;
    public final MutableState $pointerStateD;
    public final GestureListener $onGestureStart;
    public final ConversationStore $viewModel;
    public final MutableState $pointerStateE;
    public final GestureListener $onGestureMove;
    public final GestureListener $onGestureEnd;
    public final GestureListener $onGestureCancel;
    public final MutableState $pointerStateF;
    public final MutableState $pointerStateG;
    public final MutableState $pointerStateH;
    public final GestureListener $onGestureFling;
    public final MutableState $pointerStateI;
    public final MutableState $pointerStateJ;
    public final MutableState $pointerStateK;
    public final MutableState $pointerStateL;
    public final MutableState $pointerStateM;
    public final MutableState $pointerStateN;
    public final GestureListener $onGestureStop;
    public final MutableState $pointerStateO;
    public final MutableState $pointerStateP;
    public final MutableState $pointerStateQ;

    /**
     * The parameter order differs from the field order: all states come first, then density,
     * controller, listeners and store, with the flag last.
     */
    public PointerGestureHandler(MutableState pointerStateA, MutableState pointerStateB, MutableState pointerStateC, MutableState pointerStateD, MutableState pointerStateE, MutableState pointerStateF, MutableState pointerStateG, MutableState pointerStateH, MutableState pointerStateI, MutableState pointerStateJ, MutableState pointerStateK, MutableState pointerStateL, MutableState pointerStateM, MutableState pointerStateN, MutableState pointerStateO, MutableState pointerStateP, MutableState pointerStateQ, DensityScope density, CanvasController canvasController, GestureListener onGestureStart, GestureListener onGestureMove, GestureListener onGestureEnd, GestureListener onGestureCancel, GestureListener onGestureFling, GestureListener onGestureStop, ConversationStore actionContext, boolean dragEnabled) {
        this.$dragEnabled = dragEnabled;
        this.$pointerStateA = pointerStateA;
        this.$pointerStateB = pointerStateB;
        this.$pointerStateC = pointerStateC;
        this.$density = density;
        this.$canvasController = canvasController;
        this.$pointerStateD = pointerStateD;
        this.$onGestureStart = onGestureStart;
        this.$viewModel = actionContext;
        this.$pointerStateE = pointerStateE;
        this.$onGestureMove = onGestureMove;
        this.$onGestureEnd = onGestureEnd;
        this.$onGestureCancel = onGestureCancel;
        this.$pointerStateF = pointerStateF;
        this.$pointerStateG = pointerStateG;
        this.$pointerStateH = pointerStateH;
        this.$onGestureFling = onGestureFling;
        this.$pointerStateI = pointerStateI;
        this.$pointerStateJ = pointerStateJ;
        this.$pointerStateK = pointerStateK;
        this.$pointerStateL = pointerStateL;
        this.$pointerStateM = pointerStateM;
        this.$pointerStateN = pointerStateN;
        this.$onGestureStop = onGestureStop;
        this.$pointerStateO = pointerStateO;
        this.$pointerStateP = pointerStateP;
        this.$pointerStateQ = pointerStateQ;
    }

    @Override
    public final Object invoke(G0.C_2 scope, J2.c_2 continuation) {
        // The handler objects are built anew on each invoke, and every set reads and writes the
        // same captured states.
        boolean dragEnabled = this.$dragEnabled;
        MutableState stateA = this.$pointerStateA;
        MutableState stateB = this.$pointerStateB;
        MutableState stateC = this.$pointerStateC;
        Object result = DragGestures.detectDrags(scope, new DragStartHandler(dragEnabled, stateA, stateB, stateC),
                new PointerDragHandler(stateA, this.$pointerStateD, stateB, stateC, this.$pointerStateE, this.$pointerStateF, this.$pointerStateG, this.$pointerStateH, this.$pointerStateI, this.$pointerStateJ, this.$pointerStateK, this.$pointerStateL, this.$pointerStateM, this.$pointerStateN, this.$pointerStateO, this.$pointerStateP, this.$pointerStateQ, this.$density, this.$canvasController, this.$onGestureStart, this.$onGestureMove, this.$onGestureEnd, this.$onGestureCancel, this.$onGestureFling, this.$onGestureStop, this.$viewModel, dragEnabled),
                new DispatchLambda(dragEnabled, stateA, stateC, 4), continuation, 4);
        // If detectDrags suspends, its suspension marker is returned unchanged so the coroutine
        // can resume later; otherwise Unit signals that detection finished.
        if (result == K2.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
