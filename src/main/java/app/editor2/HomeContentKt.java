package app.editor2;

/**
 * The home screen's content (DrawerKt.HomeScreen on Screen.HOME while its menu flag is false): a button for each of
 * the actions it is handed, opening the menu, importing a note, opening the preferences and leaving the app, then the
 * recent documents by name, each opened by its uri (onOpenFile, the library's open-file action).
 */
public final class HomeContentKt {
    private HomeContentKt() {
    }

    public static final void HomeContent(NoteEditor editor, T2.c_2 onOpenFile, T2.a_2 onOpenMenu, T2.a_2 onImport,
            T2.a_2 onPreferences, T2.a_2 onExit, W.G_2 composer, int changed) {
        app.sync.AccountHome.header(editor, onOpenFile, onOpenMenu, onImport, onPreferences, composer);
        SettingsComponents.iconButton(s2.a_2.C, null, null, true, onOpenMenu, composer, 0, 4);
        SettingsComponents.iconButton(s2.a_2.J, null, null, true, onImport, composer, 0, 4);
        SettingsComponents.iconButton(s2.a_2.O, null, null, true, onPreferences, composer, 0, 4);
        SettingsComponents.iconButton(s2.a_2.p0, null, null, true, onExit, composer, 0, 4);
        for (Object recent : editor.getRecentDocs()) {
            app.settings.RecentDoc doc = (app.settings.RecentDoc) recent;
            composer.b0(-1009840001, doc.uri);
            SettingsComponents.actionButton(doc.name, true, null, null, null, true, () -> onOpenFile.h(doc.uri),
                    composer, 0, 20);
            composer.q(false);
        }
    }
}
