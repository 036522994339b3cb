package app.editor2;

/**
 * The home screen's content (DrawerKt.HomeScreen on Screen.HOME while its menu flag is false): a button for each of
 * the actions it is handed, opening the menu, importing a note, opening the preferences and leaving the app.
 */
public final class HomeContentKt {
    private HomeContentKt() {
    }

    public static final void HomeContent(NoteEditor editor, T2.c_2 onOpenFile, T2.a_2 onOpenMenu, T2.a_2 onImport,
            T2.a_2 onPreferences, T2.a_2 onExit, W.G_2 composer, int changed) {
        SettingsComponents.iconButton(s2.a_2.C, null, null, true, onOpenMenu, composer, 0, 4);
        SettingsComponents.iconButton(s2.a_2.J, null, null, true, onImport, composer, 0, 4);
        SettingsComponents.iconButton(s2.a_2.O, null, null, true, onPreferences, composer, 0, 4);
        SettingsComponents.iconButton(s2.a_2.p0, null, null, true, onExit, composer, 0, 4);
    }
}
