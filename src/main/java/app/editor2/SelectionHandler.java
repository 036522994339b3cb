/*
 * Handles selection callbacks by updating a W.Z_2 state and forwarding a value to another
 * callback. The mode decides the argument type and the order of these steps. Screen, folder and
 * color selections route navigation to Screen.HOME. Text input is stored and forwarded only when
 * it parses to a number in range. Font picks are forwarded before the state is set to false.
 */
package app.editor2;

import app.notes.model.Color2;
import fonts.FontFace;
import app.settings.PinnedFolder;

public final class SelectionHandler implements T2.c_2 {
    public final int mode;
    public final T2.c_2 callback;
    public final W.Z_2 state;

    public SelectionHandler(T2.c_2 c, W.Z_2 z, int mode) {
        this.mode = mode;
        this.callback = c;
        this.state = z;
    }

    @Override
    public final Object h(Object selected_) {
        switch (this.mode) {
            case 0:
                Screen selected = (Screen) selected_;
                U2.j_2.f("selected", selected);
                // Only a HOME selection sets the state to false; the selection is forwarded in
                // every case.
                if (selected == Screen.HOME) {
                    state.setValue(Boolean.FALSE);
                }
                callback.h(selected);
                return kotlin.Unit.INSTANCE;
            case 1:
                PinnedFolder a = (PinnedFolder) selected_;
                U2.j_2.f("it", a);
                // HOME is forwarded first, and then the state receives a ConfigHolder carrying the
                // folder's uri.
                callback.h(Screen.HOME);
                state.setValue(new ConfigHolder(a.uri, null, 6));
                return kotlin.Unit.INSTANCE;
            case 2:
                Color2 color = (Color2) selected_;
                U2.j_2.f("it", color);
                callback.h(Screen.HOME);
                state.setValue(new ConfigHolder(null, color, 4));
                return kotlin.Unit.INSTANCE;
            case 3:
                String raw = (String) selected_;
                U2.j_2.f("raw", raw);
                // The raw text is stored before parsing, so the state keeps what was typed even
                // when the number is rejected below.
                state.setValue(raw);
                Number numbR = c3.m_2.e0(c3.g_2.V0(raw).toString());
                if (numbR != null) {
                    double doubleValue = numbR.doubleValue();
                    // The bounds are inclusive: 10 and 2000 are forwarded, while 9.5 and 2500 are
                    // not. A null parse result forwards nothing.
                    if (10.0 <= doubleValue && doubleValue <= 2000.0) {
                        callback.h(doubleValue);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 4: {
                FontFace selected2 = (FontFace) selected_;
                // A null font is not forwarded, but the state is still set to false.
                if (selected2 != null) {
                    callback.h(selected2);
                }
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                FontFace selected2 = (FontFace) selected_;
                if (selected2 != null) {
                    callback.h(selected2);
                }
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            default:
                r0.y_2 it = (r0.y_2) selected_;
                U2.j_2.f("it", it);
                // The selection must be an r0.z_2. Its b() value goes to the state as a Boolean
                // and also to the callback.
                state.setValue((Boolean) ((r0.z_2) it).b());
                callback.h(((r0.z_2) it).b());
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Always builds mode 3, the numeric text handler.
     */
    public SelectionHandler(W.Z_2 z, T2.c_2 c) {
        this.mode = 3;
        this.state = z;
        this.callback = c;
    }
}
