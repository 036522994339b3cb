/*
 * Composable body that lays out the note editor's toolbar from the extent of the enclosing box: it
 * reserves space for padding, plugin buttons and fixed buttons, fits as many default tools as the
 * rest allows, adds extra tools on wide screens, and sends every layout item it does not show into
 * overflow groups. It then emits a column holding one row of shown tools, a weighted spacer,
 * fixed, plugin, toggle and optional close buttons, followed by an animated overflow panel. The
 * darkMode state is shared between the toggle button, whose label and selection follow it, and the
 * panel, which is visible only while it is true and some overflow group is non-empty. Callbacks
 * and states held in the fields are handed unchanged to each tool slot and to the panel content.
 */
package app.editor2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.icons.EditorIcons;
import app.plugin.PluginContribution;
import app.plugin.PluginManager;
import tools.config.ToolbarSection;
import tools.config.ToolbarLayout;
import tools.config.ToolbarEntry;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import com.belvalin.core.tools.ToolbarItem;
import F2.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import T2.Function3;
import U2.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ToolbarContent2 implements Function3 {
   public final NoteEditor editor;
   public final Function0 secondaryAction;
   public final ColorScheme colors;
   /**
    * Typed as Object although the constructor only accepts a Map; every use casts it back to Map.
    */
   public final Object itemMap;
   /**
    * onToolbarClick, onUndo, onRedo and onZoom are only passed on, cast to T2.a_2, to each
    * ToolbarItemSlot and to the overflow panel content.
    */
   public final Function0 onToolbarClick;
   public final Function0 onUndo;
   public final Function0 onRedo;
   public final Function0 onZoom;
   /**
    * canUndo, canRedo and penActive are likewise only handed on to ToolbarItemSlot and the panel
    * content.
    */
   public final W.Z_2 canUndo;
   public final W.Z_2 canRedo;
   public final W.Z_2 penActive;
   /**
    * Read by nothing here except the tool library button's StateToggle.
    */
   public final W.Z_2 pageNavVisible;
   public final Function0 onFunction;
   public final Function0 onAsk;
   public final W.Z_2 darkMode;
   /**
    * icon and scope are used only as arguments of the overflow panel content.
    */
   public final o.z0_2 icon;
   public final e3.u_2 scope;

   public ToolbarContent2(NoteEditor editor, Function0 secondaryAction, ColorScheme colors, Map itemMap, Function0 onToolbarClick, Function0 onUndo, Function0 onRedo, Function0 onZoom, W.Z_2 canUndo, W.Z_2 canRedo, W.Z_2 penActive, W.Z_2 pageNavVisible, Function0 onFunction, Function0 onAsk, W.Z_2 darkMode, o.z0_2 icon, e3.u_2 scope) {
      this.editor = editor;
      this.secondaryAction = secondaryAction;
      this.colors = colors;
      this.itemMap = itemMap;
      this.onToolbarClick = onToolbarClick;
      this.onUndo = onUndo;
      this.onRedo = onRedo;
      this.onZoom = onZoom;
      this.canUndo = canUndo;
      this.canRedo = canRedo;
      this.penActive = penActive;
      this.pageNavVisible = pageNavVisible;
      this.onFunction = onFunction;
      this.onAsk = onAsk;
      this.darkMode = darkMode;
      this.icon = icon;
      this.scope = scope;
   }

   /**
    * Receives the box scope, a composer and a change bitmask, all boxed, and always returns Unit.
    */
   @Override
   public final Object d(Object boxWithConstraintsScopeWrapper, Object composerArg, Object changedArg) {
      u.v_2 boxScope = (u.v_2) boxWithConstraintsScopeWrapper;
      W.G_2 composer = (W.G_2) composerArg;
      int changed = (Integer) changedArg;
      Intrinsics.f("$this$BoxWithConstraints", boxScope);
      // When neither bit of mask 6 is set, 4 is added if composer.g(boxScope) returns true and 2
      // otherwise.
      if ((changed & 6) == 0) {
         changed |= composer.g(boxScope) ? 4 : 2;
      }

      // Only the 0x13 bits matter: changed = 18 makes shouldRender false, while 2 or 6 (both 2
      // after the mask) make it true.
      boolean shouldRender = (changed & 0x13) != 18;
      int forceFlag = changed & 1;
      M0.G0_2 applier = composer.a;
      // When composer.U returns false the else branch calls composer.X() and none of the toolbar
      // is built.
      if (composer.U(forceFlag, shouldRender)) {
         NoteEditor editor = this.editor;
         PluginManager plugins = editor.pluginManager;
         androidx.compose.runtime.MutableState layoutState = editor.toolbarLayout;
         // Contributions are looked up with the same workspace key later passed to
         // filterToolbarItems; only those whose key is one of the two listed keys become
         // pluginButtons, keeping their lookup order.
         ArrayList contributions = plugins.findToolbarItems("paperlab.notes/workspace");
         ArrayList pluginButtons = new ArrayList<>();
         int contributionCount = contributions.size();
         int contributionIndex = 0;
         while (contributionIndex < contributionCount) {
            Object element = contributions.get(contributionIndex);
            contributionIndex++;
            PluginContribution contribution = (PluginContribution) element;
            if (G2.m_2.F0(new String[]{"paperlab.lesson/function", "paperlab.assistant/ask-selection"})
                  .contains(contribution.key())) {
               pluginButtons.add(element);
            }
         }

         float maxExtent = boxScope.c();
         int reservedButtons = pluginButtons.size();
         float extentWithoutPadding = maxExtent - 24.0F;
         if (reservedButtons < 0) {
            reservedButtons = 0;
         }

         // Adds the two fixed buttons to the count, so with an extent of 800 and one plugin button
         // available is 800 - 24 - 3 * 48 = 632.
         reservedButtons += 2;
         // Room left after padding, plugin buttons and the two fixed buttons.
         float available = extentWithoutPadding - reservedButtons * 48.0F;
         // Clamped so later comparisons never see a negative width.
         if (available < 0.0F) {
            available = 0.0F;
         }

         // Counts as a wide screen when the configuration's smallestScreenWidthDp is at least 600,
         // independent of the box extent.
         int wideScreen = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).smallestScreenWidthDp >= 600 ? 1 : 0;
         PluginManager itemFilter = editor.pluginManager;
         ToolbarLayout layout = (ToolbarLayout) layoutState.getValue();
         Function0 secondary = this.secondaryAction;
         boolean hasSecondary;
         // hasSecondary is true exactly when secondaryAction is non-null; the same test later
         // decides whether a close button is emitted.
         if (secondary != null) {
            hasSecondary = true;
         } else {
            hasSecondary = false;
         }

         int colorSlots = editor.colorSlotCount();
         Intrinsics.f("layout", layout);
         // Entries of all layout groups are gathered into slots in group order, then their items
         // into layoutItems, which serves below as the membership test for default and extra
         // tools.
         ArrayList groups = layout.groups();
         ArrayList slots = new ArrayList<>();
         int groupCount = groups.size();
         int groupIndex = 0;
         while (groupIndex < groupCount) {
            Object group = groups.get(groupIndex);
            groupIndex++;
            G2.u_2.N0(((ToolbarSection) group).entries, slots);
         }

         ArrayList layoutItemList = new ArrayList<>(G2.q_2.K0(slots, 10));
         int slotCount = slots.size();
         int slotIndex = 0;
         while (slotIndex < slotCount) {
            Object slot = slots.get(slotIndex);
            slotIndex++;
            layoutItemList.add(((ToolbarEntry) slot).item);
         }

         Set layoutItems = G2.o_2.z1(layoutItemList);
         // After 56 and, with a secondary action, 49 more, each default tool takes 48 and the
         // quotient truncates toward zero. Example: available 632 with a secondary action gives
         // (632 - 56 - 49) / 48 = 10.97, so 10.
         int fitCount = (int) ((available - 56.0F - (hasSecondary ? 49.0F : 0.0F)) / 48.0F);
         if (fitCount < 0) {
            fitCount = 0;
         }

         // Defaults are kept in this fixed order, dropping any tool the layout lacks; primaryItems
         // is then derived from that list and fitCount.
         Iterable defaultItems = G2.m_2.h0(new ToolbarItem[]{ToolbarItem.HOME, ToolbarItem.PEN, ToolbarItem.ERASER,
               ToolbarItem.UNDO, ToolbarItem.PAGE_NAV, ToolbarItem.SELECT, ToolbarItem.REDO, ToolbarItem.ZOOM});
         ArrayList availableDefaults = new ArrayList<>();
         for (Object candidate : defaultItems) {
            if (layoutItems.contains((ToolbarItem) candidate)) {
               availableDefaults.add(candidate);
            }
         }

         List primaryItems = G2.o_2.r1(availableDefaults, fitCount);
         // On wide screens with room to spare, extra tools are inserted after their anchor tools.
         if (wideScreen != 0 && !(available < 700.0F)) {
            ArrayList expandedItems = G2.o_2.x1(primaryItems);
            // usedExtent starts at 48 per primary tool plus the same base of 56 and optional 49.
            // Example: five tools with a secondary action give 5 * 48 + 105 = 345.
            float baseExtent = (hasSecondary ? 49.0F : 0.0F) + 56.0F;
            float usedExtent = primaryItems.size() * 48.0F + baseExtent;
            ToolbarItem pageNav = ToolbarItem.PAGE_NAV;
            // When page navigation is present and its measured height fits, 136 more is charged,
            // and another 48 only if that still fits: 345 becomes 481, then 529 if available is at
            // least 529.
            if (primaryItems.contains(pageNav) && available >= CodeBlockUi.measureToolbarHeight(primaryItems, hasSecondary, colorSlots)) {
               usedExtent += 136.0F;
               float withExtra = usedExtent + 48.0F;
               if (available >= withExtra) {
                  usedExtent = withExtra;
               }
            }

            // Each Pair is built as (extra, anchor) and the loop reads b as the extra and n as the
            // anchor, inserting the extra right after the anchor's current position. Because pairs
            // run in array order, LASSO lands after SELECT before SHAPE looks for LASSO, and PAN,
            // applied later, goes straight after SELECT, giving SELECT, PAN, LASSO, SHAPE when all
            // fit.
            Pair[] insertions = new Pair[6];
            ToolbarItem highlighter = ToolbarItem.HIGHLIGHTER;
            ToolbarItem pen = ToolbarItem.PEN;
            Pair highlighterAfterPen = new Pair(highlighter, pen);
            ToolbarItem lasso = ToolbarItem.LASSO;
            ToolbarItem select = ToolbarItem.SELECT;
            insertions[0] = highlighterAfterPen;
            insertions[1] = new Pair(lasso, select);
            ToolbarItem shape = ToolbarItem.SHAPE;
            Pair shapeAfterLasso = new Pair(shape, lasso);
            ToolbarItem colorsItem = ToolbarItem.COLORS;
            ToolbarItem eraser = ToolbarItem.ERASER;
            insertions[2] = shapeAfterLasso;
            Pair colorsAfterEraser = new Pair(colorsItem, eraser);
            ToolbarItem pan = ToolbarItem.PAN;
            Pair panAfterSelect = new Pair(pan, select);
            ToolbarItem styles = ToolbarItem.STYLES;
            Pair stylesAfterPageNav = new Pair(styles, pageNav);
            insertions[3] = colorsAfterEraser;
            insertions[4] = panAfterSelect;
            insertions[5] = stylesAfterPageNav;
            for (Pair insertion : (List<Pair>) G2.m_2.h0(insertions)) {
               ToolbarItem extra = (ToolbarItem) insertion.b;
               ToolbarItem anchor = (ToolbarItem) insertion.n;
               // An extra is added only if the layout contains it and its anchor is already in the
               // list; if it would push usedExtent past available it is skipped, yet later,
               // cheaper extras may still fit.
               if (layoutItems.contains(extra) && expandedItems.contains(anchor)) {
                  // COLORS is charged 48 times the value Q.c_2.o gives for colorSlots with 1 and
                  // 7; every other extra costs 48.
                  float nextExtent = (extra == ToolbarItem.COLORS ? Q.c_2.o(colorSlots, 1, 7) * 48.0F : 48.0F) + usedExtent;
                  if (!(nextExtent > available)) {
                     expandedItems.add(expandedItems.indexOf(anchor) + 1, extra);
                     usedExtent = nextExtent;
                  }
               }
            }

            primaryItems = expandedItems;
         }

         // The plugin manager's filter decides the final shownItems; the switch below and the
         // overflow split both use this filtered list, not primaryItems.
         List shownItems = itemFilter.filterToolbarItems("paperlab.notes/workspace", primaryItems);
         boolean hasSecondaryForNav = secondary != null;
         int navColorSlots = editor.colorSlotCount();
         // expandedPageNav is 1 only on a wide screen whose shownItems include PAGE_NAV and whose
         // available width reaches the measured height for them; it selects the first branch of
         // case 22 below.
         int expandedPageNav = wideScreen == 0 || !shownItems.contains(ToolbarItem.PAGE_NAV)
               || !(available >= CodeBlockUi.measureToolbarHeight(shownItems, hasSecondaryForNav, navColorSlots)) ? 0 : 1;
         boolean hasSecondaryForExtra;
         if (secondary != null) {
            hasSecondaryForExtra = true;
         } else {
            hasSecondaryForExtra = false;
         }

         int extraColorSlots = editor.colorSlotCount();
         // pageNavExtra additionally needs available to reach that measured height plus 48; it is
         // the flag handed to PageControls.
         boolean pageNavExtra = wideScreen != 0 && shownItems.contains(ToolbarItem.PAGE_NAV)
               && available >= CodeBlockUi.measureToolbarHeight(shownItems, hasSecondaryForExtra, extraColorSlots)
               && available >= CodeBlockUi.measureToolbarHeight(shownItems, hasSecondaryForExtra, extraColorSlots) + 48.0F;
         // The layout state is read again here; overflowGroups stays one-to-one with layout
         // groups, in the same order, until empty ones are dropped.
         ToolbarLayout overflowLayout = (ToolbarLayout) layoutState.getValue();
         Intrinsics.f("layout", overflowLayout);
         ArrayList overflowSource = overflowLayout.groups();
         ArrayList overflowGroups = new ArrayList<>(G2.q_2.K0(overflowSource, 10));
         int overflowSourceCount = overflowSource.size();
         int overflowIndex = 0;
         while (overflowIndex < overflowSourceCount) {
            Object group = overflowSource.get(overflowIndex);
            overflowIndex++;
            ArrayList groupSlots = ((ToolbarSection) group).entries;
            ArrayList groupItems = new ArrayList<>(G2.q_2.K0(groupSlots, 10));
            int groupSlotCount = groupSlots.size();
            int groupSlotIndex = 0;
            while (groupSlotIndex < groupSlotCount) {
               Object slot = groupSlots.get(groupSlotIndex);
               groupSlotIndex++;
               groupItems.add(((ToolbarEntry) slot).item);
            }

            // Items not shown in the toolbar go to the overflow panel; page navigation and zoom always do.
            ArrayList hiddenItems = new ArrayList<>();
            int groupItemCount = groupItems.size();
            int groupItemIndex = 0;
            while (groupItemIndex < groupItemCount) {
               Object element = groupItems.get(groupItemIndex);
               groupItemIndex++;
               ToolbarItem item = (ToolbarItem) element;
               if (!shownItems.contains(item) || (item == ToolbarItem.PAGE_NAV || item == ToolbarItem.ZOOM)) {
                  hiddenItems.add(element);
               }
            }

            overflowGroups.add(hiddenItems);
         }

         Iterable toolbarItems = shownItems;
         // Only non-empty groups are kept; they decide whether the overflow panel can show and are
         // the groups it receives.
         ArrayList nonEmptyGroups = new ArrayList<>();
         int overflowGroupCount = overflowGroups.size();
         int nonEmptyIndex = 0;
         while (nonEmptyIndex < overflowGroupCount) {
            Object group = overflowGroups.get(nonEmptyIndex);
            nonEmptyIndex++;
            if (!((List) group).isEmpty()) {
               nonEmptyGroups.add(group);
            }
         }

         m0.n_2 baseModifier = m0.n_2.a;
         m0.q_2 paddedModifier = u.d_2.A(baseModifier, 12, 8);
         // The same radius of 20 is given to the clip and to the border call so both outline the
         // same shape.
         float cornerRadius = 20;
         m0.q_2 clippedModifier = q0.g_2.b(paddedModifier, B.e_2.a(cornerRadius));
         ColorScheme colors = this.colors;
         m0.q_2 columnModifier = o.p_2.i(o.p_2.g(clippedModifier, ThemeColorsKt.toColor(colors.background), t0.z_2.b), (float) 0.5,
               t0.t_2.b(0.45F, ThemeColorsKt.toColor(colors.border)), B.e_2.a(cornerRadius));
         // The column and then the row are emitted with the same call sequence, sharing
         // nodeFactory and the setter objects read from M0.g_2.
         u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         W.m0_2 columnLocals = composer.m();
         m0.q_2 columnMaterialized = m0.a_2.c(composer, columnModifier);
         M0.f_2 nodeFactory = M0.g_2.b;
         composer.g0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }

         M0.e_2 setMeasurePolicy = M0.g_2.f;
         W.p_2.J(setMeasurePolicy, composer, columnPolicy);
         M0.e_2 setLocals = M0.g_2.e;
         W.p_2.J(setLocals, composer, columnLocals);
         Integer boxedKeyHash = columnKeyHash;
         M0.e_2 setKeyHash = M0.g_2.g;
         W.p_2.J(setKeyHash, composer, boxedKeyHash);
         M0.d_2 keyHashUpdater = M0.g_2.h;
         W.p_2.F(composer, keyHashUpdater);
         M0.e_2 setModifier = M0.g_2.d;
         W.p_2.J(setModifier, composer, columnMaterialized);
         m0.q_2 rowModifier = u.d_2.D(u.D0_2.h(u.D0_2.f(baseModifier, 1.0F), 56), 4, 0.0F, 0.0F, 0.0F, 14);
         m0.h_2 rowAlignment = m0.b_2.I;
         u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, rowAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         W.m0_2 rowLocals = composer.m();
         m0.q_2 rowMaterialized = m0.a_2.c(composer, rowModifier);
         composer.g0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }

         W.p_2.J(setMeasurePolicy, composer, rowPolicy);
         W.p_2.J(setLocals, composer, rowLocals);
         E0.a_2.s(rowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
         W.p_2.J(setModifier, composer, rowMaterialized);
         composer.d0(957940758);
         // Tools are emitted in shownItems order. Each composer.d0 call in the loop is paired with
         // a composer.q(false) before its branch ends, which is why case 22 issues two.
         Iterator iterator = toolbarItems.iterator();
         while (iterator.hasNext()) {
            ToolbarItem item = (ToolbarItem) iterator.next();
            // Cases are ToolbarItem ordinals.
            switch (item.ordinal()) {
               case 22:
                  composer.d0(1992927004);
                  // Case 22 shows PageControls, given pageNavExtra, when expandedPageNav is set,
                  // and PageMenuButton otherwise.
                  if (expandedPageNav != 0) {
                     composer.d0(1992927500);
                     NoteToolbar.PageControls(editor, pageNavExtra, composer, 0);
                  } else {
                     composer.d0(1992929050);
                     NoteToolbar.PageMenuButton(editor, composer, 0);
                  }

                  composer.q(false);
                  composer.q(false);
                  break;
               case 26:
                  composer.d0(1992931290);
                  NoteToolbar.OpacityButton(editor, composer, 0);
                  composer.q(false);
                  break;
               default:
                  composer.d0(1992933137);
                  // All other tools go through ToolbarItemSlot with the item map and the click,
                  // undo, redo and zoom callbacks.
                  NoteToolbar.ToolbarItemSlot(editor, (Map) this.itemMap, (T2.a_2) this.onToolbarClick, (T2.a_2) this.onUndo, (T2.a_2) this.onRedo,
                        (T2.a_2) this.onZoom, this.canUndo, this.canRedo, this.penActive, item, composer);
                  composer.q(false);
                  break;
            }
         }

         composer.q(false);
         if (!(1.0F > 0.0)) {
            v.a_2.a("invalid weight; must be greater than zero");
         }

         u.q_2.a(new u.k0_2(1.0F, true), composer, 0);
         z0.f_2 toolLibraryIcon = EditorIcons.toolLibrary;
         // Action objects are created only when composer.R() returns W.j_2.a, or, for the publish,
         // function and ask buttons, also when composer.g reports the captured value as changed;
         // otherwise the object from composer.R() is used as is.
         Object toolLibraryAction = composer.R();
         W.c_2 empty = W.j_2.a;
         if (toolLibraryAction == empty) {
            toolLibraryAction = new StateToggle(this.pageNavVisible, 25);
            composer.n0(toolLibraryAction);
         }

         NoteToolbar.ToolbarButton(toolLibraryIcon, "教具库", false, false, "教具库", (T2.a_2) toolLibraryAction, composer, 221232, 12);
         z0.f_2 publishIcon = EditorIcons.publish;
         boolean editorChanged = composer.g(editor);
         Object publishAction = composer.R();
         if (editorChanged || publishAction == empty) {
            publishAction = new EditorActions(editor, 25);
            composer.n0(publishAction);
         }

         NoteToolbar.ToolbarButton(publishIcon, "发布到市场", false, false, "发布", (T2.a_2) publishAction, composer, 24624, 12);
         composer.d0(957960866);
         // Plugin buttons follow in pluginButtons order. Since that list only holds the two keys,
         // the last branch emits no button and only calls composer.d0 before the shared
         // composer.q(false).
         int pluginButtonCount = pluginButtons.size();
         int pluginIndex = 0;
         while (pluginIndex < pluginButtonCount) {
            Object element = pluginButtons.get(pluginIndex);
            pluginIndex++;
            String key = ((PluginContribution) element).key();
            if (Intrinsics.b(key, "paperlab.lesson/function")) {
               composer.d0(-1576477833);
               z0.f_2 functionIcon = EditorIcons.functionEditor;
               Function0 onFunction = this.onFunction;
               boolean functionChanged = composer.g(onFunction);
               Object functionAction = composer.R();
               if (functionChanged || functionAction == empty) {
                  functionAction = new S.m1_2(onFunction, 13);
                  composer.n0(functionAction);
               }

               NoteToolbar.ToolbarButton(functionIcon, "函数编辑器", false, false, "函数", (T2.a_2) functionAction, composer, 24624, 12);
               composer.q(false);
            } else {
               if (Intrinsics.b(key, "paperlab.assistant/ask-selection")) {
                  composer.d0(-1576473133);
                  z0.f_2 askIcon = EditorIcons.askSelection;
                  Function0 onAsk = this.onAsk;
                  boolean askChanged = composer.g(onAsk);
                  Object askAction = composer.R();
                  if (askChanged || askAction == empty) {
                     askAction = new S.m1_2(onAsk, 14);
                     composer.n0(askAction);
                  }

                  NoteToolbar.ToolbarButton(askIcon, "圈选内容问学习助手", false, false, "圈选提问", (T2.a_2) askAction, composer, 24624, 12);
               } else {
                  composer.d0(-1634900925);
               }

               composer.q(false);
            }
         }

         composer.q(false);
         z0.f_2 moreIcon = EditorIcons.moreTools;
         W.Z_2 darkMode = this.darkMode;
         // Label and description are chosen from string resources by darkMode's current value, and
         // selected mirrors that value, so the button reflects the same state the overflow panel
         // uses.
         String label = Q.c_2.Y(((Boolean) darkMode.getValue()).booleanValue() ? R.string.dark_page_on : R.string.dark_page_off, composer);
         boolean selected = (Boolean) darkMode.getValue();
         String description = Q.c_2.Y(((Boolean) darkMode.getValue()).booleanValue() ? R.string.dark_page_on_desc : R.string.dark_page_off_desc, composer);
         Object toggleAction = composer.R();
         if (toggleAction == empty) {
            toggleAction = new StateToggle(darkMode, 26);
            composer.n0(toggleAction);
         }

         NoteToolbar.ToolbarButton(moreIcon, label, selected, false, description, (T2.a_2) toggleAction, composer, 196608, 8);
         // A close button wired to secondaryAction appears only when it is non-null, the same case
         // in which 49 was reserved above.
         if (secondary == null) {
            composer.d0(-367258546);
         } else {
            composer.d0(-367258545);
            NoteToolbar.CloseButton((T2.a_2) secondary, composer, 0);
         }

         composer.q(false);
         composer.q(true);
         // The panel shows only while darkMode is true and at least one overflow group has items.
         boolean overflowVisible = (Boolean) darkMode.getValue() && !nonEmptyGroups.isEmpty();
         l.A_2 enterTransition = l.v_2.c(m.d_2.r(0.9F, 500.0F, null, 4), 14).a(l.v_2.d(null, 3));
         long unitOffset = 1;
         // Packs unitOffset into both 32-bit halves of a long: 1 | (1 << 32) = 0x0000000100000001.
         m.Q_2 slideSpec = m.d_2.r(0.0F, 400.0F, new j1.m_2(unitOffset & 0xffffffffL | unitOffset << 32), 1);
         m0.h_2 shrinkAlignment = m0.b_2.K;
         // The alignment argument is m0.b_2.n when m0.b_2.K equals m0.b_2.H and m0.b_2.F
         // otherwise, since the second test compares shrinkAlignment with itself; the panel
         // content receives the same available width, nonEmptyGroups and the passed-through
         // callbacks and states.
         l.k_2.b(overflowVisible, null, enterTransition,
               l.v_2.g(slideSpec, shrinkAlignment.equals(m0.b_2.H) ? m0.b_2.n : shrinkAlignment.equals(shrinkAlignment) ? m0.b_2.F : m0.b_2.C,
                     new l.e_2(1, 7)).a(l.v_2.e(null, 3)), null,
               g0.j_2.d(-679685436, new AnimatedPresetContent(available, this.icon, this.scope, nonEmptyGroups, editor, (Map) this.itemMap,
                     (T2.a_2) this.onToolbarClick, (T2.a_2) this.onUndo, (T2.a_2) this.onRedo, (T2.a_2) this.onZoom, this.canUndo, this.canRedo, this.penActive), composer),
               composer, 1600518);
         composer.q(true);
      } else {
         composer.X();
      }

      return Unit.INSTANCE;
   }
}
