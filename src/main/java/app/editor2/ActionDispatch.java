package app.editor2;

/**
 * Actions of the editor's toolbar and its menus.
 */
public final class ActionDispatch {
    private ActionDispatch() {
    }

    /** Writes a flag of a toolbar menu. */
    public static void applyFlag(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    /** Writes the open state of a dialog. */
    public static void updateState(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * A drop-down menu (material3's DropdownMenu(expanded, onDismissRequest, modifier, offset, content), which the
     * plain host stands in for): while expanded, its items (a ColumnScope content) are a column at its place in the
     * tree; the host has no outside tap, so the items' own clicks close it through onDismiss's state.
     */
    public static void Menu(boolean expanded, Object onDismiss, Object modifier, Object offset, Object content, Object composer, int changed, int defaults) {
        W.G_2 c = (W.G_2) composer;
        c.d0(-1447335041);
        if (expanded) {
            M0.Emit.layout(c, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.COLUMN, null), content, u.z_2.a);
        }
        c.q(false);
    }

    /** The toolbar's menus: the same drop-down menu. */
    public static void PopupMenu(boolean expanded, Object onDismiss, Object modifier, Object offset, Object content, Object composer, int changed, int defaults) {
        Menu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults);
    }

    /**
     * The editor's dialogs (onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor):
     * material3's AlertDialog with no icon.
     */
    public static void AlertDialog(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object title, Object text, Object shape, long containerColor, Object composer, int changed, int defaults) {
        S.u1_2.a(onDismiss, confirm, modifier, dismiss, null, title, text, containerColor, 0L, 0L, 0L, 0f, null, composer, changed, 0, defaults);
    }

    public static void show(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object title, Object text, Object shape, long containerColor, Object composer, int changed, int defaults) {
        AlertDialog(onDismiss, confirm, modifier, dismiss, title, text, shape, containerColor, composer, changed, defaults);
    }

