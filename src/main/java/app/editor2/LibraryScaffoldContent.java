package app.editor2;

/**
 * The library screen's top area (DrawerKt.LibraryContent's BoxWithConstraints content): its body is not in the first
 * commit. Of the states it is handed it shows the open folder's title (folderTitleState), in the list's accent
 * colour, the layouts the folder may take (SettingsComponents.layoutModePicker, the shown one marked) and the sort
 * chips of the layout settings (C.S0_2 kind 14); a picked layout or order becomes the folder's view (setViewConfig).
 * The search and filter states stay with the list below.
 */
public final class LibraryScaffoldContent implements T2.f_2 {
    public final long accentColor;
    public final W.Z_2 folderTitleState;
    public final java.util.List availableModes;
    public final app.settings.SwitcherLayout shownMode;
    public final T2.c_2 setViewConfig;
    public final app.settings.DocumentEntry config;
    public final T2.a_2 fadeAlpha;

    public LibraryScaffoldContent(boolean isWideScreen, Object searchQueryState, Object fadeAlpha, Object availableModes,
            Object shownMode, Object setViewConfig, Object config, Object focusedNoteState, long accentColor,
            long surfaceColor, Object onRequestDrawerState, Object colors, Object colorFilterState,
            Object searchEverywhereState, Object editor, Object globalResultsState, Object dateLabels, Object selection,
            Object navStack, Object focusIdState, W.Z_2 folderTitleState, Object settings, Object viewKey,
            boolean compact, Object onFileKindChange, Object actions, Object folder, Object currentFolderId,
            Object filtered, Object renameState, Object coroutineScope, Object refreshCounter, Object context) {
        this.accentColor = accentColor;
        this.folderTitleState = folderTitleState;
        this.availableModes = (java.util.List) availableModes;
        this.shownMode = (app.settings.SwitcherLayout) shownMode;
        this.setViewConfig = (T2.c_2) setViewConfig;
        this.config = (app.settings.DocumentEntry) config;
        this.fadeAlpha = (T2.a_2) fadeAlpha;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 19) != 18)) {
            String title = (String) folderTitleState.getValue();
            composer.d0(1603634000);
            if (title != null) {
                S.U2_2.b(title, null, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262138);
            }
            composer.q(false);
            T2.c_2 pickLayout = layout -> setViewConfig.h(app.settings.DocumentEntry.copy(config,
                    (app.settings.SwitcherLayout) layout, null, null, false, false, false, false, false, null, null, false,
                    null, false, false, 0x3FFF & ~0x1));
            SettingsComponents.layoutModePicker(new java.util.ArrayList(availableModes), shownMode, fadeAlpha, pickLayout,
                    composer, 0);
            new C.S0_2(14, config, setViewConfig).d(null, composer, 0);
        } else {
            composer.X();
        }
        return F2.o_2.a;
    }
}
