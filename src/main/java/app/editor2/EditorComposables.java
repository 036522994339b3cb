package app.editor2;

/**
 * The labels of the editor's done and close text buttons (ActionIconLambda kinds 3 and 5; kind 5 closes
 * the rename dialog, Cancel; nothing builds kind 3, whose label shows none). Also the file list's flag read.
 */
public final class EditorComposables {
    public static final g0.e_2 doneContent = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    /** The rename dialog's dismiss (ActionIconLambda kind 5, which runs its onClose): Cancel. */
    public static final g0.e_2 closeContent = StreamReader.label(312158612, R.string.cancel);
    /** The plugin info dialog's confirm label: its text is not held either. */
    public static final g0.e_2 confirmContent = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    /** The notes grid's search field (TextFieldLambda): its placeholder and its search icon (LabelRenderer 28, 29). */
    public static final g0.e_2 fieldLabel = new g0.e_2(0, new LabelRenderer(28), false);
    public static final g0.e_2 fieldPlaceholder = new g0.e_2(0, new LabelRenderer(29), false);
    /** The labels of a note's menu entries (DropdownMenuContent3): their texts are not held either. */
    public static final g0.e_2 editLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 copyLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 deleteLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 renameLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 moveLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 moreLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 exportLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 archiveLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 favoriteLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 tagLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);

    private EditorComposables() {
    }

    /** Whether a boolean state is set (AiReplyParserKt.readFlag under the name the file list's rows use). */
    public static boolean isFlagSet(W.Z_2 state) {
        return app.lesson.AiReplyParserKt.readFlag3(state);
    }

    /**
     * The home screen (NotesHomeContent in a BoxWithConstraints): its header with the new-note button (onNewNote) and the
     * menu (search, settings, create, import), the tabs (selectedIndex, their badge counts, onTabSelected; a sidebar when
     * wide, a tab row when narrow) and the selected tab's body; readOnly disables the new-note and menu buttons.
     * ComposableCallWrapper kind 0 runs it again.
     */
    public static void editorToolbar(NoteEditor editor, int selectedIndex, java.util.List badgeCounts, boolean readOnly,
            T2.c_2 onTabSelected, T2.a_2 onNewNote, T2.a_2 onSearch, T2.a_2 onSettings, T2.a_2 onCreateNote, T2.a_2 onImport,
            g0.e_2 body, W.G_2 composer, int changed) {
        composer.e0(-1163041918);
        Object expanded = composer.R();
        if (expanded == W.j_2.a) {
            expanded = W.p_2.y(Boolean.FALSE);
            composer.n0(expanded);
        }
        color.scheme.ColorScheme scheme = (color.scheme.ColorScheme) composer.k(color.scheme.ThemeColorsKt.LocalColorScheme);
        u.d_2.a(null, null, g0.j_2.d(-1163041916, new NotesHomeContent(color.scheme.ThemeColorsKt.toColor(scheme.accent), scheme,
                color.scheme.ThemeColorsKt.toColor(scheme.text), editor, readOnly, onNewNote, (W.Z_2) expanded, onSearch, onSettings,
                onCreateNote, onImport, selectedIndex, badgeCounts, onTabSelected, body), composer), composer, 0, 0);
        W.r0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ComposableCallWrapper(editor, selectedIndex, badgeCounts, readOnly, onTabSelected, onNewNote, onSearch,
                    onSettings, onCreateNote, onImport, body, changed);
        }
    }

    /** A document's row in a list (ListItemLambda kind 0): its name. */
    public static void DocumentEntryRow(entries.DocumentEntry entry, int index, W.G_2 composer, int changed) {
        SettingsComponents.textLabel(entry.name, m0.n_2.a, composer, 0, 0);
    }

    /** A plugin page's preview: the graphic it is handed, as an image. */
    public static void GraphicPreview(t0.f_2 graphic, int index, W.G_2 composer, int changed) {
        o.p_2.d(graphic, null, m0.n_2.a, null, null, composer, 0, 0);
    }
}
