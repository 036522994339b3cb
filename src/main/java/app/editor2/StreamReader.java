package app.editor2;

/**
 * Composables and helpers of the editor's panels and lists.
 */
public final class StreamReader {
    private StreamReader() {
    }

    /** A button content that draws nothing of its own (the rename dialog's confirm button, ComposeBlock kind 27). */
    public static final g0.e_2 emptyContent = new g0.e_2(-1187302122, new functions.ComposableFunction3() {
        @Override
        public Object d(Object scope, Object composer, Object changed) {
            return F2.o_2.a;
        }
    }, false);

    /** Writes a flag of a panel. */
    public static void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /** An icon button: the icon with its label as description, clickable while enabled. */
    public static void iconButton(z0.f_2 icon, String label, boolean enabled, T2.a_2 onClick, W.G_2 composer, int changed,
            int defaults) {
        W.G_2 c = composer.e0(-1187302119);
        // Bit 4 of defaults: the caller left enabled out, and a button is enabled by default.
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        if (c.U(changed & 1, (changed & 0x493) != 0x492)) {
            S.u1_2.g(onClick, m0.n_2.a, isEnabled, null, null, new TextLabelContent(icon, label, 16L, 0), c, 0, 0);
        } else {
            c.X();
        }
        W.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = new ErrorContent(icon, label, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Hands the shape panel's settings to the host as its shape tool's config. The states hold, in
     * the config's order: the shape kind, the stroke width, fill on/off, the fill opacity in
     * percent, neon on/off, the neon strength in percent, dashes on/off, the dash length and the
     * gap (the panel's sliders show the percents 5 to 100 and 0 to 100).
     */
    public static void onShapeSelected(ToolHost host, app.compose.MutableState shape, app.compose.MutableState strokeWidth,
            app.compose.MutableState fill, app.compose.MutableState fillAlpha, app.compose.MutableState neon,
            app.compose.MutableState neonStrength, app.compose.MutableState dashed, app.compose.MutableState dashLength,
            app.compose.MutableState dashGap) {
        host.setToolState(new tools.config.ShapeConfig((com.belvalin.core.tools.ShapeKind) shape.getValue(),
                ((Number) strokeWidth.getValue()).doubleValue(), (Boolean) fill.getValue(),
                ((Number) fillAlpha.getValue()).doubleValue() / 100.0, (Boolean) neon.getValue(),
                ((Number) neonStrength.getValue()).doubleValue() / 100.0, (Boolean) dashed.getValue(),
                ((Number) dashLength.getValue()).doubleValue(), ((Number) dashGap.getValue()).doubleValue()));
    }

    /** The string resource that names a page edge on its chip. */
    public static int edgeLabel(com.belvalin.core.model.PageEdge edge) {
        switch (edge) {
            case LEFT:
                return R.string.edge_left;
            case RIGHT:
                return R.string.edge_right;
            case TOP:
                return R.string.edge_top;
            default:
                return R.string.edge_bottom;
        }
    }

    public static int edgeLabelRes(com.belvalin.core.model.PageEdge edge) {
        return edgeLabel(edge);
    }

    /** The time an entry is dated by under a sort key: its creation time under CREATED, else its modified time. */
    public static long toEpochMillis(app.settings.SortKeyEnum sortKey, DocumentItem item) {
        return sortKey == app.settings.SortKeyEnum.CREATED ? item.created : item.modified;
    }

    /**
     * A font's option: a chip labelled with the font's name, selected while it is the chosen one; a
     * tap while enabled hands the font to onClick.
     */
    public static void switchItem(fonts.FontFace item, boolean selected, boolean enabled, T2.c_2 onClick, W.G_2 composer,
            int changed, int defaults) {
        W.G_2 c = composer.e0(-1187302120);
        if (c.U(changed & 1, true)) {
            T2.a_2 pick = () -> onClick.h(item);
            T2.e_2 label = (labelComposer, labelChanged) -> {
                W.G_2 lc = (W.G_2) labelComposer;
                if (lc.U(((Integer) labelChanged) & 1, (((Integer) labelChanged) & 3) != 2)) {
                    S.U2_2.b(item.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, lc, 0, 0, 262142);
                } else {
                    lc.X();
                }
                return F2.o_2.a;
            };
            S.P.b(selected, pick, g0.j_2.d(-1187302121, label, c), m0.n_2.a, enabled, null, null, null, null, c, 0, 0);
        } else {
            c.X();
        }
        W.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = new SwitchItemContent(item, selected, enabled, onClick, changed, defaults);
        }
    }

    /** An icon button under the name the toolbar's icon lambdas call: iconButton, enabled as given. */
    public static void renderIcon(z0.f_2 icon, String tooltip, boolean enabled, T2.a_2 onClick, W.G_2 composer, int changed) {
        iconButton(icon, tooltip, enabled, onClick, composer, changed, 0);
    }

    /** A font's option in the font menus: switchItem; bit 4 of defaults (enabled left out) means enabled. */
    public static void FontFaceMenu(fonts.FontFace face, boolean selected, boolean enabled, T2.c_2 onClick, W.G_2 composer,
            int changed, int defaults) {
        switchItem(face, selected, (defaults & 4) != 0 || enabled, onClick, composer, changed, defaults);
    }

    /** The panels' drop-down menus (expanded, onDismiss, modifier, offset, content): ActionDispatch.Menu. */
    public static void PopupMenu(boolean expanded, T2.a_2 onDismiss, Object modifier, Object offset, Object content,
            W.G_2 composer, int changed, int defaults) {
        ActionDispatch.Menu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults);
    }

    public static void popupMenu(boolean expanded, T2.a_2 onDismiss, Object modifier, Object offset, Object content,
            W.G_2 composer, int changed, int defaults) {
        PopupMenu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults);
    }

    public static void switchRow(boolean expanded, T2.a_2 onDismiss, Object modifier, Object offset, Object content,
            W.G_2 composer, int changed, int defaults) {
        PopupMenu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults);
    }

    /**
     * The dialogs the editor's screen lays over the page, with the callback that a dialog hands its choice to
     * (app.ui.compose.ComposeContentLambda kind 3, LessonScreenContent). Its body is lost and its callers show
     * nothing of what it holds, so nothing is composed yet.
     */
    public static void dialogOverlay(NoteEditor editor, functions.Callback onSelect, W.G_2 composer, int changed) {
    }

    /** A clock time as the date settings show it: 24-hour or 12-hour, like FileName.formatTimestamp's time. */
    public static String formatTime(LocaleStrings strings, java.time.LocalTime time, boolean use24h) {
        return time.format(java.time.format.DateTimeFormatter.ofPattern(use24h ? "HH:mm" : "h:mm a", java.util.Locale.getDefault()));
    }
    /** The library grid's "gap" item after the folders (C.K_2's grid): an empty row of the drawer's item spacing (8). */
    public static final g0.e_2 gap = new g0.e_2(-1117249558,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                u.d_2.g(composer, u.D0_2.h(m0.n_2.a, 8f));
                return kotlin.Unit.INSTANCE;
            }, false);
}
