package p2;

/**
 * Effects that follow the colour scheme on a view. Kind 1 (the new-note sheet): the sheet's window shows light or dark
 * system-bar icons as the scheme is light or dark.
 */
public final class i_2 implements T2.a_2 {
    public final android.view.View view;
    public final v2.c_2 scheme;
    public final int kind;

    public i_2(android.view.View view, v2.c_2 scheme, int kind) {
        this.view = view;
        this.scheme = scheme;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        int light = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(scheme.isDark || scheme.dark ? flags & ~light : flags | light);
        return kotlin.Unit.INSTANCE;
    }
}
