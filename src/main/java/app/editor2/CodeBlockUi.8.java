package app.editor2;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import app.canvas.PageEntryLambda;
import app.canvas.PageRowLambda;
import app.editor.PageLayout;
import app.icons.Icons;
import app.notes.model.Color2;
import app.notes.model.ItemGroup;
import app.render.InvokeWith;
import app.render.SettingsPanelLambda;
import app.ui3.ExportOptionsContent;
import app.util.BoundaryProxy;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

/**
 * Composables for the editor's page list: the per-page popup menu, the page
 * thumbnail entries and the settings bar above them.
 */
public abstract class CodeBlockUi {

    // ---------------------------------------------------------------
    // drawPageRow -- popup menu shown for one page of the page list.
    // isRecentlyActive decides whether the popup is open.
    // ---------------------------------------------------------------
    public static final void drawPageRow(NoteEditor editor, int pageIndex, boolean isRecentlyActive, T2.a_2 onClick,
            T2.e_2 content, T2.c_2 onRowLongPress, T2.c_2 onRowPress, W.G_2 composer, int $changed) {
        // Each parameter owns three bits of $dirty, starting at bit 1. For the nth parameter
        // (counting from 0), 4 << 3n means changed and 2 << 3n means unchanged. For example,
        // pageIndex gets 32 or 16 and onRowPress gets 1048576 or 524288. A slot already set in
        // $changed is kept as given.
        composer.e0(111661822);
        // Record which parameters changed since the last composition.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(editor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.e(pageIndex) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(isRecentlyActive) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.i(content) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.i(onRowLongPress) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.i(onRowPress) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 and the "unchanged" bit of all seven slots. 599186 (0x92492) is the
        // value with every slot unchanged and bit 0 clear, so the second argument is false only in
        // that case.
        if (composer.U($dirty & 1, (0x92493 & $dirty) != 599186)) {
            ColorScheme themeColors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            Object isPressed = composer.R();
            W.c_2 empty = W.j_2.a;
            if (isPressed == empty) {
                isPressed = W.p_2.y(0);
                composer.n0(isPressed);
            }
            W.Z_2 isPressed2 = (W.Z_2) isPressed;
            Boolean effectKey = isRecentlyActive;
            // Looks at isRecentlyActive's slot (bits 7-9). It equals 256 only when that parameter
            // was reported changed, so the effect object is rebuilt for a new isRecentlyActive.
            boolean invalid = ($dirty & 0x380) == 256;
            Object effect = composer.R();
            if (invalid || effect == empty) {
                effect = new ExpandedStateEffect(isRecentlyActive, isPressed2, null, 1);
                composer.n0(effect);
            }
            T2.e_2 observePressAction = (T2.e_2) effect;
            // After >> 6, bits 1-3 hold isRecentlyActive's flags and bits 4-6 hold onClick's
            // flags. These match the first two arguments of show. 0x6000 sets both bits of the
            // fifth argument's slot.
            int shifted = $dirty >> 6;
            W.p_2.f(observePressAction, composer, effectKey);
            // This list is fetched on every pass through this branch, unlike the objects stored
            // and reused above.
            List boundaries = BoundaryProxy.boundariesFor(pageIndex);
            PageMenuPopup.show(isRecentlyActive, onClick, null, null,
                    g0.j_2.d(945704997, new PageMenuContent(content, boundaries, onClick, onRowPress, onRowLongPress,
                            editor, pageIndex, isPressed2, themeColors), composer),
                    composer, shifted & 0xe | 0x6000 | shifted & 0x70, 12);
        } else {
            composer.X();
        }
        W.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart lambda gets the caller's $changed, not $dirty, so change detection is
            // redone on the next pass.
            endRestartGroup.d = new PageRowLambda(editor, pageIndex, isRecentlyActive, onClick, content,
                    onRowLongPress, onRowPress, $changed);
        }
    }

    // ---------------------------------------------------------------
    // wrapWithTheme -- composable lambda that draws the given icon
    // with the given theme colors.
    // ---------------------------------------------------------------
    public static final g0.e_2 wrapWithTheme(ColorScheme themeColors, z0.f_2 children) {
        ThemeLambda themeLambda = new ThemeLambda(themeColors, children, 1);
        return new g0.e_2(-1546665622, themeLambda, true);
    }

    // ---------------------------------------------------------------
    // drawSettingsPanel -- the bar above the page list: a button, the
    // number of recently active pages, a spacer and the action buttons.
    // ---------------------------------------------------------------
    public static final void drawSettingsPanel(NoteEditor editor, T2.e_2 allPages, T2.c_2 updateSelectedNotes,
            T2.c_2 lockNotes, W.G_2 composer, int $changed) {
        composer.e0(-1162082564);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(editor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(allPages) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(updateSelectedNotes) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(lockNotes) ? 2048 : 1024;
        }
        // Four parameters here. 0x493 masks bit 0 plus each "unchanged" bit, and 1170 (0x492)
        // means all four unchanged with bit 0 clear.
        if (composer.U($dirty & 1, ($dirty & 0x493) != 1170)) {
            ColorScheme themeColors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            m0.q_2 receiver = u.d_2.B(o.p_2.g(u.D0_2.h(u.D0_2.f(m0.n_2.a, 1.0F), 52),
                    ThemeColorsKt.colorValue(themeColors.surface), t0.z_2.b), 4, 0.0F, 2);
            m0.h_2 alignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, alignment, composer, 48);
            int linopt = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, receiver);
            M0.f_2 factory = M0.g_2.b;
            // Row node
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer hash = linopt;
            W.p_2.J(M0.g_2.g, composer, hash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            // Slot 0 is editor, and a value of 4 means the editor was reported changed. Every
            // stored action below is rebuilt when this holds.
            int editorFlag = $dirty & 0xe;
            boolean invalid = editorFlag == 4;
            Object action = composer.R();
            W.c_2 empty = W.j_2.a;
            if (invalid || action == empty) {
                action = new EditorActions(editor, 7);
                composer.n0(action);
            }
            S.u1_2.g((T2.a_2) action, null, false, null, null,
                    g0.j_2.d(-906873542, new ExportOptionsContent(themeColors, 12), composer), composer, 1572864, 62);
            // Shows only the count of recently active pages, as plain text.
            S.U2_2.b(String.valueOf(editor.recentlyActivePages.size()), null,
                    ThemeColorsKt.colorValue(themeColors.primaryText), i2.c_2.E(13), null, b1.e_2.d, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 261994);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.d_2.g(composer, new u.k0_2(1.0F, true));
            z0.f_2 leadingIcon = Icons.leadingActionIcon;
            String stringResource2 = Q.c_2.Y(2131427432, composer);
            boolean invalid2 = editorFlag == 4;
            Object action2 = composer.R();
            if (invalid2 || action2 == empty) {
                action2 = new EditorActions(editor, 8);
                composer.n0(action2);
            }
            showTitledBox(leadingIcon, stringResource2, (T2.a_2) action2, composer, 0);
            z0.f_2 middleIcon = Icons.middleActionIcon;
            String stringResource3 = Q.c_2.Y(2131427440, composer);
            boolean invalid3 = editorFlag == 4;
            Object action3 = composer.R();
            if (invalid3 || action3 == empty) {
                action3 = new EditorActions(editor, 9);
                composer.n0(action3);
            }
            showTitledBox(middleIcon, stringResource3, (T2.a_2) action3, composer, 0);
            z0.f_2 trailingIcon = Icons.trailingActionIcon;
            String stringResource4 = Q.c_2.Y(2131427473, composer);
            boolean invalid4 = editorFlag == 4;
            Object action4 = composer.R();
            if (invalid4 || action4 == empty) {
                action4 = new EditorActions(editor, 10);
                composer.n0(action4);
            }
            showTitledBox(trailingIcon, stringResource4, (T2.a_2) action4, composer, 0);
            z0.f_2 lockIcon = Icons.lockIcon;
            String stringResource5 = Q.c_2.Y(2131427932, composer);
            // Rebuilt when lockNotes (slot 3, changed value 2048) or the editor changed.
            boolean invalid5 = ($dirty & 0x1c00) == 2048 | editorFlag == 4;
            Object lockAction = composer.R();
            if (invalid5 || lockAction == empty) {
                lockAction = new ListCallbackAction(0, lockNotes, editor);
                composer.n0(lockAction);
            }
            // Rebuilt when updateSelectedNotes (slot 2, changed value 256) or the editor changed.
            boolean invalid6 = ($dirty & 0x380) == 256 | editorFlag == 4;
            Object updateAction = composer.R();
            if (invalid6 || updateAction == empty) {
                updateAction = new ListCallbackAction(1, updateSelectedNotes, editor);
                composer.n0(updateAction);
            }
            drawLabeledPanel(lockIcon, stringResource5, (T2.a_2) lockAction, (T2.a_2) updateAction, composer, 0);
            z0.f_2 allPagesIcon = Icons.allPagesIcon;
            String stringResource6 = Q.c_2.Y(2131427941, composer);
            // Slot 1 is allPages, and 32 means it changed. Both allPages actions below share this
            // test and differ only in their last argument, 0 or 1.
            int allPagesFlag = $dirty & 0x70;
            boolean invalid7 = allPagesFlag == 32 | editorFlag == 4;
            Object allPagesAction = composer.R();
            if (invalid7 || allPagesAction == empty) {
                allPagesAction = new BooleanListAction(allPages, editor, 0);
                composer.n0(allPagesAction);
            }
            boolean invalid8 = allPagesFlag == 32 | editorFlag == 4;
            Object allPagesAction2 = composer.R();
            if (invalid8 || allPagesAction2 == empty) {
                allPagesAction2 = new BooleanListAction(allPages, editor, 1);
                composer.n0(allPagesAction2);
            }
            drawLabeledPanel(allPagesIcon, stringResource6, (T2.a_2) allPagesAction, (T2.a_2) allPagesAction2,
                    composer, 0);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SettingsPanelLambda(editor, allPages, updateSelectedNotes, lockNotes, $changed, 6);
        }
    }

    // ---------------------------------------------------------------
    // drawPageEntry -- one page of the page list: the thumbnail with a
    // border, a badge when the page is recently active, a menu button
    // outside of NoteMath mode, and the page number below.
    // ---------------------------------------------------------------
    public static final void drawPageEntry(NoteEditor editor, int pageIndex, ItemGroup page, boolean NoteMath,
            boolean isLastPage, y.k_2 viewController, T2.a_2 onClick, T2.e_2 content, T2.c_2 onRowLongClick,
            T2.c_2 onRowPress, W.G_2 composer, int $changed) {
        m0.i_2 centerAlignment = m0.b_2.C;
        composer.e0(1251848338);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(editor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.e(pageIndex) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(page) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.h(NoteMath) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.h(isLastPage) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.g(viewController) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.i(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.i(content) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= composer.i(onRowLongClick) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= composer.i(onRowPress) ? 536870912 : 268435456;
        }
        // Ten parameters. 0x12492493 masks bit 0 plus each "unchanged" bit, and 306783378
        // (0x12492492) is the all-unchanged value with bit 0 clear.
        if (composer.U($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            ColorScheme themeColors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            // The current page gets the same accent border and number color as a recently active
            // one.
            boolean isTOCLocatedPage = pageIndex == editor.findCurrentPageIndex();
            ItemGroup currentPage = editor.getPageAt(pageIndex);
            // Whether the page at this index is one of the recently active pages.
            boolean isInRecentlyActiveSet = false;
            if (currentPage != null) {
                k0.r recentlyActive = editor.recentlyActivePages;
                // An empty list leaves the flag false without iterating.
                if (recentlyActive == null || !recentlyActive.isEmpty()) {
                    ListIterator iterator = recentlyActive.listIterator();
                    while (iterator.hasNext()) {
                        // Compares by reference, not equals(), so an equal but distinct ItemGroup
                        // does not count as recently active.
                        if ((ItemGroup) iterator.next() == currentPage) {
                            isInRecentlyActiveSet = true;
                            break;
                        }
                    }
                }
            }
            Object menuState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (menuState == empty) {
                menuState = W.p_2.y(Boolean.FALSE);
                composer.n0(menuState);
            }
            W.Z_2 menuExpanded = (W.Z_2) menuState;
            composer.b0(435427148, ((Number) editor.pageListVersion.getValue()).intValue());
            t0.f_2 placeholder = editor.cachedThumbnail(page);
            Object[] keys = {page, editor.thumbnailKey(), ((Number) editor.thumbnailGeneration.getValue()).intValue(),
                    isLastPage};
            int editorFlag = $dirty & 0xe;
            // The loader is rebuilt when editor, page or isLastPage changed. Its slot 4 changed
            // value is 16384, and page is also compared directly here.
            boolean invalid = editorFlag == 4 | composer.i(page);
            invalid = invalid | ($dirty & 0xe000) == 16384;
            Object loader = composer.R();
            if (invalid || loader == empty) {
                loader = new ItemFetcher(editor, page, isLastPage, null);
                composer.n0(loader);
            }
            // Thumbnail produced in the background, starting from the cached one.
            W.Q0_2 state = W.p_2.D(placeholder, keys, (T2.e_2) loader, composer);
            composer.q(false);
            PageLayout pageLayout = editor.pageLayout;
            // Height over width of the page. For a page 800 tall and 600 wide this gives about
            // 1.333.
            float normalizedHeight = (float) (pageLayout.pageHeight(page) / pageLayout.pageWidth(page));
            // The accent color is used whenever the page is recently active or current. Despite
            // its name, this color only drives the border; the page number picks its own color
            // below.
            Color2 numberColor = !isInRecentlyActiveSet && !isTOCLocatedPage ? themeColors.border : themeColors.accent;
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.M, composer, 48);
            int linopt = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, viewController);
            M0.f_2 factory = M0.g_2.b;
            // Column node
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer hash = linopt;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, hash);
            M0.d_2 setHashIfChanged = M0.g_2.h;
            W.p_2.F(composer, setHashIfChanged);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            float thumbnailWidth = 150;
            m0.n_2 modifierCompanion = m0.n_2.a;
            // The thumbnail is always 150 wide and keeps the page's proportions. With a ratio of
            // 1.333 it is about 200 tall.
            m0.q_2 thumbnailSize = u.D0_2.h(u.D0_2.r(modifierCompanion, thumbnailWidth),
                    thumbnailWidth * normalizedHeight);
            // A 2-unit border marks a recently active or current page, and 1 unit is used
            // otherwise.
            float borderWidth = !isInRecentlyActiveSet && !isTOCLocatedPage ? 1 : 2;
            long borderColor = ThemeColorsKt.colorValue(numberColor);
            t0.J_2 rectangle = t0.z_2.b;
            m0.q_2 bordered = o.p_2.i(thumbnailSize, borderWidth, borderColor, rectangle);
            int indexFlag = $dirty & 0x70;
            // The click action depends on editor and pageIndex only.
            boolean invalidClick = editorFlag == 4 | indexFlag == 32;
            Object clickAction = composer.R();
            if (invalidClick || clickAction == empty) {
                clickAction = new InvokeWith(editor, pageIndex, 2);
                composer.n0(clickAction);
            }
            // The long-click action is rebuilt when NoteMath (slot 3, 2048), editor, pageIndex or
            // onClick (slot 6, 1048576) changed, which are the values it captures.
            boolean invalidLongClick = ($dirty & 0x1c00) == 2048 | editorFlag == 4 | indexFlag == 32
                    | ($dirty & 0x380000) == 1048576;
            Object longClickAction = composer.R();
            if (invalidLongClick || longClickAction == empty) {
                longClickAction = new ConditionalAction(NoteMath, editor, pageIndex, onClick);
                composer.n0(longClickAction);
            }
            m0.q_2 selectableGroup = o.p_2.n(bordered, false, (T2.a_2) clickAction, (T2.a_2) longClickAction, 239);
            m0.i_2 topStart = m0.b_2.b;
            K0.S_2 boxMeasurePolicy = u.q_2.d(topStart, false);
            int boxHash = Long.hashCode(composer.T);
            W.m0_2 boxLocalMap = composer.m();
            m0.q_2 boxModifier = m0.a_2.c(composer, selectableGroup);
            // Thumbnail box node
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxMeasurePolicy);
            W.p_2.J(setLocalMap, composer, boxLocalMap);
            app.notes.D_2.m(boxHash, composer, setHash, composer, setHashIfChanged);
            W.p_2.J(setModifier, composer, boxModifier);
            t0.f_2 thumbnail = (t0.f_2) state.getValue();
            // While no thumbnail is available, the box keeps only its border, plus any overlay or
            // menu button drawn below.
            if (thumbnail == null) {
                composer.d0(566999454);
                composer.q(false);
            } else {
                composer.d0(566999455);
                // The description uses the one-based page number, so index 0 reads as page 1.
                String description = Q.c_2.Z(2131427814, new Object[]{pageIndex + 1}, composer);
                o.p_2.d(thumbnail, description, u.D0_2.c, null, null, composer, 384, 248);
                composer.q(false);
            }
            u.u_2 boxScope = u.u_2.a;
            ColorScheme colors;
            // A recently active page gets the tinted overlay and badge instead of the menu button.
            // drawPageRow is then never reached for it.
            if (isInRecentlyActiveSet) {
                composer.d0(567157431);
                m0.q_2 overlay = boxScope.b();
                // The accent color at 18% opacity is laid over the whole thumbnail.
                u.q_2.a(o.p_2.g(overlay, t0.t_2.b(0.18F, ThemeColorsKt.colorValue(themeColors.accent)), rectangle),
                        composer, 0);
                m0.q_2 badge = o.p_2.g(
                        q0.g_2.b(u.D0_2.n(u.d_2.z(boxScope.a(modifierCompanion, topStart), 4), 20), B.e_2.a),
                        ThemeColorsKt.colorValue(themeColors.accent), rectangle);
                K0.S_2 badgePolicy = u.q_2.d(centerAlignment, false);
                int badgeHash = Long.hashCode(composer.T);
                W.m0_2 badgeLocalMap = composer.m();
                m0.q_2 badgeModifier = m0.a_2.c(composer, badge);
                // Badge node
                composer.g0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, badgePolicy);
                W.p_2.J(setLocalMap, composer, badgeLocalMap);
                app.notes.D_2.m(badgeHash, composer, setHash, composer, setHashIfChanged);
                W.p_2.J(setModifier, composer, badgeModifier);
                z0.f_2 selectedIcon = Icons.selectedPageIcon;
                String stringResource2 = Q.c_2.Y(2131427940, composer);
                long iconTint = t0.t_2.c;
                S.u0_2.b(selectedIcon, stringResource2, u.D0_2.n(modifierCompanion, 13), iconTint, composer, 3456, 0);
                composer.q(true);
                composer.q(false);
                colors = themeColors;
            } else {
                // The menu button and its popup exist only outside NoteMath mode.
                if (!NoteMath) {
                    composer.d0(567755514);
                    m0.q_2 menuAnchor = u.d_2.z(boxScope.a(modifierCompanion, m0.b_2.A), 2);
                    K0.S_2 anchorPolicy = u.q_2.d(topStart, false);
                    int anchorHash = Long.hashCode(composer.T);
                    W.m0_2 anchorLocalMap = composer.m();
                    m0.q_2 anchorModifier = m0.a_2.c(composer, menuAnchor);
                    // Menu anchor node
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, anchorPolicy);
                    W.p_2.J(setLocalMap, composer, anchorLocalMap);
                    app.notes.D_2.m(anchorHash, composer, setHash, composer, setHashIfChanged);
                    W.p_2.J(setModifier, composer, anchorModifier);
                    m0.q_2 clipped = q0.g_2.b(u.D0_2.n(modifierCompanion, 26), B.e_2.a);
                    // The menu button sits on the scrim color at 70% opacity so it stays visible
                    // over the thumbnail.
                    m0.q_2 menuBackground = o.p_2.g(clipped,
                            t0.t_2.b(0.7F, ThemeColorsKt.colorValue(themeColors.scrim)), rectangle);
                    Object openMenu = composer.R();
                    if (openMenu == empty) {
                        openMenu = new StateSetter2(menuExpanded, 21);
                        composer.n0(openMenu);
                    }
                    m0.q_2 menuButton = o.p_2.l(menuBackground, false, null, null, (T2.a_2) openMenu, 15);
                    K0.S_2 buttonPolicy = u.q_2.d(centerAlignment, false);
                    int buttonHash = Long.hashCode(composer.T);
                    W.m0_2 buttonLocalMap = composer.m();
                    m0.q_2 buttonModifier = m0.a_2.c(composer, menuButton);
                    // Menu button node
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, buttonPolicy);
                    W.p_2.J(setLocalMap, composer, buttonLocalMap);
                    app.notes.D_2.m(buttonHash, composer, setHash, composer, setHashIfChanged);
                    W.p_2.J(setModifier, composer, buttonModifier);
                    z0.f_2 menuIcon = Icons.pageMenuIcon;
                    String stringResource3 = Q.c_2.Y(2131427815, composer);
                    long menuTint = ThemeColorsKt.colorValue(themeColors.primaryText);
                    S.u0_2.b(menuIcon, stringResource3, u.D0_2.n(modifierCompanion, 16), menuTint, composer, 384, 0);
                    composer.q(true);
                    // The popup opens from this state. openMenu sets it through variant 21 and
                    // dismissMenu through variant 22, both stored once and reused.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object dismissMenu = composer.R();
                    if (dismissMenu == empty) {
                        dismissMenu = new StateSetter2(menuExpanded, 22);
                        composer.n0(dismissMenu);
                    }
                    // After >> 9, content's slot (dirty bits 22-24) lands at 13-15,
                    // onRowLongClick's (25-27) at 16-18 and onRowPress's (28-30) at 19-21. These
                    // are drawPageRow's slots 4-6. Slot 3 (dismissMenu) is given both bits via
                    // 0xc00. Slot 2 (expanded) gets no flags, so drawPageRow compares it itself.
                    int shifted = $dirty >> 9;
                    colors = themeColors;
                    drawPageRow(editor, pageIndex, expanded, (T2.a_2) dismissMenu, content, onRowLongClick,
                            onRowPress, composer,
                            editorFlag | 0xc00 | indexFlag | shifted & 0xe000 | 0x70000 & shifted
                                    | shifted & 0x380000);
                    composer.q(true);
                } else {
                    colors = themeColors;
                    composer.d0(556933972);
                }
                composer.q(false);
            }
            composer.q(true);
            // The page number is zero-padded to two digits: index 0 shows "01", index 9 shows
            // "10", and index 99 shows "100" without truncation.
            S.U2_2.b(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(pageIndex + 1)}, 1)), null,
                    ThemeColorsKt.colorValue(!isTOCLocatedPage && !isInRecentlyActiveSet ? colors.secondaryText
                            : colors.accent),
                    i2.c_2.E(10), null, b1.e_2.d, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PageEntryLambda(editor, pageIndex, page, NoteMath, isLastPage, viewController,
                    onClick, content, onRowLongClick, onRowPress, $changed);
        }
    }
}
