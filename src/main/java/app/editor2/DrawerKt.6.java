package app.editor2;

import actions.DeleteLabelAction;
import actions.IconContentLambda;
import app.notes.model.Color2;
import app.settings.PinnedFolder;
import icons.DrawerIcons;
import java.util.Collection;
import java.util.Iterator;
import lambdas.ComposeCallback;
import app.ui.compose.ComposeLambda;
import theme.AppColors;
import color.scheme.ColorUtils;
import theme.ThemeKt;
import ui.StateLambda;

/**
 * Drawer screens: the settings panel with its header and sections, the color label row, and the
 * dialog for naming a color label.
 */
public abstract class DrawerKt {
  public static final float ItemSpacing;
  public static final float SectionSpacing;

  /**
   * Lays out a header (logo, title, export button), then a scrolling list in a fixed order: all
   * notes, optional filter, color labels, pinned folders, divider, trash, preferences, about. The
   * modifier is not tracked in dirty, so it does not affect the skip test by itself.
   */
  public static final void SettingsContent(
      final m0.q_2 modifier,
      final ViewDropdownConfig listPickerConfig,
      final T2.a_2 onExport,
      W.G_2 composer,
      final int i) {
    composer.e0(1437041592);
    // Each tracked parameter takes a two-bit code: listPickerConfig gives 32 or 16, and onExport
    // gives 256 or 128. If the caller already set bits in 0x180, onExport is not checked and the
    // caller's bits are kept.
    int dirty = (composer.i(listPickerConfig) ? 32 : 16) | i;
    if ((i & 0x180) == 0) {
      dirty |= composer.i(onExport) ? 256 : 128;
    }
    // The second argument is false only when the masked bits equal 146 (0x92 = 128 | 16 | 2),
    // meaning both parameters took their low codes and bit 0 is clear. In that case the else
    // branch runs composer.X() in place of the body.
    if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
      AppColors colorScheme = (AppColors) composer.k(ThemeKt.LocalAppColors);
      m0.q_2 modifierFill = u.D0_2.c(modifier, 1.0F);
      long background = ThemeKt.toComposeColor(colorScheme.background);
      t0.J_2 rectangleShape = t0.z_2.b;
      m0.q_2 modifierColumn = u.d_2.B(o.p_2.g(modifierFill, background, rectangleShape), 0.0F, 12, 1);
      u.e_2 arrangementTop = u.k_2.c;
      m0.g_2 alignmentStart = m0.b_2.L;
      u.y_2 columnPolicy = u.w_2.a(arrangementTop, alignmentStart, composer, 0);
      int iHashCode = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM = composer.m();
      m0.q_2 modifierC = m0.a_2.c(composer, modifierColumn);
      M0.h_2.a.getClass();
      M0.f_2 composeNodeApplier = M0.g_2.b;
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      M0.e_2 slotKey = M0.g_2.f;
      W.p_2.J(slotKey, composer, columnPolicy);
      M0.e_2 slotKey2 = M0.g_2.e;
      W.p_2.J(slotKey2, composer, compositionScopeRefM);
      Integer hash = iHashCode;
      M0.e_2 slotKey3 = M0.g_2.g;
      W.p_2.J(slotKey3, composer, hash);
      M0.d_2 modifierKey = M0.g_2.h;
      W.p_2.F(composer, modifierKey);
      M0.e_2 slotKey4 = M0.g_2.d;
      W.p_2.J(slotKey4, composer, modifierC);
      // Header row: app icon, title and action button
      m0.n_2 modifierCompanion = m0.n_2.a;
      m0.q_2 modifierRowFill = u.D0_2.f(modifierCompanion, 1.0F);
      // These values are reused below. 18 also sizes the logo, 10 is also passed to B.e_2.a for
      // the icon box and sets the gap after it, and 6 is also the spacer under the header.
      // Changing one moves several things.
      float largeInset = 18;
      float smallInsetBottom;
      float smallInset = smallInsetBottom = 6;
      m0.q_2 modifierC2 = u.d_2.D(modifierRowFill, largeInset, 0.0F, smallInset, smallInsetBottom, 2);
      m0.h_2 centerVertically = m0.b_2.I;
      u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
      int iHashCode2 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM2 = composer.m();
      m0.q_2 modifierC3 = m0.a_2.c(composer, modifierC2);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, rowPolicy);
      W.p_2.J(slotKey2, composer, compositionScopeRefM2);
      app.notes.D_2.m(iHashCode2, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC3);
      m0.q_2 iconBoxSize = u.D0_2.n(modifierCompanion, 32);
      float mediumInset = 10;
      m0.q_2 modifierCb = o.p_2.g(q0.g_2.b(iconBoxSize, B.e_2.a(mediumInset)), ThemeKt.toComposeColor(colorScheme.primary), rectangleShape);
      K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
      int iHashCode3 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM3 = composer.m();
      m0.q_2 modifierC4 = m0.a_2.c(composer, modifierCb);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, boxPolicy);
      W.p_2.J(slotKey2, composer, compositionScopeRefM3);
      app.notes.D_2.m(iHashCode3, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC4);
      z0.f_2 logoIcon = DrawerIcons.AppLogo;
      long iconTint = ThemeKt.toComposeColor(colorScheme.onPrimary());
      S.u0_2.b(logoIcon, null, u.D0_2.n(modifierCompanion, largeInset), iconTint, composer, 432, 0);
      composer.q(true);
      u.d_2.g(composer, u.D0_2.r(modifierCompanion, mediumInset));
      String title = Q.c_2.Y(2131427345, composer);
      long titleColor = ThemeKt.toComposeColor(colorScheme.onBackground);
      b1.l_2 fontWeightBold = b1.l_2.B;
      S.U2_2.b(
          title, null, titleColor,
          i2.c_2.E(18),
          fontWeightBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
      double weight = 1.0F;
      if (!(weight > 0.0)) {
        v.a_2.a("invalid weight; must be greater than zero");
      }
      u.d_2.g(composer, new u.k0_2(1.0F, true));
      S.u1_2.g(onExport, null, false, null, null, g0.j_2.d(776562224, new IconContentLambda(colorScheme, 3), composer), composer,
          dirty >> 6 & 0xe | 0x180000, 62);
      composer.q(true);
      u.d_2.g(composer, u.D0_2.h(modifierCompanion, smallInset));
      if (!(weight > 0.0)) {
        v.a_2.a("invalid weight; must be greater than zero");
      }
      // Scrollable list of navigation entries
      m0.q_2 modifierScroll = o.p_2.t(new u.k0_2(1.0F, true), o.p_2.s(composer), true);
      u.y_2 columnPolicy2 = u.w_2.a(arrangementTop, alignmentStart, composer, 0);
      int iHashCode4 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM4 = composer.m();
      m0.q_2 modifierC5 = m0.a_2.c(composer, modifierScroll);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, columnPolicy2);
      W.p_2.J(slotKey2, composer, compositionScopeRefM4);
      app.notes.D_2.m(iHashCode4, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC5);
      z0.f_2 allNotesIcon = DrawerIcons.AllNotes;
      String allNotesLabel = Q.c_2.Y(2131427578, composer);
      boolean allNotesSelected = listPickerConfig.allNotesSelected;
      int trashCount = listPickerConfig.trashCount;
      Object folders = listPickerConfig.folders;
      Object colorLabels = listPickerConfig.colorLabels;
      DrawerDestination destination = listPickerConfig.destination;
      boolean stateChanged = composer.i(listPickerConfig);
      Object objK = composer.R();
      W.c_2 emptySlot = W.j_2.a;
      // A new callback is built only when the listPickerConfig check is true or the value read
      // back is the sentinel W.j_2.a. Otherwise the stored callback is reused. Every callback
      // below follows this pattern.
      if (stateChanged || objK == emptySlot) {
        objK = new NavActionCallback(listPickerConfig, 6);
        composer.n0(objK);
      }
      DrawerItem(allNotesIcon, allNotesLabel, allNotesSelected, null, (T2.a_2) objK, composer, 0, 8);
      Boolean filterSelected = listPickerConfig.filterSelected;
      // A null filterSelected hides the filter entry. Both branches pass their own key to d0 and
      // end at the single q(false) after the if.
      if (filterSelected == null) {
        composer.d0(-5070798);
      } else {
        composer.d0(-5070797);
        boolean zBooleanValue = filterSelected;
        z0.f_2 filterIcon = DrawerIcons.Filter;
        String filterLabel = Q.c_2.Y(2131427911, composer);
        boolean stateChanged2 = composer.i(listPickerConfig);
        Object objK2 = composer.R();
        if (stateChanged2 || objK2 == emptySlot) {
          objK2 = new NavActionCallback(listPickerConfig, 7);
          composer.n0(objK2);
        }
        DrawerItem(filterIcon, filterLabel, zBooleanValue, null, (T2.a_2) objK2, composer, 0, 8);
      }
      composer.q(false);
      // With no color labels, the section header is left out as well.
      if (!((Collection) colorLabels).isEmpty()) {
        composer.d0(-4910713);
        SectionHeader(Q.c_2.Y(2131428035, composer), composer, 0);
        for (Iterator it = ((Iterable) colorLabels).iterator(); it.hasNext();) {
          F2.h_2 entry = (F2.h_2) it.next();
          Color2 color = (Color2) entry.b;
          String label = (String) entry.n;
          composer.b0(-617418500, color);
          boolean selected = U2.j_2.b(color, listPickerConfig.selectedColor);
          // The rebuild checks also cover the row's color, because each callback captures both the
          // config and the color.
          boolean zI2 = composer.i(listPickerConfig) | composer.g(color);
          Object objK3 = composer.R();
          if (zI2 || objK3 == emptySlot) {
            objK3 = new DispatchAction(listPickerConfig, color, 0);
            composer.n0(objK3);
          }
          T2.a_2 actionOnClick = (T2.a_2) objK3;
          boolean zI3 = composer.i(listPickerConfig) | composer.g(color);
          Object objK4 = composer.R();
          if (zI3 || objK4 == emptySlot) {
            objK4 = new DispatchAction(listPickerConfig, color, 1);
            composer.n0(objK4);
          }
          T2.a_2 actionOnEdit = (T2.a_2) objK4;
          boolean zI4 = composer.i(listPickerConfig) | composer.g(color);
          Object objK5 = composer.R();
          if (zI4 || objK5 == emptySlot) {
            objK5 = new DispatchAction(listPickerConfig, color, 2);
            composer.n0(objK5);
          }
          EntryRow(color, label, selected, actionOnClick, actionOnEdit, (T2.a_2) objK5, composer, 0);
          composer.q(false);
        }
      } else {
        composer.d0(-29575522);
      }
      composer.q(false);
      // With no pinned folders, the folder header is left out.
      boolean empty = ((Collection) folders).isEmpty();
      String noBadge = null;
      if (!empty) {
        composer.d0(-4376831);
        SectionHeader(Q.c_2.Y(2131427841, composer), composer, 0);
        Iterator it2 = ((Iterable) folders).iterator();
        int index = 0;
        while (it2.hasNext()) {
          Object next2 = it2.next();
          int nextIndex = index + 1;
          // index can only go negative after wrapping past Integer.MAX_VALUE entries. If G2.p_2.J0
          // returns, the loop stops with the NullPointerException from throw null.
          if (index < 0) {
            G2.p_2.J0();
            throw null;
          }
          PinnedFolder pinnedFolder = (PinnedFolder) next2;
          composer.b0(1908695516, pinnedFolder.id);
          String folderName = pinnedFolder.name;
          // Selection is by position in the list. An index that is negative or out of range
          // selects no folder, and at most one folder is ever selected.
          boolean selected = index == listPickerConfig.selectedFolderIndex;
          boolean zI5 = composer.i(listPickerConfig) | composer.g(pinnedFolder);
          Object objK6 = composer.R();
          if (zI5 || objK6 == emptySlot) {
            objK6 = new ListItemActionCallback(listPickerConfig, pinnedFolder, 1);
            composer.n0(objK6);
          }
          T2.a_2 actionOnClick2 = (T2.a_2) objK6;
          boolean zI6 = composer.i(listPickerConfig) | composer.g(pinnedFolder);
          Object objK7 = composer.R();
          if (zI6 || objK7 == emptySlot) {
            objK7 = new ListItemActionCallback(listPickerConfig, pinnedFolder, 2);
            composer.n0(objK7);
          }
          toggleRow(folderName, selected, actionOnClick2, (T2.a_2) objK7, composer, 0);
          composer.q(false);
          index = nextIndex;
        }
      } else {
        composer.d0(-29575522);
      }
      composer.q(false);
      composer.q(true);
      divider(0, composer);
      // A negative count hides the trash entry; a positive one is shown as badge
      if (trashCount >= 0) {
        composer.d0(1199024186);
        z0.f_2 trashIcon = DrawerIcons.Trash;
        String trashLabel = Q.c_2.Y(2131428072, composer);
        boolean trashSelected = destination == DrawerDestination.TRASH;
        Integer count = trashCount;
        // A count of 0 still shows the trash entry but without a badge. For example, 7 becomes the
        // badge text "7".
        if (trashCount <= 0) {
          count = null;
        }
        String trashBadge = count != null ? String.valueOf(count.intValue()) : noBadge;
        boolean stateChanged3 = composer.i(listPickerConfig);
        Object objK8 = composer.R();
        if (stateChanged3 || objK8 == emptySlot) {
          objK8 = new NavActionCallback(listPickerConfig, 8);
          composer.n0(objK8);
        }
        DrawerItem(trashIcon, trashLabel, trashSelected, trashBadge, (T2.a_2) objK8, composer, 0, 0);
      } else {
        composer.d0(1173416884);
      }
      composer.q(false);
      z0.f_2 settingsIcon = DrawerIcons.Settings;
      String preferencesLabel = Q.c_2.Y(2131427903, composer);
      boolean preferencesSelected = destination == DrawerDestination.PREFERENCES;
      boolean stateChanged4 = composer.i(listPickerConfig);
      Object objK9 = composer.R();
      if (stateChanged4 || objK9 == emptySlot) {
        objK9 = new NavActionCallback(listPickerConfig, 9);
        composer.n0(objK9);
      }
      DrawerItem(settingsIcon, preferencesLabel, preferencesSelected, null, (T2.a_2) objK9, composer, 0, 8);
      z0.f_2 infoIcon = DrawerIcons.Info;
      String aboutLabel = Q.c_2.Y(2131427328, composer);
      boolean aboutSelected = destination == DrawerDestination.ABOUT;
      boolean stateChanged5 = composer.i(listPickerConfig);
      Object objK10 = composer.R();
      if (stateChanged5 || objK10 == emptySlot) {
        objK10 = new NavActionCallback(listPickerConfig, 5);
        composer.n0(objK10);
      }
      DrawerItem(infoIcon, aboutLabel, aboutSelected, null, (T2.a_2) objK10, composer, 0, 8);
      composer.q(true);
    } else {
      composer.X();
    }
    W.r0_2 scopeRefU = composer.u();
    if (scopeRefU != null) {
      // Stores the original i, not dirty, together with the same arguments.
      scopeRefU.d = new ComposeLambda(modifier, listPickerConfig, onExport, i, 9);
    }
  }

  /**
   * One color label row: a swatch, the label text, and a popup menu wired to onEdit and onDelete.
   * Only the selected row gets a tinted background and bold primary text.
   */
  public static final void EntryRow(
      final Color2 color,
      final String label,
      final boolean selected,
      final T2.a_2 onClick,
      final T2.a_2 onEdit,
      final T2.a_2 onDelete,
      W.G_2 composer,
      int i) {
    composer.e0(-29746476);
    // Six two-bit codes are computed from scratch, one per parameter. Unlike the other two
    // functions, no parameter is skipped based on bits the caller already set in i.
    int dirty = i | (composer.g(color) ? 4 : 2) | (composer.g(label) ? 32 : 16) | (composer.h(selected) ? 256 : 128)
        | (composer.i(onClick) ? 2048 : 1024)
        | (composer.i(onEdit) ? 16384 : 8192) | (composer.i(onDelete) ? 131072 : 65536);
    // 74898 is 0x12492, the sum of all six low codes (2, 16, 128, 1024, 8192, 65536) with bit 0
    // clear. The body is skipped only when every parameter took its low code.
    if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
      final AppColors colorScheme = (AppColors) composer.k(ThemeKt.LocalAppColors);
      Object objK = composer.R();
      W.c_2 emptySlot = W.j_2.a;
      // This value has no input check. A new flag starting at false is made only when the sentinel
      // is read back.
      if (objK == emptySlot) {
        objK = W.p_2.y(Boolean.FALSE);
        composer.n0(objK);
      }
      final W.Z_2 menuExpanded = (W.Z_2) objK;
      K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
      int iHashCode = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM = composer.m();
      m0.n_2 modifierCompanion = m0.n_2.a;
      m0.q_2 modifierC = m0.a_2.c(composer, modifierCompanion);
      M0.h_2.a.getClass();
      final M0.f_2 composeNodeApplier = M0.g_2.b;
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      final M0.e_2 slotKey = M0.g_2.f;
      W.p_2.J(slotKey, composer, boxPolicy);
      final M0.e_2 slotKey2 = M0.g_2.e;
      W.p_2.J(slotKey2, composer, compositionScopeRefM);
      Integer hash = iHashCode;
      final M0.e_2 slotKey3 = M0.g_2.g;
      W.p_2.J(slotKey3, composer, hash);
      final M0.d_2 modifierKey = M0.g_2.h;
      W.p_2.F(composer, modifierKey);
      final M0.e_2 slotKey4 = M0.g_2.d;
      W.p_2.J(slotKey4, composer, modifierC);
      m0.q_2 modifierTn = u.D0_2.h(u.D0_2.f(modifierCompanion, 1.0F), 48);
      t0.J_2 rectangleShape = t0.z_2.b;
      // The selected background is primary at alpha 38. Unselected rows add no background.
      m0.q_2 modifierC2 = modifierTn.c(selected
          ? o.p_2.g(modifierCompanion, ThemeKt.toComposeColor(colorScheme.primary.withAlpha(38)), rectangleShape)
          : modifierCompanion);
      Object objK2 = composer.R();
      if (objK2 == emptySlot) {
        objK2 = new StateLambda(menuExpanded, 16);
        composer.n0(objK2);
      }
      // Long press opens the edit/delete menu
      m0.q_2 modifierClickable = u.d_2.B(o.p_2.n(modifierC2, false, (T2.a_2) objK2, onClick, 239), 18, 0.0F, 2);
      m0.h_2 centerVertically = m0.b_2.I;
      u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
      int iHashCode2 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM2 = composer.m();
      m0.q_2 modifierC3 = m0.a_2.c(composer, modifierClickable);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, rowPolicy);
      W.p_2.J(slotKey2, composer, compositionScopeRefM2);
      app.notes.D_2.m(iHashCode2, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC3);
      m0.q_2 swatchBox = u.D0_2.n(modifierCompanion, 20);
      K0.S_2 centerPolicy = u.q_2.d(m0.b_2.C, false);
      int iHashCode3 = Long.hashCode(composer.T);
      W.m0_2 compositionScopeRefM3 = composer.m();
      m0.q_2 modifierC4 = m0.a_2.c(composer, swatchBox);
      composer.g0();
      if (composer.S) {
        composer.l(composeNodeApplier);
      } else {
        composer.q0();
      }
      W.p_2.J(slotKey, composer, centerPolicy);
      W.p_2.J(slotKey2, composer, compositionScopeRefM3);
      app.notes.D_2.m(iHashCode3, composer, slotKey3, composer, modifierKey);
      W.p_2.J(slotKey4, composer, modifierC4);
      u.q_2.a(o.p_2.g(q0.g_2.b(u.D0_2.n(modifierCompanion, 12), B.e_2.a),
          ThemeKt.toComposeColor(colorScheme.isDark ? color : ColorUtils.forLightTheme(color)), rectangleShape), composer, 0);
      composer.q(true);
      u.d_2.g(composer, u.D0_2.r(modifierCompanion, 16));
      S.U2_2.b(label, null,
          ThemeKt.toComposeColor(selected ? colorScheme.primary : colorScheme.onBackground),
          i2.c_2.E(15),
          selected ? b1.l_2.B : b1.l_2.A, null, 0L, null, 0L, 2, false, 1, 0, null,
          composer, dirty >> 3 & 0xe | 0x6000, 24960, 241578);
      composer.q(true);
      boolean zBooleanValue = (Boolean) menuExpanded.getValue();
      Object objK3 = composer.R();
      if (objK3 == emptySlot) {
        objK3 = new StateLambda(menuExpanded, 17);
        composer.n0(objK3);
      }
      MenuKt.PopupMenu(zBooleanValue, (T2.a_2) objK3, null, null,
          g0.j_2.d(-38922815, new PageStyle(onEdit, onDelete, menuExpanded, 0), composer), composer, 24624, 12);
      composer.q(true);
    } else {
      composer.X();
    }
    W.r0_2 scopeRefU = composer.u();
    if (scopeRefU != null) {
      scopeRefU.d =
          new S.q0_2(color, label, selected, onClick, onEdit, onDelete, i);
    }
  }

  /**
   * Dialog for naming the label of one color. It is prefilled with that color's current label, or
   * "" when there is none.
   */
  public static final void PromptDialog(
      final NoteEditor util,
      final Color2 color,
      final T2.a_2 onDone,
      W.G_2 composer,
      final int i) {
    U2.j_2.f("onDone", onDone);
    composer.e0(432407884);
    int dirty;
    // Bits that the caller already set for util (mask 6) or color (mask 0x30) are kept, and no
    // check is run for those parameters.
    if ((i & 6) == 0) {
      dirty = (composer.g(util) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 0x30) == 0) {
      dirty |= composer.g(color) ? 32 : 16;
    }
    int dirty2 = (i & 0x180) == 0 ? dirty | (composer.i(onDone) ? 256 : 128) : dirty;
    if (composer.U(dirty2 & 1, (dirty2 & 0x93) != 146)) {
      Object objK = composer.R();
      W.c_2 emptySlot = W.j_2.a;
      if (objK == emptySlot) {
        // This value is created only on the first read of the sentinel and is shared by the
        // confirm and delete callbacks.
        objK = W.p_2.n(composer);
        composer.n0(objK);
      }
      e3.u_2 shaftCoroutineScope = (e3.u_2) objK;
      String title = Q.c_2.Y(2131427763, composer);
      String colorSchemePair = (String) util.colorLabels().get(color);
      String str = colorSchemePair == null ? "" : colorSchemePair;
      String placeholderText = Q.c_2.Y(2131427931, composer);
      String cancelText = Q.c_2.Y(2131427430, composer);
      boolean scopeChanged = composer.i(shaftCoroutineScope);
      int utilBits = dirty2 & 0xe;
      int colorBits = dirty2 & 0x70;
      int onDoneBits = dirty2 & 0x380;
      // A parameter counts as changed when its field holds the high code set above: 4 for util, 32
      // for color, 256 for onDone. The scope check is added on top.
      boolean invalid = scopeChanged | utilBits == 4 | colorBits == 32 | onDoneBits == 256;
      Object objK2 = composer.R();
      if (invalid || objK2 == emptySlot) {
        objK2 = new ComposeCallback(shaftCoroutineScope, onDone, util, color, 11);
        composer.n0(objK2);
      }
      T2.c_2 onConfirm = (T2.c_2) objK2;
      // Deleting is only offered when the color already has a label
      T2.a_2 onDelete;
      // The label map is read again here. A color with no entry gets a null onDelete.
      if (util.colorLabels().get(color) == null) {
        composer.d0(1256950833);
        composer.q(false);
        onDelete = null;
      } else {
        composer.d0(1256964319);
        // This uses the same rebuild test as onConfirm, because the delete action captures the
        // same four values.
        boolean invalid2 = composer.i(shaftCoroutineScope) | utilBits == 4 | colorBits == 32 | onDoneBits == 256;
        Object objK3 = composer.R();
        if (invalid2 || objK3 == emptySlot) {
          objK3 = new DeleteLabelAction(shaftCoroutineScope, onDone, util, color);
          composer.n0(objK3);
        }
        onDelete = (T2.a_2) objK3;
        composer.q(false);
      }
      InputDialog(title, str, placeholderText, cancelText, true, null, onConfirm, onDone, onDelete, composer,
          dirty2 << 15 & 0x1c00000 | 0x6000, 32);
    } else {
      composer.X();
    }
    W.r0_2 scopeRefU = composer.u();
    if (scopeRefU != null) {
      scopeRefU.d = new ComposeLambda(util, color, onDone, i, 10);
    }
  }
}
