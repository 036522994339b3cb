/*
 * Bundles seven no-argument actions and one single-argument callback for a screen. Constructor
 * arguments map in order to onAdd, onBack, onDelete, onEdit, onSelect, onShare, fullscreen and
 * content. Only the fullscreen action is first passed to U2.j_2.f with its name.
 */
package app.editor2;

public final class ScreenCallbacks {
    public final T2.a_2 fullscreen;
    public final T2.c_2 content;
    public final T2.a_2 onAdd;
    public final T2.a_2 onBack;
    public final T2.a_2 onDelete;
    public final T2.a_2 onEdit;
    public final T2.a_2 onSelect;
    public final T2.a_2 onShare;

    public ScreenCallbacks(T2.a_2 action, T2.a_2 action2, T2.a_2 action3, T2.a_2 action4, T2.a_2 action5, T2.a_2 action6, T2.a_2 action7, T2.c_2 callback) {
        U2.j_2.f("fullscreen", action7);
        this.onAdd = action;
        this.onBack = action2;
        this.onDelete = action3;
        this.onEdit = action4;
        this.onSelect = action5;
        this.onShare = action6;
        this.fullscreen = action7;
        this.content = callback;
    }
}
