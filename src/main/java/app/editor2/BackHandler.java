/*
 * Decides what one back press does, checking in a fixed order so that each press takes only one
 * step. While custom is set and the value behind menuOpen$delegate is true, onPrimary runs.
 * Otherwise a screen other than HOME is sent to HOME, then a menuState other than FileKind.NONE is
 * reset, and onBack runs only after both.
 */
package app.editor2;

public final class BackHandler implements T2.a_2 {
    public final boolean custom;
    public final T2.a_2 onBack;
    public final T2.a_2 onPrimary;
    public final T2.c_2 onNavigate;
    public final W.Z_2 menuOpen$delegate;
    public final Screen screen;
    public final W.Z_2 menuState;

    /**
     * Arguments are not in field order: action becomes onPrimary and action2 becomes onBack.
     */
    public BackHandler(boolean z, T2.a_2 action, Screen homeView, T2.c_2 callback, T2.a_2 action2, W.Z_2 mutableState, W.Z_2 mutableState2) {
        this.custom = z;
        this.onPrimary = action;
        this.screen = homeView;
        this.onNavigate = callback;
        this.onBack = action2;
        this.menuOpen$delegate = mutableState;
        this.menuState = mutableState2;
    }

    @Override
    public final Object a() {
        if (!this.custom || !((Boolean) this.menuOpen$delegate.getValue()).booleanValue()) {
            if (this.screen != Screen.HOME) {
                this.onNavigate.h(Screen.HOME);
            } else if (this.menuState.getValue() != FileKind.NONE) {
                this.menuState.setValue(FileKind.NONE);
            } else {
                this.onBack.a();
            }
        } else {
            this.onPrimary.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
