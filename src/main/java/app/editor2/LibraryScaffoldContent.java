package app.editor2;

/**
 * The library screen's top area (DrawerKt.LibraryContent's BoxWithConstraints content): its body is not in the first
 * commit. Of the states it is handed it shows the open folder's title (folderTitleState), in the list's accent
 * colour, the layouts the folder may take (SettingsComponents.layoutModePicker, the shown one marked) and the sort
 * chips of the layout settings (C.S0_2 kind 14); a picked layout or order becomes the folder's view (setViewConfig).
 * Buttons make a new note, canvas or folder here: each hands its kind to onFileKindChange, which opens its dialog.
 * A search field edits the text query (searchQueryState) that the list below filters by. A chip per colour label (the
 * labels the user named, those the open folder's entries carry, and the one filtered by) sets the colour filter
 * (colorFilterState) that the list then shows the library's entries of, a tap on the chosen one clearing it; a chip
 * reads the label's name, else its colour.
 */
public final class LibraryScaffoldContent implements T2.f_2 {
    /** The new-note, new-canvas and new-folder buttons' icons: placeholder vectors under material icon names. */
    public static final z0.f_2 NEW_NOTE = new z0.f_2("NoteAdd");
    public static final z0.f_2 NEW_CANVAS = new z0.f_2("Draw");
    public static final z0.f_2 NEW_FOLDER = new z0.f_2("CreateNewFolder");

    public final long accentColor;
    public final W.Z_2 folderTitleState;
    public final java.util.List availableModes;
    public final app.settings.SwitcherLayout shownMode;
    public final T2.c_2 setViewConfig;
    public final app.settings.DocumentEntry config;
    public final T2.a_2 fadeAlpha;
    public final T2.c_2 onFileKindChange;
    public final W.Z_2 searchQueryState;
    public final W.Z_2 colorFilterState;
    public final NoteEditor editor;
    public final String folder;
    public final String currentFolderId;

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
        this.onFileKindChange = (T2.c_2) onFileKindChange;
        this.searchQueryState = (W.Z_2) searchQueryState;
        this.colorFilterState = (W.Z_2) colorFilterState;
        this.editor = (NoteEditor) editor;
        this.folder = (String) folder;
        this.currentFolderId = (String) currentFolderId;
    }

    /** The colour label chips: each sets the list's colour filter, the chosen one clears it. */
    private void colorChips(W.G_2 composer) {
        java.util.LinkedHashSet colors = new java.util.LinkedHashSet(editor.colorLabels().keySet());
        for (Object entry : editor.notesIn(folder, currentFolderId)) {
            if (((BrowseEntry) entry).color != null) {
                colors.add(((BrowseEntry) entry).color);
            }
        }
        Object chosen = colorFilterState.getValue();
        if (chosen != null) {
            colors.add(chosen);
        }
        for (Object item : colors) {
            app.notes.model.Color2 color = (app.notes.model.Color2) item;
            String name = (String) editor.colorLabels().get(color);
            T2.a_2 onClick = () -> {
                colorFilterState.setValue(color.equals(colorFilterState.getValue()) ? null : color);
                return kotlin.Unit.INSTANCE;
            };
            composer.b0(1603634001, color);
            String label = name != null ? name : NoteEditor.colorHex(color);
            S.P.b(color.equals(chosen), onClick, (T2.e_2) (c, ch) -> {
                S.U2_2.b(label, null, color.equals(chosen) ? accentColor : 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, c, 0, 0, 262138);
                return kotlin.Unit.INSTANCE;
            }, m0.n_2.a, true, null, null, null, null, composer, 0, 0);
            composer.q(false);
        }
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
            app.canvas.TextFieldComposable.field(searchQueryState.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) query -> {
                searchQueryState.setValue(query);
                return kotlin.Unit.INSTANCE;
            }, true, m0.n_2.a, null, null, composer);
            T2.c_2 pickLayout = layout -> setViewConfig.h(app.settings.DocumentEntry.copy(config,
                    (app.settings.SwitcherLayout) layout, null, null, false, false, false, false, false, null, null, false,
                    null, false, false, 0x3FFF & ~0x1));
            SettingsComponents.layoutModePicker(new java.util.ArrayList(availableModes), shownMode, fadeAlpha, pickLayout,
                    composer, 0);
            new C.S0_2(14, config, setViewConfig).d(null, composer, 0);
            colorChips(composer);
            // What the library makes here: a note, a canvas and a folder (ConstantSetter kinds 0 to 2).
            SettingsComponents.iconButton(NEW_NOTE, null, null, true, new ConstantSetter(onFileKindChange, 0), composer, 0, 4);
            SettingsComponents.iconButton(NEW_CANVAS, null, null, true, new ConstantSetter(onFileKindChange, 1), composer, 0, 4);
            SettingsComponents.iconButton(NEW_FOLDER, null, null, true, new ConstantSetter(onFileKindChange, 2), composer, 0, 4);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
