/*
 * Handles pointer input for a Compose element by passing the input scope to one suspending call,
 * q.I_2.e, together with four callback objects built from captured state. The handler keeps no
 * state beyond what its constructor receives: seven W.Z_2 holders, a JSONArray and an
 * AtomicBoolean. RevisionTask receives all of them plus the scope. The other three callbacks
 * receive only onDragCancel, each with its own integer tag.
 */
package app.lesson;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import app.editor2.RevisionTask;
import app.editor2.StateSetter;

public final class JsonPointerInputHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {

    /**
     * The only holder given to every callback; it is read once into a local before the call.
     */
    public final W.Z_2 onDragCancel;
    public final JSONArray sizeFractionMax;
    public final W.Z_2 AnimatedButton;
    public final W.Z_2 AnimatedContainer;
    public final W.Z_2 AnimatedButtonSecondary;
    public final W.Z_2 AnimatedIcon;
    public final W.Z_2 AnimatedPessimisticEl;
    /**
     * Passed by reference into RevisionTask, so a flag set there is seen by everything holding
     * this same object.
     */
    public final AtomicBoolean sizeFractionMin;
    public final W.Z_2 onPanelClick;

    public JsonPointerInputHandler(W.Z_2 onDragCancel, JSONArray jSONArray,
                                   W.Z_2 animatedButton, W.Z_2 animatedContainer,
                                   W.Z_2 animatedButtonSecondary, W.Z_2 animatedIcon,
                                   W.Z_2 animatedPessimisticEl, AtomicBoolean atomicBoolean,
                                   W.Z_2 onPanelClick) {
        this.onDragCancel = onDragCancel;
        this.sizeFractionMax = jSONArray;
        this.AnimatedButton = animatedButton;
        this.AnimatedContainer = animatedContainer;
        this.AnimatedButtonSecondary = animatedButtonSecondary;
        this.AnimatedIcon = animatedIcon;
        this.AnimatedPessimisticEl = animatedPessimisticEl;
        this.sizeFractionMin = atomicBoolean;
        this.onPanelClick = onPanelClick;
    }

    @Override
    public final Object invoke(G0.C_2 awaitAnimationPointerInput, J2.c_2 continuation) {
        final W.Z_2 pressOffsetTouch = this.onDragCancel;
        Object set = q.I_2.e(awaitAnimationPointerInput,
                new StateSetter(pressOffsetTouch, 13),
                new RevisionTask(this.sizeFractionMax, awaitAnimationPointerInput, pressOffsetTouch, this.AnimatedButton, this.AnimatedContainer, this.AnimatedButtonSecondary, this.AnimatedIcon, this.AnimatedPessimisticEl, this.sizeFractionMin, this.onPanelClick),
                new ClassifyCacheContinuation(pressOffsetTouch, 14),
                new S.l_2(pressOffsetTouch, 18),
                continuation);
        // A suspension marker is passed back unchanged so the caller suspends too; any other
        // result completes with Unit.
        if (set == K2.a_2.COROUTINE_SUSPENDED) {
            return set;
        }
        return kotlin.Unit.INSTANCE;
    }
}
