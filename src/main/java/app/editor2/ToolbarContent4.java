/*
 * Draws the editor toolbar: a rounded outer row that holds a scrollable inner row of items taken
 * from the canvas's current ToolbarLayout, then plugin-contributed buttons, a publish button and
 * an optional close button. The static itemToolMap links tool items to their Tool, and toolbar()
 * walks the layout group by group and entry by entry. It branches on each ToolbarItem to draw icon
 * buttons, a title, colour swatches, zoom controls and option popups. Their open or closed flags
 * live in state objects created once per call site and shared by the click and dismiss callbacks.
 * A dirty word built from `changed`, a comparison of each parameter and defaultMask decides
 * whether the body runs and whether click callbacks are rebuilt. When a scope update object comes
 * back, a ToolbarUpdate is registered that carries the resolved callbacks.
 */
package app.editor2;

import lists.BoundaryProxy;
import app.canvas.CanvasAction;
import app.canvas.ToolbarUpdate;
import support.NodeHelpers;
import app.editor.ValueProvider;
import app.icons.Icons;
import app.notes.model.Color2;
import app.outline.ComposeOutline;
import app.plugin.PluginContribution;
import app.plugin.PluginManager;
import app.ui3.RenderConfig;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import com.belvalin.core.tools.Tool;
import com.belvalin.core.tools.ToolbarItem;
import tools.config.ToolbarSection;
import tools.config.ToolbarLayout;
import tools.config.ToolbarEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds only static members: the item-to-tool table and the toolbar entry point.
 */
public abstract class ToolbarContent4 {
    // Toolbar items that select a drawing tool, mapped to that tool.
    public static final Object itemToolMap;

    static {
        // Eleven item/tool pairs. HOME, TITLE, WAND, IMAGE, COLORS, UNDO, REDO, STYLES, WAYPOINTS,
        // MINIMAP, ZOOM, FIT and ZOOM_LOCK are absent, so toolbar() handles those in their own
        // branches.
        F2.h_2[] pairs = {
                new F2.h_2(ToolbarItem.PEN, Tool.PEN),
                new F2.h_2(ToolbarItem.DASHED, Tool.DASHED),
                new F2.h_2(ToolbarItem.CALLIGRAPHY, Tool.CALLIGRAPHY),
                new F2.h_2(ToolbarItem.SPEED, Tool.SPEED),
                new F2.h_2(ToolbarItem.TAPER, Tool.TAPER),
                new F2.h_2(ToolbarItem.HIGHLIGHTER, Tool.HIGHLIGHTER),
                new F2.h_2(ToolbarItem.ERASER, Tool.ERASER),
                new F2.h_2(ToolbarItem.PAN, Tool.PAN),
                new F2.h_2(ToolbarItem.SELECT, Tool.SELECT),
                new F2.h_2(ToolbarItem.LASSO, Tool.LASSO),
                new F2.h_2(ToolbarItem.SHAPE, Tool.SHAPE)
        };
        itemToolMap = G2.C_2.k0(pairs);
    }