    /** The title of the rename dialogs (a note's name, a page's title). */
    public static final g0.e_2 renameTitle = new g0.e_2(-1301725139, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        W.G_2 c = (W.G_2) composer;
        if (c.U(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            S.U2_2.b(Q.c_2.Y(R.string.rename, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }, false);

    public static final g0.e_2 titleContent = renameTitle;

    /** The label of the new-note sheet's name field: the rename dialogs' title. */
    public static final g0.e_2 titleLabel = renameTitle;

    /** The content of a close button (a search field's clear button, the table dialog's dismiss button): the close icon. */
    public static final g0.e_2 buttonContent = new g0.e_2(0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        W.G_2 c = (W.G_2) composer;
        if (c.U(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            S.u0_2.b(icons.Icons.Close, null, null, 0L, c, 48, 12);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }, false);

    /** The trailing icon of a selected menu item that has none of its own: a check mark. */
    public static final g0.e_2 Default = new g0.e_2(0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        W.G_2 c = (W.G_2) composer;
        if (c.U(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            S.u0_2.b(icons.CheckIcons.check(), null, null, 0L, c, 48, 12);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }, false);

    /*
     * The editor toolbar's dialogs and option panels (page setup, opacity, document, extras, a colour slot's editor,
     * the shape, eraser, selection and tool options) as the toolbar opens them on the editor. Their bodies are not in
     * the first commit: each composes the first-commit pieces that fit, the tool options over the editor as their
     * ToolHost.
     */

    /**
     * The toolbar's Export: the note as a PDF (ExportPdfCoroutine, written by ExportScreenLambda kind 0), handed to the
     * share sheet (PdfSaveCallback) when it is done. Before, the export card (ExportOptionsContent kind 0) with Export
     * and Share; while it runs, the progress card (BuildInfoScreenLambda) with the pages done and its cancel.
     */
    public static void PageSetupDialog(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012901);
        W.Z_2 progress = remembered(composer);
        W.Z_2 current = remembered(composer);
        color.scheme.ColorScheme colors = (color.scheme.ColorScheme) composer.k(color.scheme.ThemeColorsKt.LocalColorScheme);
        app.ui3.LabelSpec spec = (app.ui3.LabelSpec) progress.getValue();
        android.content.Context context = editor.context;
        app.ui3.ExportScreenLambda writer = new app.ui3.ExportScreenLambda(editor, 0);
        kotlin.jvm.functions.Function1<Boolean, Object> start = share -> {
            java.util.concurrent.atomic.AtomicBoolean cancel = new java.util.concurrent.atomic.AtomicBoolean();
            String name = editor.getLastToken();
            current.setValue(cancel);
            progress.setValue(new app.ui3.LabelSpec(0, editor.getPageTotal(), name));
            app.ui3.PdfSaveCallback onDone = new app.ui3.PdfSaveCallback(name, context, editor, share ? 0 : 1);
            return e3.w_2.r(app.ui3.WorkspaceScreenKt.ioScope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                    app.ui3.ExportPdfCoroutine.INSTANCE.exportPdf(null, null, context, share, name, (out, onProgress, cancelled) -> {
                                writer.invoke(out, onProgress, cancelled);
                                return kotlin.Unit.INSTANCE;
                            },
                            cancel, name, (androidx.compose.runtime.MutableState) progress, file -> {
                                onDone.saveToFile(file);
                                return kotlin.Unit.INSTANCE;
                            }, editor,
                            (androidx.compose.runtime.MutableState) current,
                            (kotlin.coroutines.Continuation) continuation), 1);
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> text = spec == null ? (c, flags) -> new app.ui3.ExportOptionsContent(colors, 0).invoke(c, 0)
                : (c, flags) -> new app.ui3.BuildInfoScreenLambda(colors, spec.minCount, spec.maxCount,
                        () -> cancelExport(current), spec.maxCount > 0 ? (float) spec.minCount / spec.maxCount : 0f).e(c, 0);
        AlertDialog(onDismiss, textButton(R.string.export, () -> start.invoke(false)), null, textButton(R.string.menu_item_option_d, () -> start.invoke(true)),
                null, text, null, 0L, composer, 0, 196);
        composer.q(false);
    }

    /** Cancels the running export: its flag (which the PDF's stream and progress obey) is set. */
    static Object cancelExport(W.Z_2 current) {
        ((java.util.concurrent.atomic.AtomicBoolean) current.getValue()).set(true);
        return kotlin.Unit.INSTANCE;
    }

    /** A state remembered in the composition, empty at first. */
    static W.Z_2 remembered(W.G_2 composer) {
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = W.p_2.y(null);
            composer.n0(slot);
        }
        return (W.Z_2) slot;
    }

    /** A dialog's text button showing the string resource; a tap runs onClick. */
    static kotlin.jvm.functions.Function2<Object, Object, Object> textButton(int label, T2.a_2 onClick) {
        return (c, flags) -> {
            S.u1_2.i(onClick, null, true, null, null, null, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, rc, rf) ->
                    textSlot(Q.c_2.Y(label, rc)).invoke(rc, 0), c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * The toolbar's percentage (NoteToolbar.OpacityButton's last item, the toolbar's percent label): the value as a number
     * field (SettingsScreenKt.SliderRow), kept within 0 to 100 as the step buttons keep it (EditorCommand 1 and 2).
     */
    public static void OpacityDialog(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012903);
        g0.e_2 closeButton = g0.j_2.d(-1311012902, new Y1.k_2(onDismiss, 0), composer);
        T2.c_2 onValue = typed -> {
            editor.opacity.setValue(Math.max(0, Math.min(100, (int) Math.round(((Number) typed).doubleValue()))));
            return kotlin.Unit.INSTANCE;
        };
        g0.e_2 field = g0.j_2.d(-1311012904, (T2.e_2) (c, flags) -> {
            SettingsScreenKt.SliderRow(Q.c_2.Y(R.string.toolbar_opacity, c), ((Number) editor.opacity.getValue()).doubleValue(), onValue,
                    (W.G_2) c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        S.u1_2.a(onDismiss, closeButton, null, null, null, null, field, 0L, 0L, 0L, 0L, 0.0F, null, composer, 48, 0, 16380);
        composer.q(false);
    }

    /**
     * The toolbar's Background: the page pattern menu (PatternMenuContent kind 0) in a dialog with its close button,
     * over its four states: the scope (0 the note, 1 the page in view), the note's style, whether that changed here, and
     * the page in view's own style. It shows the style of its scope.
     */
    public static void DocumentDialog(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012905);
        W.Z_2 scope = rememberedOf(composer, 0);
        W.Z_2 noteStyle = rememberedOf(composer, editor.getPageStyle());
        W.Z_2 styleChanged = rememberedOf(composer, Boolean.FALSE);
        java.util.List pages = editor.canvasState.document.pages;
        app.notes.model.PageStyle own = ((app.notes.model.ItemGroup) pages.get(Math.min(editor.findStore(), pages.size() - 1))).style;
        W.Z_2 pageStyle = rememberedOf(composer, own != null ? own : new app.notes.model.PageStyle(null, null, null, null));
        app.notes.model.PageStyle shown = (app.notes.model.PageStyle) (Integer.valueOf(1).equals(scope.getValue()) ? pageStyle : noteStyle).getValue();
        PatternMenuContent menu = new PatternMenuContent(shown, editor, (androidx.compose.runtime.MutableState) scope,
                (androidx.compose.runtime.MutableState) noteStyle, (androidx.compose.runtime.MutableState) styleChanged, (androidx.compose.runtime.MutableState) pageStyle, 0);
        // The toolbar's margins item (ToolbarItem.MARGINS, icon d0) opens this dialog: below the pattern menu, the paper size
        // and the margins panel (DropdownMenuLambda) over its own scope (0 the note, 1 the page in view), edge and two states:
        // the margins it last set (read here, so that the panel shows a set) and a flag.
        W.Z_2 marginScope = rememberedOf(composer, 0);
        W.Z_2 edge = rememberedOf(composer, com.belvalin.core.model.PageEdge.LEFT);
        W.Z_2 marginText = rememberedOf(composer, null);
        W.Z_2 marginFlag = rememberedOf(composer, Boolean.FALSE);
        marginText.getValue();
        app.notes.model.PageMargins margins = StreamReader.marginsOf(editor, marginScope.getValue());
        Double value = margins.getMargin((com.belvalin.core.model.PageEdge) edge.getValue());
        DropdownMenuLambda marginsPanel = new DropdownMenuLambda(value != null ? (float) (value * 100) : 0f, value, marginScope, edge,
                editor, margins, marginText, marginFlag);
        AlertDialog(onDismiss, g0.j_2.d(-1311012904, new Y1.k_2(onDismiss, 0), composer), null, null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                    menu.invoke(null, c, 0);
                    // The paper size of the margins panel's scope (StreamReader.applyPageSize).
                    SettingsScreenKt.PageSizeSelector(StreamReader.pageSizeOf(editor, marginScope.getValue()),
                            size -> { StreamReader.applyPageSize(editor, marginScope.getValue(), (com.belvalin.core.model.PageSize) size); return kotlin.Unit.INSTANCE; },
                            (W.G_2) c, 0);
                    return marginsPanel.invoke(null, c, 0);
                }, null, 0L, composer, 0, 0);
        composer.q(false);
    }

    /** A state remembered in the composition, holding initial at first. */
    static W.Z_2 rememberedOf(W.G_2 composer, Object initial) {
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = W.p_2.y(initial);
            composer.n0(slot);
        }
        return (W.Z_2) slot;
    }

    /**
     * The home screen's code theme and font pickers (its seventh and sixth launchers), which the workspace screen
     * provides around the note screen, as the drawer's preferences get them (RenderContext.Step); null elsewhere.
     */
    public static final W.R0_2 LocalImportPickers = new W.R0_2(() -> null);

    /**
     * The open note's save and save-as (ui3 DeferredAction 0 and 1), which the workspace screen provides around the note
     * screen for the desk's file menu (studio.PageMenu); null elsewhere.
     */
    public static final W.R0_2 LocalSaveActions = new W.R0_2(() -> null);

    /**
     * The toolbar's Settings: the settings screen (SettingsScreenKt.SettingsContent, not from home) in a full-screen
     * dialog, its back closing it; its code theme and font import buttons go to the home screen's pickers
     * (LocalImportPickers); the side bar it can ask for is not in the editor screen, so that callback does nothing.
     */
    public static void ExtrasDialog(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        T2.a_2 none = () -> kotlin.Unit.INSTANCE;
        T2.a_2[] pickers = (T2.a_2[]) composer.k(LocalImportPickers);
        M0.Emit.layout(composer, m0.n_2.a.c(new M0.DialogElement(true)), new M0.Policy(M0.Policy.BOX, null),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    SettingsScreenKt.SettingsContent(editor, false, false, none, onDismiss, pickers != null ? pickers[0] : none,
                            pickers != null ? pickers[1] : none, (W.G_2) c, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * A toolbar colour slot's editor (a tap on the picked swatch): the colour picker (SettingsScreenKt.ColorPicker) over
     * the slot's colour; the picked colour goes into the slot (PageLambda 12), then the picker closes.
     */
    public static void ColorEditDialog(NoteEditor editor, int index, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012909);
        java.util.List colors = editor.getColorList();
        app.notes.model.Color2 color = index < colors.size() ? (app.notes.model.Color2) colors.get(index) : null;
        app.ui3.PageLambda setSlot = new app.ui3.PageLambda(editor, 12);
        T2.c_2 onPick = picked -> {
            setSlot.e(index, picked);
            return onDismiss.a();
        };
        SettingsScreenKt.ColorPicker(color, onDismiss, onPick, composer, 0);
        composer.q(false);
    }

    /** The page shape tool's options: the canvas shape tool's menu over the editor (a ToolHost) as its host. */
    public static void ShapeOptions(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        ShapeOptions((ToolHost) editor, onDismiss, composer, changed);
    }

    /** The page eraser's options: the canvas eraser's menu over the editor (a ToolHost) as its host. */
    public static void EraserOptions(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        EraserOptions((ToolHost) editor, onDismiss, composer, changed);
    }

    /**
     * The page select tool's options: the first commit's selection menu (app.sync.PageSource kind 13, a switch that
     * writes switch-back-after-select into the select tool's config) as a popup over the editor (a ToolHost).
     */
    public static void SelectionOptions(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012915);
        tools.config.ToolConfig config = editor.createSession(com.belvalin.core.tools.Tool.SELECT);
        W.Z_2 switchBack = rememberedOf(composer, config.switchBackAfterSelect);
        StudioDropdownMenu(true, onDismiss, new M0.DialogElement(), null, g0.j_2.d(-1311012916,
                new app.sync.PageSource(editor, config, switchBack, 13), composer), composer, 0, 12);
        composer.q(false);
    }

    /**
     * The page navigator that the toolbar's page counter opens: a drop-down under the counter (DropdownContent kind 0)
     * with the page number to go to, which starts at the page in view.
     */
    public static void PageNavigatorDialog(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012917);
        W.Z_2 text = rememberedOf(composer, String.valueOf(editor.findStore() + 1));
        StudioDropdownMenu(true, onDismiss, new M0.DialogElement(), null, g0.j_2.d(-1311012918,
                new DropdownContent(editor, onDismiss, text, 0), composer), composer, 0, 12);
        composer.q(false);
    }

    /** A text button (the page navigator's go): the labelled button of ChatActionButton.render. */
    public static void TextAction(String label, boolean enabled, T2.a_2 onClick, W.G_2 composer, int changed) {
        ChatActionButton.render(label, enabled, onClick, composer, changed);
    }

    /** A page tool's options: the canvas tool's menu (ToolOptionsPanelKt) over the editor (a ToolHost) as its host. */
    public static void ToolOptions(NoteEditor editor, com.belvalin.core.tools.Tool tool, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        ToolOptionsPanelKt.ToolOptions(editor, tool, onDismiss, composer);
    }

    /** The shared body of the dialogs above; rerun hands a restart the composer and the caller's flags with the force bit. */
    static void editorDialog(int key, NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed,
            java.util.function.ObjIntConsumer<W.G_2> rerun) {
        composer.e0(key);
        int flags = ((changed & 6) == 0 ? changed | (composer.g(editor) ? 4 : 2) : changed)
                | (composer.i(onDismiss) ? 32 : 16);
        if (composer.U(flags & 1, (flags & 19) != 18)) {
            g0.e_2 closeButton = g0.j_2.d(key + 1, new Y1.k_2(onDismiss, 0), composer);
            S.u1_2.a(onDismiss, closeButton, null, null, null, null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    flags >> 3 & 14 | 48, 0, 16380);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (T2.e_2) (c, ignored) -> {
                rerun.accept((W.G_2) c, W.p_2.L(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The localised date labels, read once per composition from the context's resources. */
    public static LocaleStrings rememberStrings(Object composer) {
        W.G_2 c = (W.G_2) composer;
        android.content.Context context = (android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object strings = c.R();
        if (strings == W.j_2.a) {
            strings = new LocaleStrings(context.getResources());
            c.n0(strings);
        }
        return (LocaleStrings) strings;
    }

    /** A page size's name as the page settings list it. */
    public static String pageSizeLabel(com.belvalin.core.model.PageSize size, Object composer) {
        switch (size) {
            case A4:
                return "A4";
            case LETTER:
                return "Letter";
            case LEGAL:
                return "Legal";
            case SLIDE_16_9:
                return "16:9";
            case SLIDE_4_3:
                return "4:3";
            default:
                return Q.c_2.Y(R.string.theme_color_custom, composer);
        }
    }

    /** A page size's name, as the new-note sheet's size field shows it. */
    public static String sizeLabel(com.belvalin.core.model.PageSize size) {
        return size == com.belvalin.core.model.PageSize.CUSTOM
                ? composeview.ComposeHostView.resources().getString(R.string.theme_color_custom) : pageSizeLabel(size, null);
    }

    /** The paper's sides in millimetres, width first ("210 × 297 mm"). */
    public static String sizeDescription(app.settings.NewNoteOptions options) {
        F2.h_2 sides = options.getSizeMm();
        return Math.round((Double) sides.a()) + " × " + Math.round((Double) sides.b()) + " mm";
    }

    /** The new-note sheet's size menu: the drop-down menu. */
    public static void SizeMenu(boolean expanded, Object onDismiss, Object modifier, Object offset, Object content, Object composer, int changed, int defaults) {
        Menu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults);
    }

    /**
     * A pattern's preview on the new-note sheet: a plain placeholder of the paper in its colour (color while it has
     * none); the label under it names the pattern.
     */
    public static void PatternPreview(app.settings.NewNoteOptions options, com.belvalin.core.model.PagePattern pattern, long color,
            Object modifier, W.G_2 composer, int changed) {
        app.notes.model.Color2 paper = options.style == null ? null : options.style.pageColor;
        long background = paper == null ? color : v2.e_2.c(paper);
        u.q_2.a(o.p_2.g(modifier, background, t0.z_2.b), composer, 0);
    }

    /** The title of a section of the new-note sheet. */
    public static void SectionTitle(String title, W.G_2 composer, int changed) {
        S.U2_2.b(title, null, 0L, i2.c_2.E(14), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 262126);
    }

    /**
     * The date an entry is listed and counted by: when it was made while the library sorts by
     * creation, else when it last changed (the column heads show the same choice).
     */
    public static long timestampOf(app.settings.DocumentEntry view, DocumentItem item) {
        return view.sortKey == app.settings.SortKeyEnum.CREATED ? item.created : item.modified;
    }

    /**
     * Hands the eraser menu's settings to the host as the eraser's config. The states hold, in the config's order:
     * the size (the slider, 1 to 80), the area mode (the second of the two mode items; the first erases whole
     * strokes), switching back after erasing, and whether the size scales with the zoom.
     */
    public static void update(W.Z_2 size, W.Z_2 areaMode, W.Z_2 switchBack, W.Z_2 scale, tools.config.ToolConfig config,
            ToolHost host) {
        host.bindTool(com.belvalin.core.tools.Tool.ERASER, tools.config.ToolConfig.copy$default(config,
                ((Number) size.getValue()).doubleValue(), false, 0.0, 0.0, null, 0.0, false, 0.0, 0.0, 0.0,
                (Boolean) areaMode.getValue() ? com.belvalin.core.tools.EraseMode.AREA : com.belvalin.core.tools.EraseMode.STROKE,
                (Boolean) switchBack.getValue(), false, false, (Boolean) scale.getValue(), 0.0, null, 0.0, false, 0xF67FE));
    }

    /** The eraser's settings after its mode changed: the same as update. */
    public static void dispatchFlags(W.Z_2 size, W.Z_2 areaMode, W.Z_2 switchBack, W.Z_2 scale, tools.config.ToolConfig config,
            ToolHost host) {
        update(size, areaMode, switchBack, scale, config, host);
    }

    /**
     * Hands a tool's options (ToolOptionsLambda) to the host as the tool's config after one changed. The states
     * hold, in this order: the pressure's least width and the nib angle, the speed and the taper (each in percent
     * but the angle, 1 to 5, a fifth of the direction strength's), the highlighter's opacity in percent, the width,
     * pressure on/off, smoothing (the glow) on/off and its amount in percent, the dash length and gap, the
     * highlighter's straight line and shadow (no setting of the config holds it), the highlighter's inverse
     * blending, and the tool's own colour (null for the current colour).
     */
    public static void dispatch(W.Z_2 pressureMin, W.Z_2 angle, W.Z_2 speed, W.Z_2 taper, W.Z_2 highlighterAlpha,
            W.Z_2 width, W.Z_2 pressure, W.Z_2 neon, W.Z_2 neonStrength, W.Z_2 dashLength, W.Z_2 dashGap,
            W.Z_2 straightLine, W.Z_2 shadow, W.Z_2 inverse, W.Z_2 color, com.belvalin.core.tools.Tool tool,
            tools.config.ToolConfig config, ToolHost host) {
        host.bindTool(tool, tools.config.ToolConfig.copy(config, ((Number) width.getValue()).doubleValue(),
                (Boolean) pressure.getValue(), ((Number) pressureMin.getValue()).doubleValue() / 100.0,
                ((Number) angle.getValue()).doubleValue() / 5.0, null, ((Number) speed.getValue()).doubleValue() / 100.0,
                (Boolean) neon.getValue(), ((Number) neonStrength.getValue()).doubleValue() / 100.0,
                ((Number) dashLength.getValue()).doubleValue(), ((Number) dashGap.getValue()).doubleValue(), null, false,
                false, (Boolean) straightLine.getValue(), false, ((Number) highlighterAlpha.getValue()).doubleValue() / 100.0,
                (app.notes.model.Color2) color.getValue(), ((Number) taper.getValue()).doubleValue() / 100.0,
                (Boolean) inverse.getValue(), 0xB810));
    }

    /**
     * The labels of the studio menus' items (StudioMenuContent): kind 0 reloads the note and pastes the clipboard as
     * Markdown or as text (EditorStyleAction 5 to 7); the page toolbar's Tools menu fits the page, its width or its
     * height (ToolbarActionHandler 8 to 10).
     */
    public static final g0.e_2 FIRST_ACTION = StreamReader.label(-1301725200, R.string.reload);
    public static final g0.e_2 SECOND_ACTION = StreamReader.label(-1301725201, R.string.paste_markdown);
    public static final g0.e_2 THIRD_ACTION = StreamReader.label(-1301725202, R.string.paste_text);
    public static final g0.e_2 FOURTH_ACTION = StreamReader.label(-1301725203, R.string.fit_page);
    public static final g0.e_2 FIFTH_ACTION = StreamReader.label(-1301725204, R.string.fit_width);
    public static final g0.e_2 SIXTH_ACTION = StreamReader.label(-1301725205, R.string.fit_height);
    /** The library's trash sheet's confirm (SettingsPanel kind 0): it moves the staged entries to the trash. */
    public static final g0.e_2 handler = StreamReader.label(-1301725206, R.string.move_to_trash);

    /** A tool's name: StreamReader.toolLabelRes. */
    public static int toolLabelRes(com.belvalin.core.tools.Tool tool) {
        return StreamReader.toolLabelRes(tool);
    }

    public static int toolNameRes(com.belvalin.core.tools.Tool tool) {
        return StreamReader.toolLabelRes(tool);
    }

    public static int labelResFor(com.belvalin.core.tools.ToolbarItem item) {
        return StreamReader.labelResFor(item);
    }

    public static int labelId(app.settings.SwitcherLayout layout) {
        return StreamReader.titleRes(layout);
    }

    /** A folder's counts in its header: StreamReader.countsLabel. */
    public static String formatCount(LocaleStrings words, int folderCount, int fileCount) {
        return StreamReader.countsLabel(words, folderCount, fileCount);
    }

    /** A layout chip of the view menu: the note's overrides with the chosen page layout, unless it is the current one. */
    public static void applyLayoutMode(app.editor.LayoutMode current, NoteEditor editor, W.Z_2 state, app.editor.LayoutMode target) {
        if (current != target) {
            app.editor.ViewOverrides overrides = (app.editor.ViewOverrides) editor.viewOverridesState.getValue();
            StreamReader.applyViewOverrides(editor, state, app.editor.ViewOverrides.copy$default(
                    overrides != null ? overrides : new app.editor.ViewOverrides(), target, null, null, null, null, null, null, null,
                    null, null, null, 0x7FE));
        }
    }

    /** A slot content showing a text. */
    static kotlin.jvm.functions.Function2<Object, Object, Object> textSlot(String text) {
        return (c, changed) -> {
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The title of a section of a tool menu. */
    public static void MenuSectionTitle(String title, W.G_2 composer, int changed) {
        S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 262142);
    }

    /** An item of an exclusive choice in a tool menu: its label, the check mark while selected; a tap runs onClick. */
    public static void SelectableMenuItem(String label, boolean selected, Object onClick, W.G_2 composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> check = (c, ch) -> {
            if (selected) S.u0_2.b(icons.CheckIcons.check(), null, null, 0L, c, 48, 12);
            return kotlin.Unit.INSTANCE;
        };
        S.p_2.b(textSlot(label), onClick, null, null, check, true, null, null, composer, 0, 0);
    }

    /** An on/off item of a tool menu: its label and a switch; a tap on either hands the other state to onChange. */
    @SuppressWarnings("unchecked")
    public static void SwitchMenuItem(String label, boolean checked, Object onChange, W.G_2 composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> toggle = (c, ch) -> {
            S.E2_2.a(checked, onChange, null, true, null, c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        S.p_2.b(textSlot(label), (kotlin.jvm.functions.Function0<Object>) () -> ((kotlin.jvm.functions.Function1<Object, Object>) onChange).invoke(!checked),
                null, null, toggle, true, null, null, composer, 0, 0);
    }

    /**
     * A slider item of a tool menu: its label over a slider of the value in the range, which hands a new value to
     * onChange; bit 8 of defaults (enabled left out) means enabled.
     */
    public static void SliderMenuItem(String label, float value, Object range, boolean enabled, Object modifier, Object onChange,
            W.G_2 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.COLUMN, null),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    textSlot(label).invoke(c, 0);
                    S.c2_2.b(value, onChange, m0.n_2.a, isEnabled, range, 0, null, null, null, c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /*
     * The canvas toolbar's option panels (colour slot, eraser, shape, selection, style, a tool's, waypoints) as it
     * opens them on the canvas controller. Their bodies are not in the first commit: each is the plainest dialog,
     * with a close button, that onDismiss closes (as the editor dialogs above).
     */

    static void canvasDialog(int key, T2.a_2 onDismiss, W.G_2 composer) {
        composer.d0(key);
        g0.e_2 closeButton = g0.j_2.d(key + 1, new Y1.k_2(onDismiss, 0), composer);
        S.u1_2.a(onDismiss, closeButton, null, null, null, null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 48, 0, 16380);
        composer.q(false);
    }

    /**
     * A canvas colour slot's editor (a tap on the picked swatch): the colour picker (SettingsScreenKt.ColorPicker) over
     * the slot's colour; the picked colour goes into the slot (insertPage, the host's colour-slot setter), then the
     * picker closes.
     */
    public static void ColorOptions(CanvasController canvas, int index, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012931);
        java.util.List colors = canvas.getPaletteColors();
        app.notes.model.Color2 color = index < colors.size() ? (app.notes.model.Color2) colors.get(index) : null;
        T2.c_2 onPick = picked -> {
            canvas.insertPage(index, (app.notes.model.Color2) picked);
            return onDismiss.a();
        };
        SettingsScreenKt.ColorPicker(color, onDismiss, onPick, composer, 0);
        composer.q(false);
    }

    /**
     * The eraser's options (the canvas's or, through the editor, a page's): the first commit's eraser menu
     * (app.ui3.ToolbarContent kind 2) as a popup over the eraser's config in its host, its states remembered while it is open: the mode (area or whole strokes), the size, switching
     * back after erasing and scaling with the zoom (their order in update).
     */
    public static void EraserOptions(ToolHost canvas, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012933);
        tools.config.ToolConfig config = canvas.createSession(com.belvalin.core.tools.Tool.ERASER);
        Object remembered = composer.R();
        if (remembered == W.j_2.a) {
            remembered = new W.Z_2[] {W.p_2.y(config.eraseMode == com.belvalin.core.tools.EraseMode.AREA),
                    W.p_2.y((float) config.baseWidth), W.p_2.y(config.switchBackAfterErase), W.p_2.y(config.scale)};
            composer.n0(remembered);
        }
        W.Z_2[] s = (W.Z_2[]) remembered;
        StudioDropdownMenu(true, onDismiss, new M0.DialogElement(), null, g0.j_2.d(-1311012934,
                new app.ui3.ToolbarContent(s[0], s[1], s[2], s[3], config, canvas), composer), composer, 0, 12);
        composer.q(false);
    }

    /**
     * The shape tool's options (the canvas's or, through the editor, a page's): the first commit's shape menu (ShapeToolPanel) as a popup over the shape tool's
     * config, its states remembered while it is open in the config's order (the shape, width, fill, fill opacity in
     * percent, neon, neon strength in percent, dashes, dash length, gap).
     */
    public static void ShapeOptions(ToolHost canvas, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012935);
        tools.config.ShapeConfig config = canvas.getToolState();
        Object remembered = composer.R();
        if (remembered == W.j_2.a) {
            remembered = new W.Z_2[] {W.p_2.y(config.shape), W.p_2.y((float) config.strokeWidth), W.p_2.y(config.fill),
                    W.p_2.y((float) (config.fillAlpha * 100.0)), W.p_2.y(config.neon), W.p_2.y((float) (config.neonStrength * 100.0)),
                    W.p_2.y(config.dashed), W.p_2.y((float) config.dashLength), W.p_2.y((float) config.dashGap)};
            composer.n0(remembered);
        }
        W.Z_2[] s = (W.Z_2[]) remembered;
        StudioDropdownMenu(true, onDismiss, new M0.DialogElement(), null, g0.j_2.d(-1311012936,
                new ShapeToolPanel(canvas, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8]), composer), composer, 0, 12);
        composer.q(false);
    }

    public static void SelectOptions(CanvasController canvas, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        canvasDialog(-1311012937, onDismiss, composer);
    }

    /**
     * The canvas's Style panel: the first commit's background menu (PatternSettingsContent kind 0) as a popup over two
     * states remembered while it is open: the board's background being edited, and whether it was changed there.
     */
    public static void StyleOptions(CanvasController canvas, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012939);
        W.Z_2 background = rememberedOf(composer, canvas.noteDocument.background);
        W.Z_2 changedHere = rememberedOf(composer, Boolean.FALSE);
        StudioDropdownMenu(true, onDismiss, new M0.DialogElement(), null, g0.j_2.d(-1311012940,
                new PatternSettingsContent(0, background, changedHere, canvas), composer), composer, 0, 12);
        composer.q(false);
    }

    /** A background picked in the Style panel (PatternSelector): StreamReader.updateStyle. */
    public static void apply(CanvasController canvas, W.Z_2 state, W.Z_2 changed, app.document.CanvasBackground background) {
        StreamReader.updateStyle(canvas, state, changed, background);
    }

    public static void ToolOptions(CanvasController canvas, com.belvalin.core.tools.Tool tool, T2.a_2 onDismiss, W.G_2 composer,
            int changed) {
        ToolOptionsPanelKt.ToolOptions(canvas, tool, onDismiss, composer);
    }

    /**
     * The canvas's waypoints (its Waypoints item): each saved view as a button that goes there and closes the panel
     * (app.compose.SwitchTask 25), with a button that deletes it (ActionRunner 4); under them a name field and a button
     * that saves the current view under that name (ActionRunner 5). The buttons the code names no words for say
     * "Delete" and "Save".
     */
    @SuppressWarnings("unchecked")
    public static void WaypointOptions(CanvasController canvas, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-1311012943);
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = W.p_2.y("");
            composer.n0(slot);
        }
        W.Z_2 name = (W.Z_2) slot;
        java.util.List waypoints = (java.util.List) canvas.documentTagState.getValue();
        functions.Action close = new functions.Action() {
            @Override
            public Object a() {
                return onDismiss.a();
            }
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> rows = (c, ch) -> {
            for (Object item : waypoints) {
                app.document.Waypoint waypoint = (app.document.Waypoint) item;
                M0.Emit.layout(c, m0.n_2.a, new u.z0_2(null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (r, rch) -> {
                    S.u1_2.button(r, m0.n_2.a, new app.compose.SwitchTask(canvas, waypoint, close, 25), true, textSlot(waypoint.name));
                    S.u1_2.button(r, m0.n_2.a, new ActionRunner(4, canvas, waypoint), true, textSlot("Delete"));
                    return kotlin.Unit.INSTANCE;
                });
            }
            app.canvas.TextFieldComposable.field(name.getValue(), (T2.c_2) typed -> {
                name.setValue(typed);
                return kotlin.Unit.INSTANCE;
            }, true, m0.n_2.a, null, null, c);
            S.u1_2.button(c, m0.n_2.a, new ActionRunner(5, canvas, name), true, textSlot("Save"));
            return kotlin.Unit.INSTANCE;
        };
        g0.e_2 body = g0.j_2.d(-1311012944, (T2.e_2) (c, flags) -> {
            M0.Emit.layout(c, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), rows);
            return kotlin.Unit.INSTANCE;
        }, composer);
        g0.e_2 title = g0.j_2.d(-1311012945, (T2.e_2) (c, flags) -> textSlot(Q.c_2.Y(R.string.waypoints, c)).invoke(c, 0), composer);
        g0.e_2 closeButton = g0.j_2.d(-1311012946, new Y1.k_2(onDismiss, 0), composer);
        S.u1_2.a(onDismiss, closeButton, null, null, null, title, body, 0L, 0L, 0L, 0L, 0.0F, null, composer, 48, 0, 16380);
        composer.q(false);
    }

    /** The entry chosen from a list: it, unless the holder already holds it (choosing it again clears the choice). */
    public static Object resolveSelection(app.compose.StateHolder selection, BrowseEntry entry) {
        return entry.equals(selection.getValue()) ? null : entry;
    }

    /**
     * The linked size inputs (ControlHandler, modes 0 to 3) after one changed: two flags, each with its value. The
     * states keep them; the editor holds no setting they stand for, so nothing else is written.
     */
    public static void dispatch(NoteEditor editor, W.Z_2 flag, W.Z_2 value, W.Z_2 otherFlag, W.Z_2 otherValue) {
    }

    /** The canvas controller's composable part, whose body the code does not hold: an empty box. */
    public static void dispatch(CanvasController canvas, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** The canvas selection's toolbar over the infinite canvas (SelectionToolbar). */
    public static void dispatch(PlaybackController controller, W.G_2 composer, int changed) {
        SelectionToolbar.toolbar(controller, composer);
        SelectionToolbar.contextMenu((PlayerControls) controller, composer);
    }

    /** The selection toolbar's menu (ToolbarContent3): its labels, whose texts the code does not hold, its menu and restyle dialog. */
    public static final g0.e_2 dialogItemLabel = SelectionToolbar.label(-1311012994, "Restyle"), controllerItemLabel = SelectionToolbar.label(-1311012995, "Lock"), contextItemLabel = SelectionToolbar.label(-1311012996, "Regularize"), contextExtraItemLabel = SelectionToolbar.label(-1311012997, "Regularize box");
    public static void StudioDropdownMenu(boolean expanded, Object onDismiss, Object modifier, Object offset, Object content, Object composer, int changed, int defaults) { Menu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults); }
    public static void PlaylistDialog(PlaybackController controller, T2.a_2 onDismiss, W.G_2 composer, int changed) { SelectionToolbar.styleDialog(controller, onDismiss, composer); }

    /*
     * Panels, previews and rows whose bodies the code does not hold: each is an empty box at its place in the tree.
     */

    public static void primaryPanel(CanvasController canvas, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void secondaryPanel(CanvasController canvas, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static void patternPreview(app.settings.NewNoteOptions options, com.belvalin.core.model.PagePattern pattern,
            long color, app.ui.Modifier modifier, app.compose.Composer composer, int changed) {
        M0.Emit.layout((W.G_2) composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /**
     * One day of the timeline (DateRangeItem): the day's words (today, yesterday, else its date) over its notes' rows,
     * spacing apart.
     */
    public static void DateRangeSection(FileListState state, java.time.LocalDate start, java.time.LocalDate end,
            java.util.List entries, float spacing, W.G_2 composer, int changed) {
        LocaleStrings words = state.words;
        String label = start.equals(end) ? words.todayLabel : start.equals(end.minusDays(1)) ? words.yesterdayLabel
                : words.formatDate(start.getDayOfMonth(), start.getMonth(), start.getYear());
        M0.Emit.layout(composer, u.d_2.D(m0.n_2.a, 0.0F, spacing, 0.0F, 0.0F, 13),
                new M0.Policy(M0.Policy.COLUMN, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    SettingsComponents.SectionHeader(label, null, (W.G_2) c, 0, 2);
                    for (Object entry : entries) {
                        ChatDialogs.fileListRow(state, (BrowseEntry) entry, (W.G_2) c, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static void render(functions.Action onClick, app.composable.ComposableLambda content, app.compose.Modifier modifier,
            T2.Function2 leading, T2.Function2 trailing, T2.Function2 label, app.graphics.TextStyleSpec textStyle, long color,
            app.compose.Composer composer, int changed, int defaults) {
        M0.Emit.layout((W.G_2) composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** The new-note button's label (NotesListHeader; the home grid hides the button): it shows no text. */
    public static final g0.e_2 newButtonContent = StreamReader.noText(-1187302123);

    /** An action row (CanvasStepAction kind 2): the text it is handed; the rest of its body is not held. */
    public static void dispatchAction(String text, int first, int second, T2.c_2 callback, W.G_2 composer, int changed) {
        StreamReader.bodyText(text, composer, 0);
    }

    /** A tool host's tool panel (CanvasStepAction kind 3), whose body the code does not hold: an empty box. */
    public static void dispatchTool(ToolHost host, int index, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /**
     * The home header menu's items (DropdownMenuContent): the first opens the library, the second the preferences;
     * the home's labels 文件管理 and 偏好设置 (NoteMenuHandler kinds 4 and 5).
     */
    public static final g0.e_2 editItemLabel = new g0.e_2(-1311012960, new NoteMenuHandler(4), false);
    public static final g0.e_2 deleteItemLabel = new g0.e_2(-1311012961, new NoteMenuHandler(5), false);

    /** The note menu's extra items, whose body the code does not hold: an empty box. */
    public static void EditorMenuExtras(NoteEditor editor, boolean enabled, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }
}
