package app.editor2;

/**
 * Composables and helpers of the editor's panels and lists.
 */
public final class StreamReader {
    private StreamReader() {
    }

    /** The rename dialog's confirm button (ComposeBlock kind 27, which hands the new name on): Rename. */
    public static final g0.e_2 emptyContent = label(-1187302122, R.string.rename);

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
    public static void onShapeSelected(ToolHost host, androidx.compose.runtime.MutableState shape, androidx.compose.runtime.MutableState strokeWidth,
            androidx.compose.runtime.MutableState fill, androidx.compose.runtime.MutableState fillAlpha, androidx.compose.runtime.MutableState neon,
            androidx.compose.runtime.MutableState neonStrength, androidx.compose.runtime.MutableState dashed, androidx.compose.runtime.MutableState dashLength,
            androidx.compose.runtime.MutableState dashGap) {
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

    /** When the entry was last opened, by the recent documents (RecentDoc) of the same file; 0 when it is not among them. */
    public static long dateFor(java.util.List recentDocs, BrowseEntry entry) {
        for (Object item : recentDocs) {
            app.settings.RecentDoc doc = (app.settings.RecentDoc) item;
            if (NoteEditor.isSameDocumentKey(doc.uri, entry.documentUri)) {
                return doc.opened;
            }
        }
        return 0L;
    }

    /** Whether the entry is the one the state holds. */
    public static boolean isReference(W.Z_2 reference, BrowseEntry entry) {
        return entry.equals(reference.getValue());
    }

    /**
     * A note's row in the home screen's notes grid (NoteListItem): its title as a button that opens it. The
     * colours, item animation and the long-press, delete and rename actions are not drawn by the plain host.
     */
    public static void EntryRow(NoteEditor editor, BrowseEntry entry, String title, boolean renaming, long textColor,
            long iconColor, long borderColor, long backgroundColor, y.k_2 animation, T2.a_2 onOpen, T2.a_2 onSelect,
            T2.a_2 onDelete, T2.a_2 onRename, W.G_2 composer, int changed) {
        ActionHelper.TextButton(title, true, onOpen, composer, 0);
    }

    /** The time an entry is dated by under a sort key: its creation time under CREATED, else its modified time. */
    public static long toEpochMillis(app.settings.SortKeyEnum sortKey, DocumentItem item) {
        return sortKey == app.settings.SortKeyEnum.CREATED ? item.created : item.modified;
    }

    /**
     * The font menu's items (FontFaceMenu): a row for each font text can be set in (NoteEditor.fontEntries), its
     * name in its own face, the chosen font (item; null when none is) in the accent colour (ComposeBlock kind 23);
     * a tap hands the row's face to onClick (ActionRunner kind 20). The two flags have no reading in the first commit.
     */
    public static void switchItem(fonts.FontFace item, boolean selected, boolean enabled, T2.c_2 onClick, W.G_2 composer,
            int changed, int defaults) {
        W.G_2 c = composer.e0(-1187302120);
        if (c.U(changed & 1, true)) {
            Object colors = c.k(color.scheme.ThemeColorsKt.LocalColorScheme);
            for (Object entry : NoteEditor.fontEntries()) {
                CodeBlockUi.TextButton(g0.j_2.d(-1187302121, new app.ui.compose.ComposeBlock(entry, item, colors, 23), c),
                        new ActionRunner(20, onClick, entry), null, null, null, false, null, null, c, 6, 252);
            }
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

    /** FontFaceMenu under the name the assistant's font chooser calls (ChatComposeLambda kind 1). */
    public static void MenuContent(fonts.FontFace face, boolean selected, boolean enabled, T2.c_2 onClick, W.G_2 composer,
            int changed, int defaults) {
        FontFaceMenu(face, selected, enabled, onClick, composer, changed, defaults);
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

    public static void dropdownMenu(boolean expanded, functions.Action onDismiss, Object modifier, Object offset, Object content,
            W.G_2 composer, int changed, int defaults) {
        PopupMenu(expanded, onDismiss::invoke, modifier, offset, content, composer, changed, defaults);
    }

    public static void DropdownMenu(boolean expanded, T2.a_2 onDismiss, Object modifier, Object offset, Object content,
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

    /** As above, for a caller whose callback is a T2.c_2 (LessonScreenContent's PageCallback). */
    public static void dialogOverlay(NoteEditor editor, T2.c_2 onSelect, W.G_2 composer, int changed) {
    }

    /** A clock time as the date settings show it: 24-hour or 12-hour, like FileName.formatTimestamp's time. */
    public static String formatTime(LocaleStrings strings, java.time.LocalTime time, boolean use24h) {
        return time.format(java.time.format.DateTimeFormatter.ofPattern(use24h ? "HH:mm" : "h:mm a", java.util.Locale.getDefault()));
    }
    /** When a recent document was opened, against the time base {@code now}: its day and clock time (FileName.formatTimestamp). */
    public static String formatTime(ItemSource strings, long time, long now, java.time.ZoneId zone) {
        return FileName.formatTimestamp((LocaleStrings) strings, time, now, "day", true, true, zone);
    }
    /** The library grid's "gap" item after the folders (C.K_2's grid): an empty row of the drawer's item spacing (8). */
    public static final g0.e_2 gap = new g0.e_2(-1117249558,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                u.d_2.g(composer, u.D0_2.h(m0.n_2.a, 8f));
                return kotlin.Unit.INSTANCE;
            }, false);
    /**
     * A slot's content (a button's or menu item's label, a field's label) whose text the code does not hold: it
     * draws nothing; it runs with or without a scope (a RowScope content, or a plain slot).
     */
    static final class NoText implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** An icon slot's content: the named placeholder icon, with or without a scope. */
    static final class IconSlot implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        final Object icon;

        IconSlot(Object icon) {
            this.icon = icon;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            S.u0_2.b(icon, null, null, 0L, composer, 0, 4);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }

    /** A label slot whose text the code does not hold (see NoText). */
    public static g0.e_2 noText(int key) {
        return new g0.e_2(key, new NoText(), false);
    }

    /** A slot's label: the text of a string resource, or a text, with or without a scope. */
    static final class Label implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        final int res;
        final String text;

        Label(int res, String text) {
            this.res = res;
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            W.G_2 c = (W.G_2) composer;
            S.U2_2.b(text != null ? text : Q.c_2.Y(res, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }

    /** A label slot that shows the string resource res. */
    public static g0.e_2 label(int key, int res) {
        return new g0.e_2(key, new Label(res, null), false);
    }

    /** A label slot that shows text (the lesson and account screens' words, which the code writes out). */
    public static g0.e_2 label(int key, String text) {
        return new g0.e_2(key, new Label(0, text), false);
    }

    /**
     * Resets a tool screen's states for the tool, its settings and its host (the caller has cleared its owner
     * state first): the tool's options with their colour cleared, handed on as ActionDispatch.dispatch does.
     */
    public static void resetToolStates(W.Z_2 s1, W.Z_2 s2, W.Z_2 s3, W.Z_2 s4, W.Z_2 s5, W.Z_2 s6, W.Z_2 s7, W.Z_2 s8,
            W.Z_2 s9, W.Z_2 s10, W.Z_2 s11, W.Z_2 s12, W.Z_2 s13, W.Z_2 s14, W.Z_2 s15, com.belvalin.core.tools.Tool tool,
            tools.config.ToolConfig config, ToolHost host) {
        ActionDispatch.dispatch(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, tool, config, host);
    }

    /** An icon slot showing the placeholder icon of the given name. */
    public static g0.e_2 iconSlot(int key, Object icon) {
        return new g0.e_2(key, new IconSlot(icon instanceof String ? new app.vector.ImageVector((String) icon) : icon), false);
    }

    /**
     * The home's note menu (PageTypeContent kind 0): publishing to the market, shown while signed in, and renaming;
     * the home's labels (NoteMenuHandler kinds 2 and 3, beside its rename dialog's title and field, kinds 0 and 1).
     */
    public static final g0.e_2 LABEL_CONTENT = new g0.e_2(-1187302210, new NoteMenuHandler(2), false);
    public static final g0.e_2 TRAILING_CONTENT = new g0.e_2(-1187302211, new NoteMenuHandler(3), false);

    /** A page entry: its thumbnail (where there is one) over its title, in a column with the modifier given. */
    public static void showItem(String documentUri, String title, t0.f_2 thumbnail, m0.q_2 modifier, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, modifier, new M0.Policy(M0.Policy.COLUMN, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
            if (thumbnail != null) {
                o.p_2.d(thumbnail, title, m0.n_2.a, null, null, c, 0, 0);
            }
            S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The labels of the page toolbar's opacity menu (PageSource kind 21): zoom out, zoom in, fit the page, the opacity dialog. */
    public static final g0.e_2 firstEditorMenuLabel = label(-1187302200, R.string.zoom_out);
    public static final g0.e_2 secondEditorMenuLabel = label(-1187302201, R.string.menu_zoom_in);
    public static final g0.e_2 thirdEditorMenuLabel = label(-1187302202, R.string.fit_page);
    public static final g0.e_2 fourthEditorMenuLabel = label(-1187302203, R.string.toolbar_opacity);
    /** The label of a pinned folder's menu item. */
    public static final g0.e_2 folderMenuLabel = label(-1187302204, R.string.unpin);
    /**
     * The labels of the canvas's context menu (PageSource kind 7): a locked item's unlock, the paste of the clipped
     * items and of the clipboard's image, and its context action, a callback that no caller hands the menu.
     */
    public static final g0.e_2 lockedItemLabel = label(-1187302205, R.string.unlock);
    public static final g0.e_2 previousLabel = label(-1187302206, R.string.paste);
    public static final g0.e_2 nextLabel = label(-1187302207, R.string.paste_image);
    public static final g0.e_2 contextActionLabel = noText(-1187302208);
    /** The two items of a colour label's menu in the drawer (DropdownMenuContent2 kind 0): edit and delete, and the icons of kind 1. */
    public static final g0.e_2 firstLabel = label(-1187302209, R.string.edit);
    public static final g0.e_2 secondLabel = label(-1187302215, R.string.delete);
    public static final g0.e_2 firstIcon = iconSlot(-1187302211, "firstIcon");
    public static final g0.e_2 secondIcon = iconSlot(-1187302212, "secondIcon");
    /** The icons of the main and the secondary action button. */
    public static final g0.e_2 ICON_PRIMARY = iconSlot(-1187302213, "primaryAction");
    public static final g0.e_2 ICON_SECONDARY = iconSlot(-1187302214, "secondaryAction");

    /**
     * The string resource that names a tool: its own name where the resources hold one, the pen's for the pen's
     * variants, else the tools' caption.
     */
    public static int toolLabelRes(com.belvalin.core.tools.Tool tool) {
        switch (tool) {
            case PEN:
            case DASHED:
            case CALLIGRAPHY:
            case SPEED:
                return R.string.short_pen;
            case TAPER:
                return R.string.tool_taper;
            case HIGHLIGHTER:
                return R.string.short_highlighter;
            case ERASER:
                return R.string.tool_eraser;
            case PAN:
                return R.string.tool_pan;
            case SELECT:
                return R.string.tool_select;
            case LASSO:
                return R.string.short_lasso;
            case SHAPE:
                return R.string.short_shape;
            case TEXT:
            case TEXT_BOX:
                return R.string.section_text;
            case IMAGE:
                return R.string.format_image;
            default:
                return R.string.toolbar_tools;
        }
    }

    /** The string resource that names a toolbar item: its tool's name for the tools, else its own where the resources hold one. */
    public static int labelResFor(com.belvalin.core.tools.ToolbarItem item) {
        switch (item) {
            case WAND:
            case RULER:
                return R.string.toolbar_second_mode;
            case UNDO:
                return R.string.tool_undo;
            case REDO:
                return R.string.tool_redo;
            case PAGE_NAV:
                return R.string.page_indicator;
            case STYLES:
                return R.string.tool_style;
            case VIEW:
                return R.string.menu_section_view;
            case ZOOM:
                return R.string.menu_zoom_in;
            case FIT:
                return R.string.action_fit_to_window;
            case ZOOM_LOCK:
                return R.string.zoom_lock;
            case COLORS:
                return R.string.color_labels;
            case WAYPOINTS:
                return R.string.waypoints;
            case MINIMAP:
                return R.string.toggle_minimap;
            case MARGINS:
                return R.string.opt_clean_margins;
            case SIDEBAR:
                return R.string.sidebar_caption;
            case HOME:
            case TITLE:
            case FULLSCREEN:
                return R.string.toolbar_tools;
            default:
                return toolLabelRes(com.belvalin.core.tools.Tool.valueOf(item.name()));
        }
    }

    /** The string resource that names a library layout. */
    public static int titleRes(app.settings.SwitcherLayout layout) {
        switch (layout) {
            case GRID:
                return R.string.screen_option_a;
            case GALLERY:
                return R.string.screen_option_f;
            case LIST:
                return R.string.screen_option_b;
            case COLUMNS:
                return R.string.table_columns;
            default:
                return R.string.screen_option_h;
        }
    }

    public static int labelOf(app.settings.SwitcherLayout layout) {
        return titleRes(layout);
    }

    /** The title of a section of the editor's panels. */
    public static void sectionTitle(String title, W.G_2 composer, int changed) {
        S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 262142);
    }

    /** The shape menu's heading (ShapeToolPanel): sectionTitle. */
    public static void showSectionTitle(String title, W.G_2 composer, int changed) {
        sectionTitle(title, composer, changed);
    }

    /** A shape of the shape menu (ShapeToolPanel): a toolbar icon button named by the shape's id, marked while picked. */
    public static void showShapeItem(z0.f_2 icon, String id, boolean selected, kotlin.jvm.functions.Function0 onSelect,
            W.G_2 composer, int changed) {
        NoteToolbar.ToolbarIconButton(icon, id, selected, false, null, () -> {
            onSelect.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 24);
    }

    /** A slider of the shape menu (ShapeToolPanel): the tool menus' slider item. */
    public static void showSlider(String label, float value, Z2.b_2 range, boolean enabled, Object modifier,
            kotlin.jvm.functions.Function1 onChange, W.G_2 composer, int changed, int defaults) {
        ActionDispatch.SliderMenuItem(label, value, range, enabled, modifier, onChange, composer, changed, defaults);
    }

    /** A text of the editor's panels. */
    public static void bodyText(String text, W.G_2 composer, int changed) {
        S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 262142);
    }

    /** A text button of the editor's panels: its label; a tap runs onClick (the flag picks no style of the plain host's). */
    public static void textButton(String label, boolean filled, functions.Action onClick, W.G_2 composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> text = (c, ch) -> {
            S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
        S.u1_2.button(composer, m0.n_2.a, onClick, true, text);
    }

    /** An option of the editor's option lists: its label, the check mark while selected; a tap runs onClick. */
    public static void optionRow(NoteEditor editor, OptionItem option, String label, boolean selected, functions.Action onClick,
            W.G_2 composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> text = (c, ch) -> {
            S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
        S.p_2.b(text, onClick, null, null, selected ? ActionDispatch.Default : null, true, null, null, composer, 0, 0);
    }

    /** The name of a kind of document in the page menu's chips: toolLabel. */
    public static int toolLabelRes(app.settings.ToolKind kind) {
        return toolLabel(kind);
    }

    /** The string resource that names the kinds of document the library lists. */
    public static int toolLabel(app.settings.ToolKind kind) {
        switch (kind) {
            case ALL_KINDS:
                return R.string.chip_first;
            case NOTES:
                return R.string.document_item_first;
            default:
                return R.string.storage_caption;
        }
    }

    /**
     * The counts of a folder's subfolders and files as its header shows them, each with its caption (the
     * resources' "folders" and "files"), the empty ones left out; both empty give the empty text.
     */
    public static String countsLabel(LocaleStrings words, int folderCount, int fileCount) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        if (folderCount > 0) {
            parts.add(FileName.formatCount(words, folderCount) + " " + words.resources.getString(R.string.folders));
        }
        if (fileCount > 0) {
            parts.add(FileName.formatCount(words, fileCount) + " " + words.resources.getString(R.string.storage_caption));
        }
        return String.join(" \u00b7 ", parts);
    }

    /**
     * The library's order of its entries: folders first where they are grouped, then by the sort key (names
     * A to Z, dates newest first, sizes largest first), then by the key that tieBreak gives. The grouping into
     * sections keeps this order within each section.
     */
    @SuppressWarnings("unchecked")
    public static java.util.Comparator<Object> entryComparator(app.settings.SortKeyEnum sortKey, app.settings.SortOrder grouping,
            boolean groupFolders, T2.c_2 tieBreak) {
        return (a, b) -> {
            DocumentItem x = (DocumentItem) a;
            DocumentItem y = (DocumentItem) b;
            if (groupFolders && x.isFolder != y.isFolder) {
                return x.isFolder ? -1 : 1;
            }
            int order;
            switch (sortKey) {
                case NAME:
                    order = String.CASE_INSENSITIVE_ORDER.compare(x.displayName, y.displayName);
                    break;
                case SIZE:
                    order = Long.compare(y.size, x.size);
                    break;
                default:
                    order = Long.compare(toEpochMillis(sortKey, y), toEpochMillis(sortKey, x));
                    break;
            }
            return order != 0 ? order : ((Comparable<Object>) tieBreak.h(x)).compareTo(tieBreak.h(y));
        };
    }

    /**
     * Sets the margins (the margins panel's edges; null edges have none) of its scope (pageState: 0 the note, 1 the page
     * in view, whose own edges stand before the note's) and redraws the page; textState holds the margins last set, so
     * that the panel, which reads it, shows them.
     */
    public static void applyPageMargins(NoteEditor editor, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState textState,
            androidx.compose.runtime.MutableState flagState, app.notes.model.PageMargins margins) {
        app.notes.model.Document note = editor.canvasState.document;
        if (Integer.valueOf(1).equals(pageState.getValue())) {
            app.notes.model.ItemGroup page = (app.notes.model.ItemGroup) note.pages.get(Math.min(editor.findStore(), note.pages.size() - 1));
            if (!java.util.Objects.equals(page.margins, margins)) {
                page.margins = margins;
                editor.setDirty(true);
                editor.invalidateView();
            }
        } else if (!java.util.Objects.equals(note.margins, margins)) {
            note.margins = margins;
            editor.setDirty(true);
            editor.invalidateView();
        }
        textState.setValue(margins);
    }

    /** The margins that the margins panel shows for its scope (0 the note, 1 the page in view). */
    public static app.notes.model.PageMargins marginsOf(NoteEditor editor, Object scope) {
        app.notes.model.Document note = editor.canvasState.document;
        return Integer.valueOf(1).equals(scope)
                ? ((app.notes.model.ItemGroup) note.pages.get(Math.min(editor.findStore(), note.pages.size() - 1))).margins : note.margins;
    }

    /**
     * The paper size that the page setup shows for its scope (0 the note: its first page, 1 the page in view): the
     * size whose sides the page has either way round, else CUSTOM.
     */
    public static com.belvalin.core.model.PageSize pageSizeOf(NoteEditor editor, Object scope) {
        app.notes.model.Document note = editor.canvasState.document;
        app.notes.model.ItemGroup page = (app.notes.model.ItemGroup) note.pages.get(
                Integer.valueOf(1).equals(scope) ? Math.min(editor.findStore(), note.pages.size() - 1) : 0);
        for (com.belvalin.core.model.PageSize size : com.belvalin.core.model.PageSize.values()) {
            F2.h_2 sides = size.pixels(com.belvalin.core.model.Orientation.PORTRAIT, note.dpi);
            if (Math.abs(Math.min(page.width, page.height) - (Double) sides.b) < 1 && Math.abs(Math.max(page.width, page.height) - (Double) sides.n) < 1) {
                return size;
            }
        }
        return com.belvalin.core.model.PageSize.CUSTOM;
    }

    /**
     * Sets the paper size from the page setup (SettingsScreenKt.PageSizeSelector) for the margins panel's scope: the page
     * in view (1) or every page of the note (0), each keeping its orientation and content. CUSTOM has no sides of its own
     * here and changes nothing.
     */
    public static void applyPageSize(NoteEditor editor, Object scope, com.belvalin.core.model.PageSize size) {
        java.util.List pages = editor.canvasState.document.pages;
        if (size == com.belvalin.core.model.PageSize.CUSTOM || (Integer.valueOf(1).equals(scope) && size == pageSizeOf(editor, scope))) {
            return;
        }
        boolean one = Integer.valueOf(1).equals(scope);
        int inView = Math.min(editor.findStore(), pages.size() - 1);
        for (int i = one ? inView : 0; i < (one ? inView + 1 : pages.size()); i++) {
            app.notes.model.ItemGroup page = (app.notes.model.ItemGroup) pages.get(i);
            F2.h_2 sides = size.pixels(page.width > page.height ? com.belvalin.core.model.Orientation.LANDSCAPE
                    : com.belvalin.core.model.Orientation.PORTRAIT, editor.canvasState.document.dpi);
            pages.set(i, new app.notes.model.ItemGroup((Double) sides.b, (Double) sides.n, page.items, page.columns, page.style,
                    page.margins, page.children));
        }
        editor.canvasState.relayout();
        editor.notifyChanged();
    }

    public static void applyMargins(NoteEditor editor, W.Z_2 pageState, W.Z_2 textState, W.Z_2 flagState,
            app.notes.model.PageMargins margins) {
        applyPageMargins(editor, pageState, textState, flagState, margins);
    }

    /**
     * Sets a page style from the page pattern menu, whose states are its scope (0 the note, 1 the page in view), the
     * note's style, whether the note's style changed and the page's style: the note's style (the style the page setup
     * last set, NoteEditor.getPageStyle, and the note's own) or the page in view's own; then redraws the note.
     */
    public static void applyStyle(NoteEditor editor, W.Z_2 first, W.Z_2 second, W.Z_2 third, W.Z_2 fourth,
            app.notes.model.PageStyle style) {
        if (first != null && Integer.valueOf(1).equals(first.getValue())) {
            java.util.List pages = editor.canvasState.document.pages;
            ((app.notes.model.ItemGroup) pages.get(Math.min(editor.findStore(), pages.size() - 1))).style = style;
            fourth.setValue(style);
            editor.setDirty(true);
            editor.invalidateView();
        } else if (!java.util.Objects.equals(editor.getPageStyle(), style)) {
            editor.pageStyleState.setValue(style);
            editor.canvasState.document.style = style;
            if (second != null) {
                second.setValue(style);
                third.setValue(Boolean.TRUE);
            }
            editor.setDirty(true);
            editor.invalidateView();
        }
    }

    /**
     * Hands the view menu's overrides of the open note to the editor's state that holds them (the state the menu
     * passes is its own open flag) and to the note's view: its page layout, scroll direction and rotation where set.
     */
    public static void applyViewOverrides(NoteEditor editor, androidx.compose.runtime.MutableState state, app.editor.ViewOverrides overrides) {
        editor.viewOverridesState.setValue(overrides);
        if (overrides.mode != null) {
            editor.canvasState.layoutMode = overrides.mode;
        }
        if (overrides.verticalScroll != null) {
            editor.canvasState.verticalScroll = overrides.verticalScroll;
        }
        if (overrides.rotation != null) {
            editor.canvasState.rotation = overrides.rotation;
        }
        editor.onViewportChanged();
        editor.invalidateView();
    }

    /**
     * The library's grid: a lazy grid of the given columns (RenderUtils.renderPanel) at the modifier's place, of what the
     * first commit's grid builder (C.K_2 kind 19) declares: the header as its chips item, the items that content declares
     * (its LazyGridScope builder: the shelves), the list's folders (ChatDialogs.compactFileRow), then its groups, each
     * under its label when it has one, an entry a cell (ChatDialogs.fileListRow, or directoryRow for a folder).
     */
    public static void ItemGrid(FileListState state, x.u_2 gridState, int columns, g0.e_2 header, T2.c_2 content, Object modifier,
            W.G_2 composer, int changed) {
        app.render2.RenderUtils.renderPanel(new x.c_2(columns), M0.Emit.modifier(modifier), gridState, null, null, null, null, true,
                null, new C.K_2(content, state, header, 19), composer, 0, 0);
    }

    /** The gallery's grid of thumbnails: ItemGrid. */
    public static void ThumbnailGrid(FileListState state, x.u_2 gridState, int columns, g0.e_2 header, T2.c_2 content, Object modifier,
            W.G_2 composer, int changed) {
        ItemGrid(state, gridState, columns, header, content, modifier, composer, changed);
    }

    public static void fileGrid(FileListState state, x.u_2 gridState, int columns, g0.e_2 header, T2.c_2 content, m0.q_2 modifier,
            W.G_2 composer, int changed) {
        ItemGrid(state, gridState, columns, header, content, modifier, composer, changed);
    }

    public static void fileList(FileListState state, x.u_2 gridState, int columns, g0.e_2 header, T2.c_2 content, m0.q_2 modifier,
            W.G_2 composer, int changed) {
        ItemGrid(state, gridState, columns, header, content, modifier, composer, changed);
    }

    /** An entry of the library's lists: its row (ChatDialogs.fileListRow: icon, name, subtitle; a tap goes to the list's onTap). */
    /**
     * An entry in its action sheet (ActionHelper2.fileList): ResponsiveImageLayout in a BoxWithConstraints, its preview
     * beside (or over, when narrow) its details (DetailsPanel: name, place, actions, colour label), in portrait.
     */
    public static void EntryItem(FileListState state, BrowseEntry entry, String label, app.files.FileSource source, Object modifier,
            W.G_2 composer, int changed, int defaults) {
        composer.d0(-1350243320);
        Object picker = composer.R();
        if (picker == W.j_2.a) {
            picker = W.p_2.y(Boolean.FALSE);
            composer.n0(picker);
        }
        v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.b());
        u.d_2.a((defaults & 16) != 0 ? m0.n_2.a : modifier, null, new ResponsiveImageLayout(0, source, label, entry,
                new DetailsActions((W.Z_2) picker), state, colors, false), composer, 0, 0);
        composer.q(false);
    }

    /** An entry's row in the search results: ChatDialogs.fileListRow. */
    public static void entryRow(FileListState state, BrowseEntry entry, String label, a.ErrorLogger logger, T2.a_2 action,
            W.G_2 composer, int changed) {
        ChatDialogs.fileListRow(state, entry, composer, changed);
    }

    /** The library's column view (LibraryViewsKt.ColumnsView) under the name its restart (DispatchLambda3 kind 0) runs it by. */
    public static void entryRow(ItemStyle state, String folder, java.util.ArrayList path, int refresh, functions.Callback filter,
            BrowseEntry focused, T2.Function2 onOpen, T2.Function2 onSelect, app.lambdas.ComposableLambda entryPane,
            app.modifier.Modifier modifier, app.compose.Composer composer, int changed) {
        LibraryViewsKt.ColumnsView((FileListState) state, folder, path, refresh, (T2.c_2) filter, focused, (T2.e_2) onOpen,
                (T2.e_2) onSelect, (g0.e_2) entryPane, (m0.q_2) modifier, (W.G_2) composer, changed);
    }

    /** The library's batch-delete dialog (LibraryViewsKt.BatchConfirmDialog) under the name its restart (DispatchLambda3 kind 1) runs it by. */
    public static void infoSection(NoteEditor editor, String folder, String title, String message, String confirmLabel,
            java.util.List stack, functions.Callback isDeletedFolder, functions.Callback onDeleteAll, functions.Action onDismiss,
            app.compose.Composer composer, int changed) {
        LibraryViewsKt.BatchConfirmDialog(editor, folder, title, message, confirmLabel, stack, (T2.c_2) isDeletedFolder,
                (T2.c_2) onDeleteAll, onDismiss, (W.G_2) composer, changed);
    }

    /*
     * The editor's plugin panel, footer, side panel and status row, whose bodies the code does not hold: each is
     * an empty box at its place in the tree.
     */

    public static void EditorPanel(NoteEditor editor, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void renderFooter(NoteEditor editor, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void renderPanel(NoteEditor editor, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void renderStatus(NoteEditor editor, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** The new note's page options as its card shows them: the orientation, and a custom size's millimetres. */
    public static String optionsLabel(app.settings.NewNoteOptions options) {
        String orientation = composeview.ComposeHostView.resources().getString(
                options.orientation == com.belvalin.core.model.Orientation.LANDSCAPE ? R.string.orientation_landscape : R.string.orientation_portrait);
        return options.customWidthMm > 0 && options.customHeightMm > 0
                ? orientation + " \u00b7 " + Math.round(options.customWidthMm) + " \u00d7 " + Math.round(options.customHeightMm) + " mm"
                : orientation;
    }

    /**
     * A changed canvas background from the canvas's Style panel (PatternSettingsContent): the panel's state takes it and
     * marks it changed there (which shows the panel's "save as default" switch), and the board shows it: the document
     * keeps it, the view draws its pattern, and its paper colour (the scheme's while it has none).
     */
    public static void updateStyle(CanvasController controller, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState changed,
            app.document.CanvasBackground background) {
        state.setValue(background);
        changed.setValue(Boolean.TRUE);
        controller.noteDocument.background = background;
        controller.markChanged();
        controller.canvasView.setBackground(background);
        app.notes.model.Color2 paper = background.paperColor != null || controller.palette == null ? background.paperColor
                : controller.palette.paper;
        if (paper != null) {
            controller.canvasView.setPaperColor(paper);
        }
    }

    /** A slider of the Style panel (PatternSettingsContent): the tool menus' slider item. */
    public static void slider(String label, float value, app.range.FloatRange range, boolean enabled, Object modifier,
            functions.Callback onChange, Object composer, int changed, int defaults) {
        ActionDispatch.SliderMenuItem(label, value, range, enabled, modifier, onChange, (W.G_2) composer, changed, defaults);
    }

    /** The margins panel's slider (ActionHandler kind 2) over the same states: applyPageMargins. */
    public static void applyPageMargins(NoteEditor editor, Object pageState, Object textState, Object flagState,
            app.notes.model.PageMargins margins) {
        applyPageMargins(editor, (androidx.compose.runtime.MutableState) pageState, (androidx.compose.runtime.MutableState) textState,
                (androidx.compose.runtime.MutableState) flagState, margins);
    }

    /** The library's order for a callback that gives the tie-break key (the search results' order). */
    public static java.util.Comparator<Object> mapItems(app.settings.SortKeyEnum sortKey, app.settings.SortOrder grouping,
            boolean groupFolders, functions.Callback tieBreak) {
        return entryComparator(sortKey, grouping, groupFolders, tieBreak::invoke);
    }

    /*
     * Panels and rows of the library and the player whose bodies the code does not hold: each is an empty box
     * at its place in the tree, in the modifier that it is handed.
     */

    public static void render(FileListState state, BrowseEntry entry, String label, T2.a_2 onClick, m0.q_2 modifier,
            W.G_2 composer, int changed, int defaults) {
        M0.Emit.layout(composer, modifier != null ? modifier : m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void renderFileList(FileListState state, w.v_2 listState, boolean flag, T2.c_2 onOpen, g0.e_2 header,
            T2.c_2 onSelect, m0.q_2 modifier, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, modifier != null ? modifier : m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void MonthRecordsContent(FileListState state, java.util.ArrayList records, java.time.YearMonth month,
            T2.c_2 onSelect, w.v_2 listState, g0.e_2 padding, m0.q_2 modifier, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, modifier != null ? modifier : m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void NoteFlagContent(NoteEditor editor, boolean enabled, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void PlaybackPanel(PlaybackController controller, T2.a_2 onRetry, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void ListItem(Object item, int index, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /**
     * A column head of the library's list (FontDetailsContent): its title in modifier, in the accent colour while the
     * list is sorted by its key; a tap hands the key to onPick. A head with no key or no onPick only shows its title.
     */
    public static void SortPicker(String title, app.settings.SortKeyEnum sortKey, FileListState state, T2.c_2 onPick,
            m0.q_2 modifier, int width, W.G_2 composer, int changed, int defaults) {
        m0.q_2 place = modifier != null ? modifier : m0.n_2.a;
        if (sortKey != null && onPick != null) {
            place = o.p_2.l(place, true, null, null, (T2.a_2) () -> onPick.h(sortKey), 14);
        }
        boolean sorted = sortKey != null && state.settings.sortKey == sortKey;
        v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
        S.U2_2.b(title, place, v2.e_2.c(sorted ? colors.e : colors.i), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 1, 0,
                null, composer, 0, 0, 262128);
    }

    /** The name FontDetailsContent calls SortPicker by. */
    public static void sortItem(String title, app.settings.SortKeyEnum sortKey, FileListState state, T2.c_2 onPick,
            m0.q_2 modifier, int width, W.G_2 composer, int changed, int defaults) {
        SortPicker(title, sortKey, state, onPick, modifier, width, composer, changed, defaults);
    }

    public static void DateRangeContent(FileListState state, java.time.LocalDate start, java.time.LocalDate end,
            java.util.List entries, float threshold, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** A toggle row: its label; a tap runs onClick. */
    public static void toggleItem(NoteEditor editor, BrowseEntry entry, String label, boolean enabled, long textColor,
            long iconColor, long borderColor, long backgroundColor, app.ui.UiModifier modifier, functions.Action onClick,
            functions.Action onLongClick, functions.Action onDismiss, functions.Action onHold,
            app.compose.UiComposer composer, int changed) {
        textButton(label, false, onClick, (W.G_2) composer, changed);
    }

    /*
     * The credit row and the tool host's document item, label and settings section, whose bodies the code does
     * not hold: each is an empty box at its place in the tree.
     */

    public static void renderCredit(String text, boolean enabled, int flags, T2.c_2 onOpen, T2.c_2 onPin, W.G_2 composer,
            int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void showDocumentItem(ToolHost host, T2.a_2 onRegister, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void showLabel(ToolHost host, T2.a_2 onRegister, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void showSettingsSection(ToolHost host, T2.a_2 onRegister, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** The header over the editor's page (LessonScreenContent). Its body is lost and its callers show nothing of what it holds, so nothing is composed yet. */
    public static void headerOverlay(NoteEditor editor, W.G_2 composer, int changed) {
    }

    /** The footer over the editor's page (LessonScreenContent); its body is lost, so nothing is composed yet. */
    public static void footerOverlay(NoteEditor editor, W.G_2 composer, int changed) {
    }

    /** The popups over the editor's page (LessonScreenContent); its body is lost, so nothing is composed yet. */
    public static void popupOverlay(NoteEditor editor, W.G_2 composer, int changed) {
    }

    /** The sheets over the editor's page (LessonScreenContent); its body is lost, so nothing is composed yet. */
    public static void sheetOverlay(NoteEditor editor, W.G_2 composer, int changed) {
    }

    /** Observes the canvas's state for the lesson screen (LessonScreenComposable); its body is lost, so nothing is observed yet. */
    public static void observeState(CanvasController canvas, W.G_2 composer, int changed) {
    }

    /** Observes the canvas for the lesson screen, with the callback it hands on (LessonScreenComposable); its body is lost, so nothing is observed yet. */
    public static void observeCallback(CanvasController canvas, T2.c_2 callback, W.G_2 composer, int changed) {
    }

    /** Observes the canvas's lifecycle for the lesson screen (LessonScreenComposable); its body is lost, so nothing is observed yet. */
    public static void observeLifecycle(CanvasController canvas, W.G_2 composer, int changed) {
    }
    /** The home header's menu (NotesHomeContent), whose dismiss is a T2.a_2: as dropdownMenu. */
    public static void dropdownMenu(boolean expanded, T2.a_2 onDismiss, Object modifier, Object offset, Object content,
            W.G_2 composer, int changed, int defaults) {
        PopupMenu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults);
    }

    /** A tab of the home screen's sidebar or tab row (NotesHomeContent): a drawer entry with its badge count, if any. */
    public static void navigationItem(String label, z0.f_2 icon, boolean selected, boolean enabled, Integer badge,
            m0.q_2 modifier, T2.a_2 onClick, W.G_2 composer, int changed, int defaults) {
        DrawerKt.DrawerItem(icon, label, selected, badge == null || badge == 0 ? null : badge.toString(), onClick, composer, 0, 0);
    }

    /** The wide home header's editor toolbar (NotesHomeContent); its body is lost, so nothing is composed yet. */
    public static void editorToolbar(NoteEditor editor, boolean enabled, W.G_2 composer, int changed) {
    }

    /** The home sidebar's create-note and import buttons' contents: their placeholder icons. */
    public static final g0.e_2 createNoteButtonContent = iconSlot(-1187302230, "Add");
    public static final g0.e_2 importButtonContent = iconSlot(-1187302231, "Import");
}