    /**
     * Bits 8, 0x10 and 0x20 of defaultMask mark onOpenFunctionEditor, onAskSelection and
     * onOverlayToggle as defaulted; for example 0x28 defaults the function editor and removes the
     * overlay toggle. `changed` is ORed into the dirty word, and both ints are passed on unchanged
     * to the ToolbarUpdate at the end.
     */
    public static final void toolbar(CanvasController canvas, T2.a_2 onOpenBackstage, T2.a_2 onOpenPanel,
            T2.a_2 onOpenFunctionEditor, T2.a_2 onAskSelection, T2.a_2 onOverlayToggle, T2.a_2 onPublish,
            W.G_2 composer, int changed, int defaultMask) {
        m0.i_2 boxAlignment = m0.b_2.b;
        composer.e0(976008163);
        // Each parameter owns a three-bit slot in dirty: canvas uses 0xe (4 or 2), onOpenBackstage
        // uses 0x70 (32 or 16), and onOpenPanel uses 0x380 (256 or 128). Later checks such as
        // (dirty & 0xe) == 4 test for the larger value of a slot.
        int dirty = changed | (composer.g(canvas) ? 4 : 2) | (composer.i(onOpenBackstage) ? 32 : 16)
                | (composer.i(onOpenPanel) ? 256 : 128);
        int defaultFunctionEditor = defaultMask & 8;
        // A defaulted function editor fills its slot with 0xc00 rather than 2048 or 1024. Because
        // 0xc00 & 0x1c00 is never 2048, the function button's callback is not rebuilt on that flag
        // alone.
        if (defaultFunctionEditor != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.i(onOpenFunctionEditor) ? 2048 : 1024;
        }
        int defaultAskSelection = defaultMask & 0x10;
        T2.a_2 askSelection = onAskSelection;
        // A defaulted ask-selection callback writes 0x6000; (0x6000 & 0xe000) is 0x6000, not
        // 16384, so the contribution check below reads it as unchanged.
        if (defaultAskSelection != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.i(onAskSelection) ? 16384 : 8192;
        }
        int defaultOverlayToggle = defaultMask & 0x20;
        T2.a_2 overlayToggle = onOverlayToggle;
        if (defaultOverlayToggle != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.i(onOverlayToggle) ? 131072 : 65536;
        }
        // The publish slot is 0x1c0000 (1048576 or 524288); it is later shifted right by 3 when
        // forwarded to the publish button.
        dirty |= composer.i(onPublish) ? 1048576 : 524288;
        T2.a_2 functionEditor;
        // Skips the whole body when no parameter changed since the last composition.
        if (composer.U(dirty & 1, (dirty & 0x92493) != 599186)) {
            W.c_2 empty = W.j_2.a;
            // When the function editor is defaulted, a ValueProvider(21) is created only if the
            // object read back equals `empty`, and that same object is used on later passes.
            if (defaultFunctionEditor != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new ValueProvider(21);
                    composer.n0(remembered);
                }
                functionEditor = (T2.a_2) remembered;
            } else {
                functionEditor = onOpenFunctionEditor;
            }
            // Uses its own read slot, separate from the function editor's, even though both create
            // a ValueProvider(21).
            if (defaultAskSelection != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new ValueProvider(21);
                    composer.n0(remembered);
                }
                askSelection = (T2.a_2) remembered;
            }
            // A null overlayToggle suppresses the close button at the end of the toolbar.
            if (defaultOverlayToggle != 0) {
                overlayToggle = null;
            }
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            // Lists the same eleven tools as itemToolMap, so each tool item has an icon entry. The
            // first six use mipmap resources resolved through the composer, and the other five use
            // Icons fields.
            F2.h_2[] toolPairs = {
                    new F2.h_2(Tool.PEN, Q.a_2.a0(R.mipmap.notes_pen, composer)),
                    new F2.h_2(Tool.DASHED, Q.a_2.a0(R.mipmap.notes_dashed, composer)),
                    new F2.h_2(Tool.CALLIGRAPHY, Q.a_2.a0(R.mipmap.notes_calligraphy, composer)),
                    new F2.h_2(Tool.SPEED, Q.a_2.a0(R.mipmap.notes_double_edged, composer)),
                    new F2.h_2(Tool.TAPER, Q.a_2.a0(R.mipmap.notes_taper, composer)),
                    new F2.h_2(Tool.HIGHLIGHTER, Q.a_2.a0(R.mipmap.notes_highlighter, composer)),
                    new F2.h_2(Tool.PAN, Icons.pan),
                    new F2.h_2(Tool.ERASER, Icons.eraser),
                    new F2.h_2(Tool.SHAPE, Icons.shape),
                    new F2.h_2(Tool.SELECT, Icons.select),
                    new F2.h_2(Tool.LASSO, Icons.lasso)
            };
            Map toolIcons = G2.C_2.k0(toolPairs);
            // Seven state holders follow: stylesOpen, eraserOpen, shapeOpen, wpOpen and selectOpen
            // start at false, while toolMenuTool and pickingColor start at null. Each is created
            // only when the read-back object equals `empty`, so their values persist across passes
            // and the callbacks below share them.
            Object stylesState = composer.R();
            if (stylesState == empty) {
                stylesState = W.p_2.y(Boolean.FALSE);
                composer.n0(stylesState);
            }
            W.Z_2 stylesOpen = (W.Z_2) stylesState;
            Object eraserState = composer.R();
            if (eraserState == empty) {
                eraserState = W.p_2.y(Boolean.FALSE);
                composer.n0(eraserState);
            }
            W.Z_2 eraserOpen = (W.Z_2) eraserState;
            Object shapeState = composer.R();
            if (shapeState == empty) {
                shapeState = W.p_2.y(Boolean.FALSE);
                composer.n0(shapeState);
            }
            W.Z_2 shapeOpen = (W.Z_2) shapeState;
            Object waypointsState = composer.R();
            if (waypointsState == empty) {
                waypointsState = W.p_2.y(Boolean.FALSE);
                composer.n0(waypointsState);
            }
            W.Z_2 wpOpen = (W.Z_2) waypointsState;
            Object toolMenuState = composer.R();
            if (toolMenuState == empty) {
                // Holds the Tool whose options popup is open; null means that no tool popup is
                // shown.
                toolMenuState = W.p_2.y(null);
                composer.n0(toolMenuState);
            }
            W.Z_2 toolMenuTool = (W.Z_2) toolMenuState;
            Object selectState = composer.R();
            if (selectState == empty) {
                selectState = W.p_2.y(Boolean.FALSE);
                composer.n0(selectState);
            }
            W.Z_2 selectOpen = (W.Z_2) selectState;
            Object pickingState = composer.R();
            if (pickingState == empty) {
                // Holds the index of the swatch whose colour popup is open, as an Integer; null
                // means that no colour popup is shown.
                pickingState = W.p_2.y(null);
                composer.n0(pickingState);
            }
            W.Z_2 pickingColor = (W.Z_2) pickingState;
            m0.n_2 modifier = m0.n_2.a;
            m0.q_2 rowModifier = u.D0_2.h(u.d_2.A(u.D0_2.f(modifier, 1.0F), 12, 8), 52);
            // cornerRadius feeds both shape calls below, one for the background and one for the
            // outline, so changing it keeps the two in step.
            float cornerRadius = 18;
            m0.q_2 toolbarModifier = o.p_2.i(
                    o.p_2.g(q0.g_2.b(rowModifier, B.e_2.a(cornerRadius)),
                            ThemeColorsKt.toColorLong(colors.background), t0.z_2.b),
                    0.5F, t0.t_2.b(0.55F, ThemeColorsKt.toColorLong(colors.border)), B.e_2.a(cornerRadius));
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.c_2 arrangement = u.k_2.a;
            u.z0_2 rowPolicy = u.y0_2.a(arrangement, verticalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit value into an int by XOR-ing its high and low halves.
            int compoundKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, toolbarModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeConstructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer hashValue = compoundKeyHash;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, hashValue);
            M0.d_2 setModifierHook = M0.g_2.h;
            W.p_2.F(composer, setModifierHook);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // Scrollable inner row holding the toolbar items.
            m0.q_2 scrollModifier = o.p_2.t(new u.k0_2(1.0F, true), o.p_2.s(composer), false);
            // This padding is also used as the end padding of the TITLE label.
            float padding = 4;
            m0.q_2 innerModifier = u.d_2.B(scrollModifier, padding, 0.0F, 2);
            // Uses the same arrangement and vertical alignment as the outer row, so items inside
            // the scroll area line up with the trailing buttons.
            u.z0_2 innerPolicy = u.y0_2.a(arrangement, verticalAlignment, composer, 48);
            int innerHash = Long.hashCode(composer.T);
            W.m0_2 innerLocalMap = composer.m();
            m0.q_2 innerMaterialized = m0.a_2.c(composer, innerModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, innerPolicy);
            W.p_2.J(setLocalMap, composer, innerLocalMap);
            ComposeOutline.setCompositeHash(innerHash, composer, setHash, composer, setModifierHook);
            W.p_2.J(setModifier, composer, innerMaterialized);
            // The layout comes from penKindState on every pass, so a new ToolbarLayout value
            // changes the groups and entries drawn here.
            ArrayList groups = ((ToolbarLayout) canvas.penKindState.getValue()).getGroups();
            composer.d0(241452869);
            int groupCount = groups.size();
            int groupIndex = 0;
            int groupCursor = 0;
            // groupCursor indexes the list while groupIndex counts the groups drawn so far; both
            // advance once per group.
            while (groupCursor < groupCount) {
                Object groupObject = groups.get(groupCursor);
                groupCursor++;
                int nextGroupIndex = groupIndex + 1;
                if (groupIndex < 0) {
                    G2.p_2.J0();
                    throw null;
                }
                ToolbarSection group = (ToolbarSection) groupObject;
                // LoadingIndicator is drawn before every group except the first, so one appears
                // between each pair of neighbouring groups. Both branches open a d0 group, and the
                // t() below closes it.
                if (groupIndex > 0) {
                    composer.d0(-840691517);
                    NoteToolbar.LoadingIndicator(0, composer);
                } else {
                    composer.d0(-296619382);
                }
                composer.q(false);
                composer.d0(241455769);
                ArrayList slots = group.getItems();
                int slotCount = slots.size();
                int slotCursor = 0;
                // Each entry opens d0(-291370462) here, and the t() at the end of the loop body
                // closes it.
                while (slotCursor < slotCount) {
                    Object slotObject = slots.get(slotCursor);
                    slotCursor++;
                    ToolbarEntry slot = (ToolbarEntry) slotObject;
                    composer.d0(-291370462);
                    // Items the workspace plugins do not offer are left out.
                    PluginManager pm = canvas.getDocumentSession();
                    // With no plugin manager the filter is skipped and every entry is drawn. The
                    // skip path calls t() once itself because `continue` jumps past the closing
                    // t() at the end of the loop.
                    if (pm != null && pm.filterToolbarItems("paperlab.infinite/workspace", BoundaryProxy.toKey(slot.item)).isEmpty()) {
                        composer.t();
                        continue;
                    }
                    ToolbarItem item = slot.item;
                    if (item == ToolbarItem.HOME) {
                        composer.d0(-840681998);
                        z0.f_2 homeIcon = Icons.home;
                        String label = Q.c_2.Y(R.string.back, composer);
                        // True only when the backstage slot holds 32, so the CanvasAction is
                        // rebuilt for a new onOpenBackstage and kept otherwise.
                        boolean backstageChanged = (dirty & 0x70) == 32;
                        Object onClick = composer.R();
                        if (backstageChanged || onClick == empty) {
                            onClick = new CanvasAction(onOpenBackstage, 8);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(homeIcon, label, false, false, null, (T2.a_2) onClick, composer, 0, 28);
                        composer.t();
                    } else if (item == ToolbarItem.TITLE) {
                        composer.d0(-840677575);
                        String title;
                        // An untitled string is shown only when the document has neither a path
                        // nor a uri; if either is set, titleState supplies the text.
                        if (canvas.getDocumentInfo().path == null && canvas.getDocumentInfo().uri == null) {
                            title = ComposeOutline.groupString(composer, -840675175, R.string.untitled_document, composer);
                        } else {
                            composer.d0(-840673731);
                            composer.t();
                            title = (String) canvas.titleState.getValue();
                        }
                        NoteToolbar.TextLabel(title, u.d_2.D(modifier, 0.0F, 0.0F, padding, 0.0F, 11), composer, 48, 0);
                        composer.t();
                    } else if (((Map) itemToolMap).containsKey(item)) {
                        composer.d0(-290942972);
                        Tool tool = (Tool) G2.C_2.h0(item, (Map) itemToolMap);
                        z0.f_2 icon = (z0.f_2) toolIcons.get(tool);
                        // If no icon is found, the branch opens and closes an empty d0 group and
                        // draws nothing.
                        if (icon != null) {
                            composer.d0(-290778486);
                            K0.S_2 boxPolicy = u.q_2.d(boxAlignment, false);
                            int boxHash = Long.hashCode(W.p_2.t(composer));
                            W.r boxLocalMap = composer.A();
                            m0.q_2 boxModifier = m0.a_2.c(composer, modifier);
                            M0.f_2 boxConstructor = NodeHelpers.nodeConstructor(M0.h_2.a, composer);
                            if (composer.E()) {
                                composer.l(boxConstructor);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.d(), composer, boxPolicy);
                            W.p_2.J(M0.g_2.f(), composer, boxLocalMap);
                            ComposeOutline.setHashAndModifier(composer, boxHash, composer, composer, boxModifier);
                            String itemLabel = Q.c_2.Y(ActionDispatch.toolNameRes(tool), composer);
                            // The button is highlighted when the canvas's current tool is this
                            // one.
                            boolean selected = canvas.getTool() == tool;
                            boolean toolChanged = composer.e(tool.ordinal());
                            int canvasBits = dirty & 0xe;
                            // The callback is rebuilt when the check on tool.ordinal() reports
                            // true or the canvas slot is 4. For example, an unchanged canvas gives
                            // canvasBits 2, so only the ordinal check can trigger a rebuild.
                            boolean invalid = toolChanged | canvasBits == 4;
                            Object onClick = composer.R();
                            if (invalid || onClick == empty) {
                                // RenderConfig captures the tool, the canvas and the eraser,
                                // shape, select and tool-menu state holders, so a click can open
                                // the matching popup.
                                onClick = new RenderConfig(tool, canvas, eraserOpen, shapeOpen, selectOpen, toolMenuTool, 6);
                                composer.n0(onClick);
                            }
                            NoteToolbar.ToolbarIconButton(icon, itemLabel, selected, false, null, (T2.a_2) onClick, composer, 0, 24);
                            // Each of the four popup checks that follow opens a d0 group in both
                            // branches, and a t() then closes it, so a hidden popup still produces
                            // a balanced group.
                            if (tool == Tool.ERASER && (Boolean) eraserOpen.getValue()) {
                                composer.d0(701952523);
                                Object onDismiss = composer.R();
                                if (onDismiss == empty) {
                                    onDismiss = new ItemCallback(eraserOpen, 7);
                                    composer.n0(onDismiss);
                                }
                                // Forwards the canvas slot bits, 2 or 4, in the low bits together
                                // with 0x30 to the options popup.
                                ActionDispatch.EraserOptions(canvas, (T2.a_2) onDismiss, composer, canvasBits | 0x30);
                            } else {
                                composer.d0(278739303);
                            }
                            composer.t();
                            if (tool == Tool.SHAPE && (Boolean) shapeOpen.getValue()) {
                                composer.d0(701956425);
                                Object onDismiss = composer.R();
                                if (onDismiss == empty) {
                                    onDismiss = new ItemCallback(shapeOpen, 8);
                                    composer.n0(onDismiss);
                                }
                                ActionDispatch.ShapeOptions(canvas, (T2.a_2) onDismiss, composer, canvasBits | 0x30);
                            } else {
                                composer.d0(278739303);
                            }
                            composer.t();
                            if (tool == Tool.SELECT && (Boolean) selectOpen.getValue()) {
                                composer.d0(701960331);
                                Object onDismiss = composer.R();
                                if (onDismiss == empty) {
                                    onDismiss = new ItemCallback(selectOpen, 9);
                                    composer.n0(onDismiss);
                                }
                                ActionDispatch.SelectOptions(canvas, (T2.a_2) onDismiss, composer, canvasBits | 0x30);
                            } else {
                                composer.d0(278739303);
                            }
                            composer.t();
                            // Since tool is never null, a null toolMenuTool never matches, so this
                            // popup stays closed until the click callback stores a tool.
                            if ((Tool) toolMenuTool.getValue() == tool) {
                                composer.d0(701963723);
                                Object onDismiss = composer.R();
                                if (onDismiss == empty) {
                                    onDismiss = new ItemCallback(toolMenuTool, 10);
                                    composer.n0(onDismiss);
                                }
                                ActionDispatch.ToolOptions(canvas, tool, (T2.a_2) onDismiss, composer, canvasBits | 0x180);
                            } else {
                                composer.d0(278739303);
                            }
                            composer.t();
                            composer.s();
                            composer.t();
                        } else {
                            composer.d0(-296619382);
                            composer.t();
                        }
                        composer.t();
                    } else if (item == ToolbarItem.WAND) {
                        composer.d0(-840610814);
                        z0.f_2 wandIcon = Icons.wand;
                        String label = Q.c_2.Y(R.string.adhoc_paste_tool, composer);
                        boolean pasteMode = canvas.isPasteMode();
                        boolean canvasChanged = (dirty & 0xe) == 4;
                        Object onClick = composer.R();
                        if (canvasChanged || onClick == empty) {
                            onClick = new CanvasActions(canvas, 16);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(wandIcon, label, pasteMode, false, null, (T2.a_2) onClick, composer, 0, 24);
                        composer.t();
                    } else if (item == ToolbarItem.IMAGE) {
                        composer.d0(-840601967);
                        z0.f_2 imageIcon = Icons.image;
                        String label = Q.c_2.Y(R.string.working_panel_title, composer);
                        boolean panelChanged = (dirty & 0x380) == 256;
                        Object onClick = composer.R();
                        if (panelChanged || onClick == empty) {
                            onClick = new CanvasAction(onOpenPanel, 9);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(imageIcon, label, false, false, null, (T2.a_2) onClick, composer, 0, 28);
                        composer.t();
                    } else if (item == ToolbarItem.COLORS) {
                        composer.d0(-288625846);
                        // The palette colours and the integer value of brushSizeState are passed
                        // to G2.o_2.r1, and the resulting sequence is walked with a running index.
                        Iterator colorIterator = G2.o_2.r1(canvas.getPaletteColors(),
                                ((Number) canvas.brushSizeState.getValue()).intValue()).iterator();
                        int colorIndex = 0;
                        while (colorIterator.hasNext()) {
                            Object colorObject = colorIterator.next();
                            int nextColorIndex = colorIndex + 1;
                            if (colorIndex < 0) {
                                G2.p_2.J0();
                                throw null;
                            }
                            // Each swatch gets its own box node, built with the same sequence used
                            // for the tool buttons.
                            Color2 color = (Color2) colorObject;
                            K0.S_2 boxPolicy = u.q_2.d(boxAlignment, false);
                            int boxHash = Long.hashCode(W.p_2.t(composer));
                            W.r boxLocalMap = composer.A();
                            m0.q_2 boxModifier = m0.a_2.c(composer, modifier);
                            M0.f_2 boxConstructor = NodeHelpers.nodeConstructor(M0.h_2.a, composer);
                            if (composer.E()) {
                                composer.l(boxConstructor);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.d(), composer, boxPolicy);
                            W.p_2.J(M0.g_2.f(), composer, boxLocalMap);
                            ComposeOutline.setHashAndModifier(composer, boxHash, composer, composer, boxModifier);
                            long swatchColor = ThemeColorsKt.toColorLong(color);
                            // A swatch is marked selected when selectedColorIndexState equals its
                            // zero-based index.
                            boolean swatchSelected = ((Number) canvas.selectedColorIndexState.getValue()).intValue() == colorIndex;
                            // The label uses nextColorIndex, so the first swatch (index 0) is
                            // labelled with 1.
                            String swatchLabel = Q.c_2.Z(R.string.color_pick_aria, new Object[]{nextColorIndex}, composer);
                            int canvasBits = dirty & 0xe;
                            // The callback is rebuilt when the canvas slot is 4 or the colorIndex
                            // check reports true. It captures canvas, colorIndex and pickingColor.
                            boolean invalid = canvasBits == 4 | composer.e(colorIndex);
                            Object onClick = composer.R();
                            if (invalid || onClick == empty) {
                                onClick = new StateUpdateAction2(canvas, colorIndex, pickingColor, 0);
                                composer.n0(onClick);
                            }
                            NoteToolbar.StickerChip(swatchColor, swatchSelected, swatchLabel, (T2.a_2) onClick, composer, 0);
                            Integer picking = (Integer) pickingColor.getValue();
                            // The colour popup appears only under the swatch whose index equals
                            // pickingColor, so at most one popup is open at a time.
                            if (picking == null || picking.intValue() != colorIndex) {
                                composer.d0(-387558526);
                            } else {
                                composer.d0(-12228906);
                                Object onDismiss = composer.R();
                                if (onDismiss == empty) {
                                    onDismiss = new ItemCallback(pickingColor, 11);
                                    composer.n0(onDismiss);
                                }
                                ActionDispatch.ColorOptions(canvas, colorIndex, (T2.a_2) onDismiss, composer, canvasBits | 0x180);
                            }
                            composer.t();
                            composer.s();
                            colorIndex = nextColorIndex;
                        }
                        composer.t();
                    } else if (item == ToolbarItem.UNDO) {
                        composer.d0(-840573184);
                        z0.f_2 undoIcon = Icons.undo;
                        String label = Q.c_2.Y(R.string.tool_undo, composer);
                        // canUndoState feeds the fourth button argument, the same position where
                        // the zoom buttons pass !canvas.isBusy().
                        boolean canUndo = (Boolean) canvas.canUndoState.getValue();
                        boolean canvasChanged = (dirty & 0xe) == 4;
                        Object onClick = composer.R();
                        if (canvasChanged || onClick == empty) {
                            onClick = new CanvasActions(canvas, 22);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(undoIcon, label, false, canUndo, null, (T2.a_2) onClick, composer, 0, 20);
                        composer.t();
                    } else if (item == ToolbarItem.REDO) {
                        composer.d0(-840567520);
                        z0.f_2 redoIcon = Icons.redo;
                        String label = Q.c_2.Y(R.string.tool_redo, composer);
                        // canRedoState fills the same argument position as canUndo does for the
                        // undo button.
                        boolean canRedo = (Boolean) canvas.canRedoState.getValue();
                        boolean canvasChanged = (dirty & 0xe) == 4;
                        Object onClick = composer.R();
                        if (canvasChanged || onClick == empty) {
                            onClick = new CanvasActions(canvas, 23);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(redoIcon, label, false, canRedo, null, (T2.a_2) onClick, composer, 0, 20);
                        composer.t();
                    } else if (item == ToolbarItem.STYLES) {
                        composer.d0(-840554683);
                        K0.S_2 boxPolicy = u.q_2.d(boxAlignment, false);
                        int boxHash = Long.hashCode(W.p_2.t(composer));
                        W.r boxLocalMap = composer.A();
                        m0.q_2 boxModifier = m0.a_2.c(composer, modifier);
                        M0.f_2 boxConstructor = NodeHelpers.nodeConstructor(M0.h_2.a, composer);
                        if (composer.E()) {
                            composer.l(boxConstructor);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.d(), composer, boxPolicy);
                        W.p_2.J(M0.g_2.f(), composer, boxLocalMap);
                        ComposeOutline.setHashAndModifier(composer, boxHash, composer, composer, boxModifier);
                        z0.f_2 stylesIcon = Icons.styles;
                        String label = Q.c_2.Y(R.string.tool_style, composer);
                        // `open` is read before the button is drawn and is passed as its
                        // highlighted state.
                        boolean open = (Boolean) stylesOpen.getValue();
                        Object onClick = composer.R();
                        // The toggle depends only on the stylesOpen holder, so it is built once
                        // with no dirty check.
                        if (onClick == empty) {
                            onClick = new ItemCallback(stylesOpen, 12);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(stylesIcon, label, open, false, null, (T2.a_2) onClick, composer, 196608, 24);
                        // The state is read again here, so the popup follows stylesOpen; the
                        // dismiss callback is a second ItemCallback over the same holder.
                        if ((Boolean) stylesOpen.getValue()) {
                            composer.d0(-646764726);
                            Object onDismiss = composer.R();
                            if (onDismiss == empty) {
                                onDismiss = new ItemCallback(stylesOpen, 13);
                                composer.n0(onDismiss);
                            }
                            ActionDispatch.StyleOptions(canvas, (T2.a_2) onDismiss, composer, dirty & 0xe | 0x30);
                        } else {
                            composer.d0(1415715400);
                        }
                        composer.t();
                        composer.s();
                        composer.t();
                    } else if (item == ToolbarItem.WAYPOINTS) {
                        composer.d0(-840544456);
                        K0.S_2 boxPolicy = u.q_2.d(boxAlignment, false);
                        int boxHash = Long.hashCode(W.p_2.t(composer));
                        W.r boxLocalMap = composer.A();
                        m0.q_2 boxModifier = m0.a_2.c(composer, modifier);
                        M0.f_2 boxConstructor = NodeHelpers.nodeConstructor(M0.h_2.a, composer);
                        if (composer.E()) {
                            composer.l(boxConstructor);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.d(), composer, boxPolicy);
                        W.p_2.J(M0.g_2.f(), composer, boxLocalMap);
                        // Sets the hash, hook and modifier inline rather than through
                        // ComposeOutline.setHashAndModifier, which the other boxed items use.
                        Integer boxHashValue = boxHash;
                        W.p_2.J(M0.g_2.c(), composer, boxHashValue);
                        W.p_2.F(composer, M0.g_2.a());
                        W.p_2.J(M0.g_2.e(), composer, boxModifier);
                        z0.f_2 waypointsIcon = Icons.waypoints;
                        String label = Q.c_2.Y(R.string.waypoints, composer);
                        // Drives both the button's highlighted state and whether WaypointOptions
                        // is drawn just below.
                        boolean open = (Boolean) wpOpen.getValue();
                        Object onClick = composer.R();
                        if (onClick == empty) {
                            onClick = new ItemCallback(wpOpen, 14);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(waypointsIcon, label, open, false, null, (T2.a_2) onClick, composer, 196608, 24);
                        if ((Boolean) wpOpen.getValue()) {
                            composer.d0(-1476413297);
                            Object onDismiss = composer.R();
                            if (onDismiss == empty) {
                                onDismiss = new ItemCallback(wpOpen, 15);
                                composer.n0(onDismiss);
                            }
                            ActionDispatch.WaypointOptions(canvas, (T2.a_2) onDismiss, composer, dirty & 0xe | 0x30);
                        } else {
                            composer.d0(1466083945);
                        }
                        composer.t();
                        composer.s();
                        composer.t();
                    } else if (item == ToolbarItem.MINIMAP) {
                        composer.d0(-840532907);
                        z0.f_2 minimapIcon = Icons.minimap;
                        String label = Q.c_2.Y(R.string.toggle_minimap, composer);
                        // The minimap button is highlighted whenever the canvas reports the
                        // minimap as visible.
                        boolean minimapShown = canvas.isMinimapVisible();
                        boolean canvasChanged = (dirty & 0xe) == 4;
                        Object onClick = composer.R();
                        if (canvasChanged || onClick == empty) {
                            onClick = new CanvasActions(canvas, 17);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(minimapIcon, label, minimapShown, false, null, (T2.a_2) onClick, composer, 0, 24);
                        composer.t();
                    } else if (item == ToolbarItem.ZOOM) {
                        composer.d0(-286471997);
                        z0.f_2 zoomInIcon = Icons.zoomIn;
                        String zoomInLabel = Q.c_2.Y(R.string.menu_zoom_in, composer);
                        boolean zoomInEnabled = !canvas.isBusy();
                        // canvasBits is computed once and shared by the zoom-in and reset
                        // callbacks, so both rebuild together when the canvas slot is 4.
                        int canvasBits = dirty & 0xe;
                        boolean canvasChanged = canvasBits == 4;
                        Object onZoomIn = composer.R();
                        if (canvasChanged || onZoomIn == empty) {
                            onZoomIn = new CanvasActions(canvas, 18);
                            composer.n0(onZoomIn);
                        }
                        NoteToolbar.ToolbarIconButton(zoomInIcon, zoomInLabel, false, zoomInEnabled, null, (T2.a_2) onZoomIn, composer, 0, 20);
                        // The zoom value is shown as a whole number followed by a percent sign; a
                        // state of 150, for example, renders as "150%".
                        NoteToolbar.TextLabel(((Number) canvas.zoomPercentState.getValue()).intValue() + "%", null, composer, 0, 2);
                        z0.f_2 resetIcon = Icons.resetZoom;
                        String resetLabel = Q.c_2.Y(R.string.action_reset_zoom, composer);
                        boolean resetEnabled = !canvas.isBusy();
                        boolean canvasChangedAgain = canvasBits == 4;
                        Object onReset = composer.R();
                        if (canvasChangedAgain || onReset == empty) {
                            onReset = new CanvasActions(canvas, 19);
                            composer.n0(onReset);
                        }
                        NoteToolbar.ToolbarIconButton(resetIcon, resetLabel, false, resetEnabled, null, (T2.a_2) onReset, composer, 0, 20);
                        composer.t();
                    } else if (item == ToolbarItem.FIT) {
                        composer.d0(-840505525);
                        z0.f_2 fitIcon = Icons.fit;
                        String label = Q.c_2.Y(R.string.action_fit_to_window, composer);
                        // The fit button follows the same isBusy test as the zoom-in and reset
                        // buttons.
                        boolean enabled = !canvas.isBusy();
                        boolean canvasChanged = (dirty & 0xe) == 4;
                        Object onClick = composer.R();
                        if (canvasChanged || onClick == empty) {
                            onClick = new CanvasActions(canvas, 20);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(fitIcon, label, false, enabled, null, (T2.a_2) onClick, composer, 0, 20);
                        composer.t();
                    } else if (item == ToolbarItem.ZOOM_LOCK) {
                        composer.d0(-840500041);
                        // isBusy() selects both the icon (zoomLocked when true) and the
                        // highlighted state of the button.
                        z0.f_2 lockIcon = canvas.isBusy() ? Icons.zoomLocked : Icons.zoomUnlocked;
                        String label = Q.c_2.Y(R.string.zoom_lock, composer);
                        boolean locked = canvas.isBusy();
                        boolean canvasChanged = (dirty & 0xe) == 4;
                        Object onClick = composer.R();
                        if (canvasChanged || onClick == empty) {
                            onClick = new CanvasActions(canvas, 21);
                            composer.n0(onClick);
                        }
                        NoteToolbar.ToolbarIconButton(lockIcon, label, locked, false, null, (T2.a_2) onClick, composer, 0, 24);
                        composer.t();
                    } else {
                        composer.d0(-840486788);
                        composer.t();
                    }
                    composer.t();
                }
                composer.t();
                groupIndex = nextGroupIndex;
            }
            composer.t();
            // While recognitionState holds a string, a LoadingIndicator and a waiting label follow
            // the scrollable items; a null value adds nothing.
            if ((String) canvas.recognitionState.getValue() == null) {
                composer.d0(-1098588888);
                composer.t();
            } else {
                composer.d0(-1098588887);
                NoteToolbar.LoadingIndicator(0, composer);
                NoteToolbar.TextLabel(Q.c_2.Y(R.string.waiting_ai, composer), null, composer, 0, 2);
                composer.t();
            }
            u.d_2.g(composer, u.d_2.B(modifier, 2, 0.0F, 2));
            composer.s();
            // Extra buttons contributed by workspace plugins.
            PluginManager session = canvas.getDocumentSession();
            ArrayList contributions;
            if (session != null) {
                contributions = session.findToolbarItems("paperlab.infinite/workspace");
            } else {
                contributions = null;
            }
            if (contributions == null) {
                composer.d0(-944028632);
                composer.t();
            } else {
                composer.d0(-944028631);
                int contributionCount = contributions.size();
                int contributionCursor = 0;
                // Only two contribution keys add buttons; any other key opens and closes an empty
                // group.
                while (contributionCursor < contributionCount) {
                    Object contributionObject = contributions.get(contributionCursor);
                    contributionCursor++;
                    String key = ((PluginContribution) contributionObject).key();
                    // This branch runs when U2.j_2.b returns true for the key and the function key
                    // string.
                    if (U2.j_2.b(key, "paperlab.lesson/function")) {
                        composer.d0(1556062178);
                        z0.f_2 functionIcon = Icons.function;
                        // With a defaulted editor the slot holds 0xc00, so editorChanged is false
                        // and the ValueProvider-backed callback from above is reused.
                        boolean editorChanged = (dirty & 0x1c00) == 2048;
                        Object onClick = composer.R();
                        if (editorChanged || onClick == empty) {
                            onClick = new CanvasAction(functionEditor, 6);
                            composer.n0(onClick);
                        }
                        // The labels are fixed strings, not resources, so they do not follow the
                        // app's string resources.
                        NoteToolbar.ToolbarIconButton(functionIcon, "函数编辑器", false, false, "函数", (T2.a_2) onClick, composer, 24624, 12);
                        composer.t();
                    } else {
                        if (U2.j_2.b(key, "paperlab.assistant/ask-selection")) {
                            composer.d0(1556066622);
                            z0.f_2 lassoIcon = Icons.lasso;
                            // Compares the ask-selection slot with 16384; a defaulted 0x6000 never
                            // matches.
                            boolean askChanged = (0xe000 & dirty) == 16384;
                            Object onClick = composer.R();
                            if (askChanged || onClick == empty) {
                                onClick = new CanvasAction(askSelection, 7);
                                composer.n0(onClick);
                            }
                            NoteToolbar.ToolbarIconButton(lassoIcon, "圈选内容问学习助手", false, false, "圈选提问", (T2.a_2) onClick, composer, 24624, 12);
                        } else {
                            composer.d0(981536280);
                        }
                        composer.t();
                    }
                }
                composer.t();
            }
            // Shifting dirty right by 3 moves the publish slot down to the position the button
            // reads. For example, a changed onPublish (1048576) becomes 131072 (0x20000), which
            // lies inside 0x70000 and is ORed with 0x6030.
            NoteToolbar.ToolbarIconButton(Icons.publish, "发布到市场", false, false, "发布", onPublish, composer, dirty >> 3 & 0x70000 | 0x6030, 12);
            // Both branches open a d0 group closed by the t() below. A defaulted overlay was set
            // to null earlier, so it takes the empty branch.
            if (overlayToggle == null) {
                composer.d0(-943530369);
            } else {
                composer.d0(-943530368);
                NoteToolbar.CloseButton(overlayToggle, composer, 0);
            }
            composer.t();
            composer.s();
        } else {
            // On the skipped path only functionEditor is reassigned, while askSelection and
            // overlayToggle keep the values passed in.
            composer.X();
            functionEditor = onOpenFunctionEditor;
        }
        // The ToolbarUpdate receives functionEditor and askSelection as resolved above, together
        // with the original changed and defaultMask, so a re-run reapplies the same defaults.
        W.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.h(new ToolbarUpdate(canvas, onOpenBackstage, onOpenPanel, functionEditor, askSelection,
                    overlayToggle, onPublish, changed, defaultMask));
        }
    }
}
