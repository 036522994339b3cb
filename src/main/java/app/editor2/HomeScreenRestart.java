package app.editor2;

/**
 * The restart blocks of DrawerKt.HomeScreen: kind 1 is registered by its early return, kind 0 at its end; each runs
 * it again with the same arguments.
 */
public final class HomeScreenRestart implements T2.e_2 {
    public final NoteEditor editor;
    public final Screen view;
    public final T2.c_2 callback;
    public final T2.a_2 action;
    public final T2.e_2 function2;
    public final T2.c_2 callback2;
    public final T2.a_2 action2;
    public final T2.c_2 callback3;
    public final T2.c_2 callback4;
    public final T2.c_2 callback5;
    public final T2.a_2 action3;
    public final T2.a_2 action4;
    public final T2.a_2 action5;
    public final T2.e_2 function22;
    public final T2.c_2 callback6;
    public final T2.c_2 callback7;
    public final int changed;
    public final int kind;

    public HomeScreenRestart(NoteEditor editor, Screen view, T2.c_2 callback, T2.a_2 action, T2.e_2 function2,
            T2.c_2 callback2, T2.a_2 action2, T2.c_2 callback3, T2.c_2 callback4, T2.c_2 callback5, T2.a_2 action3,
            T2.a_2 action4, T2.a_2 action5, T2.e_2 function22, T2.c_2 callback6, T2.c_2 callback7, int changed, int kind) {
        this.editor = editor;
        this.view = view;
        this.callback = callback;
        this.action = action;
        this.function2 = function2;
        this.callback2 = callback2;
        this.action2 = action2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.function22 = function22;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        DrawerKt.HomeScreen(editor, view, callback, action, function2, callback2, action2, callback3, callback4, callback5,
                action3, action4, action5, function22, callback6, callback7, (W.G_2) composer, W.p_2.L(changed | 1));
        return F2.o_2.a;
    }
}
