package app.editor2;

/**
 * The library drawer's back action (DrawerKt.drawMenuEntries): back closes what is open, innermost first: the side
 * panel, then the expanded menu (in drawer mode), then a screen other than home goes home through the drawer's
 * event; at home the caller's onBack runs.
 */
public final class DrawerBackHandler implements T2.a_2 {
    public final boolean drawerMode;
    public final T2.a_2 toggleMenu;
    public final Screen screen;
    public final T2.c_2 onDrawerEvent;
    public final T2.a_2 onBack;
    public final W.Z_2 menuOpenState;
    public final W.Z_2 panelState;

    public DrawerBackHandler(boolean drawerMode, T2.a_2 toggleMenu, Screen screen, T2.c_2 onDrawerEvent, T2.a_2 onBack,
            W.Z_2 menuOpenState, W.Z_2 panelState) {
        this.drawerMode = drawerMode;
        this.toggleMenu = toggleMenu;
        this.screen = screen;
        this.onDrawerEvent = onDrawerEvent;
        this.onBack = onBack;
        this.menuOpenState = menuOpenState;
        this.panelState = panelState;
    }

    @Override
    public final Object a() {
        if (panelState.getValue() != FileKind.NONE) {
            panelState.setValue(FileKind.NONE);
        } else if (drawerMode && Boolean.TRUE.equals(menuOpenState.getValue())) {
            toggleMenu.a();
        } else if (screen != Screen.HOME) {
            onDrawerEvent.h(Screen.HOME);
        } else {
            onBack.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
