/*
 * Handles key events for a slider and returns whether the event was consumed; it acts only when
 * enabled is set and onValueChange is present. For events of type 2 it derives a step from
 * valueRange and steps, builds a new value from stepSize, passes it through Q.c_2.r with
 * valueRange, and hands the result to onValueChange. For type 1, the same eight keys only fire
 * onKeyboardFocus.
 */
package app.canvas;

import android.view.KeyEvent;

public final class SliderKeyHandler implements T2.c_2 {
    public final boolean enabled;
    public final T2.c_2 onValueChange;
    public final Z2.b_2 valueRange;
    public final int steps;
    public final boolean reverseDirection;
    public final float stepSize;
    public final T2.a_2 onKeyboardFocus;

    public SliderKeyHandler(boolean z, T2.c_2 callback, Z2.b_2 valueRange, int i, boolean z2, float f, T2.a_2 action) {
        this.enabled = z;
        this.onValueChange = callback;
        this.valueRange = valueRange;
        this.steps = i;
        this.reverseDirection = z2;
        this.stepSize = f;
        this.onKeyboardFocus = action;
    }

    @Override
    public final Object h(Object obj) {
        KeyEvent keyEvent = ((E0.c_2) obj).a;
        float f = this.valueRange.b;
        float f2 = this.valueRange.n;
        // When disabled or without a callback, every event is left unhandled.
        if (!this.enabled) {
            return false;
        }
        T2.c_2 callback = this.onValueChange;
        if (callback == null) {
            return false;
        }
        int type = E0.e_2.c(keyEvent);
        if (type != 2) {
            if (type != 1) {
                return false;
            }
            long key = E0.e_2.a(keyEvent.getKeyCode());
            // The same eight keys as in the type 2 branch are consumed here, although no value
            // changes.
            if (E0.b_2.a(key, E0.b_2.d) || E0.b_2.a(key, E0.b_2.e) || E0.b_2.a(key, E0.b_2.g) || E0.b_2.a(key, E0.b_2.f) || E0.b_2.a(key, E0.b_2.v) || E0.b_2.a(key, E0.b_2.w) || E0.b_2.a(key, E0.b_2.C) || E0.b_2.a(key, E0.b_2.D)) {
                T2.a_2 action = this.onKeyboardFocus;
                if (action != null) {
                    action.a();
                }
                return true;
            }
            return false;
        }
        // The step is the span of valueRange divided by steps + 1, or by 100 when steps is 0 or
        // less. With b 0 and n 10, steps 4 gives a step of 2 and steps 0 gives a step of 0.1.
        int divisor = this.steps > 0 ? this.steps + 1 : 100;
        float abs = Math.abs(Float.valueOf(f2).floatValue() - Float.valueOf(f).floatValue()) / divisor;
        // Flips the sign of the step for the four single-step keys only.
        int i = this.reverseDirection ? -1 : 1;
        long keyCode = E0.e_2.a(keyEvent.getKeyCode());
        if (E0.b_2.a(keyCode, E0.b_2.d)) {
            callback.h(Q.c_2.r(this.stepSize + (abs * i), this.valueRange));
            return true;
        } else if (E0.b_2.a(keyCode, E0.b_2.e)) {
            callback.h(Q.c_2.r(this.stepSize - (abs * i), this.valueRange));
            return true;
        } else if (E0.b_2.a(keyCode, E0.b_2.g)) {
            callback.h(Q.c_2.r(this.stepSize + (abs * i), this.valueRange));
            return true;
        } else if (E0.b_2.a(keyCode, E0.b_2.f)) {
            callback.h(Q.c_2.r(this.stepSize - (abs * i), this.valueRange));
            return true;
        } else if (E0.b_2.a(keyCode, E0.b_2.v)) {
            callback.h(f);
            return true;
        } else if (E0.b_2.a(keyCode, E0.b_2.w)) {
            callback.h(f2);
            return true;
        } else if (E0.b_2.a(keyCode, E0.b_2.C)) {
            // Moves by Q.c_2.o(divisor / 10, 1, 10) steps, without the reverseDirection sign.
            // divisor / 10 is integer division, so steps 4 passes 5 / 10 = 0 to o.
            callback.h(Q.c_2.r(this.stepSize - (Q.c_2.o(divisor / 10, 1, 10) * abs), this.valueRange));
            return true;
        } else if (E0.b_2.a(keyCode, E0.b_2.D)) {
            callback.h(Q.c_2.r((Q.c_2.o(divisor / 10, 1, 10) * abs) + this.stepSize, this.valueRange));
            return true;
        } else {
            return false;
        }
    }
}
