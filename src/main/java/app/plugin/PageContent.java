/*
 * Draws one of two UI pieces through the single method d, chosen by the kind field that each
 * constructor fixes. Kind 0 draws a header row: a fixed title, a page dropdown over pageNames, the
 * editor's file or display name, one button per plugin contribution, a reset button and a second
 * dropdown. Kind 1 draws a refresh button and, for a selected TeachingPlugin, either an open
 * button or an install button. Both kinds share the same fields, whose types and meaning depend on
 * kind, and d casts them back on every call. Click actions are kept in slots read through
 * composer.R and replaced only when the slot holds W.j_2.a or a combined g/i check returns true.
 */
package app.plugin;

import app.ui.compose.ComposeContentLambda;
import app.ui.compose.ItemSelectorAction;

import M0.G0_2;

import S.U2_2;
import S.u1_2;

import W.Z_2;
import W.m0_2;

import app.ui3.ActionDispatcher;
import app.ui3.BackgroundTask;
import app.ui3.StateResetter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.editor2.NoteEditor;

import app.notes.DropdownMenuLambda;

import app.lesson.AiReplyParserKt;
import app.lesson.ActionLambda2;
import plugins.PluginComposables;
import app.lesson.PluginStore;
import app.lesson.TeachingPlugin;

import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

import u.D0_2;
import u.k0_2;
import u.y0_2;
import u.z0_2;

/**
 * The fields are written by one of the two constructors and read only in d. A field set for one
 * kind can hold a different type for the other, so the casts in each branch of d must follow the
 * constructor that matches that kind.
 */
public final class PageContent implements T2.f_2 {
   /**
    * Is 0 when built from a ColorScheme and 1 when built from an action; any value other than 0
    * takes the default branch of d.
    */
   public final int kind;
   /**
    * Holds the ColorScheme for kind 0 and the refresh-button action for kind 1.
    */
   public final Object first;
   /**
    * For kind 0 this is the page menu's expanded flag; for kind 1 it is the busy flag that blocks
    * refresh, open and install.
    */
   public final Z_2 selected;
   /**
    * Kind 0 only passes this, together with title, to StateResetter and ComposableContent; kind 1
    * reads it as a Boolean and shows the plugin button only while it is false.
    */
   public final Z_2 loading;
   public final Z_2 title;
   /**
    * Kind 0 reads this as the more menu's Boolean expanded flag; kind 1 reads it as a String that
    * must not equal the second fixed string.
    */
   public final Z_2 category;
   /**
    * For kind 1 this holds the current TeachingPlugin or null; kind 0 only forwards it to
    * ComposableContent.
    */
   public final Z_2 selectedItem;
   /**
    * Holds the NoteEditor for kind 0 and, for kind 1, the T2.c_2 callback that ActionLambda2 wraps
    * for the open button.
    */
   public final Object second;
   public final e3.u_2 scope;
   /**
    * Holds an ArrayList of PluginContribution for kind 0 and the PluginStore for kind 1.
    */
   public final Object third;
   /**
    * Holds the pageNames list for kind 0; for kind 1 it is a state holding the list of
    * TeachingPlugin entries searched by id.
    */
   public final Object listState;
   /**
    * Holds the current page name String for kind 0 and, for kind 1, the state read by
    * readBooleanState as the ready flag.
    */
   public final Object fourth;
   /**
    * Holds the PluginManager for kind 0; for kind 1 it is a state handed only to BackgroundTask.
    */
   public final Object fifth;

   /**
    * Sets kind to 1: the action and the callback go to first and second, the store to third, and
    * the last three states to listState, fourth and fifth.
    */
   public PageContent(T2.a_2 action, Z_2 mutableState, Z_2 mutableState2, Z_2 mutableState3, Z_2 mutableState4, Z_2 mutableState5, T2.c_2 callback, e3.u_2 coroutineScope, PluginStore pluginStore, Z_2 mutableState6, Z_2 mutableState7, Z_2 mutableState8) {
      this.kind = 1;
      this.first = action;
      this.selected = mutableState;
      this.loading = mutableState2;
      this.title = mutableState3;
      this.category = mutableState4;
      this.selectedItem = mutableState5;
      this.second = callback;
      this.scope = coroutineScope;
      this.third = pluginStore;
      this.listState = mutableState6;
      this.fourth = mutableState7;
      this.fifth = mutableState8;
   }

   @Override
   public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0:
            {
               ColorScheme colors = (ColorScheme) this.first;
               NoteEditor editor = (NoteEditor) this.second;
               ArrayList items = (ArrayList) this.third;
               ArrayList pageNames = (ArrayList) this.listState;
               String currentPage = (String) this.fourth;
               PluginManager cache = (PluginManager) this.fifth;
               u.v_2 boxScope = (u.v_2) scopeArg;
               W.G_2 composer = (W.G_2) composerArg;
               int intValue = (Integer) flagsArg;
               m0.i_2 topStart = m0.b_2.b;
               U2.j_2.f("$this$BoxWithConstraints", boxScope);
               // Worked example: flags 16 gives 16 & 0x11 = 16, so changed is false, while flags
               // 17 gives 17, so changed is true. Changed and the low bit both go to composer.U,
               // and when U returns false only composer.X runs.
               boolean changed = (intValue & 0x11) != 16;
               int forceFlag = intValue & 1;
               G0_2 applier = composer.a;
               if (composer.U(forceFlag, changed)) {
                  m0.n_2 baseModifier = m0.n_2.a;
                  m0.q_2 background = o.p_2.g(D0_2.h(D0_2.f(baseModifier, 1.0F), 48), ThemeColorsKt.toColor(colors.background), t0.z_2.b);
                  float spacing = 16;
                  m0.q_2 padded = u.d_2.B(background, spacing, 0.0F, 2);
                  m0.h_2 verticalAlignment = m0.b_2.I;
                  z0_2 rowPolicy = y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
                  int hashCode = Long.hashCode(composer.T);
                  m0_2 locals = composer.m();
                  m0.q_2 rowModifier = m0.a_2.c(composer, padded);
                  M0.h_2.a.getClass();
                  M0.f_2 nodeConstructor = M0.g_2.b;
                  // The same steps (g0, then l with the constructor when composer.S is true or q0
                  // otherwise, then the J setters for policy, locals, hash key and modifier)
                  // repeat below for the page-menu box and the more-menu box. Each of these
                  // openings is matched later by a q(true).
                  composer.g0();
                  if (composer.S) {
                     composer.l(nodeConstructor);
                  } else {
                     composer.q0();
                  }

                  M0.e_2 setPolicy = M0.g_2.f;
                  W.p_2.J(setPolicy, composer, rowPolicy);
                  M0.e_2 setLocals = M0.g_2.e;
                  W.p_2.J(setLocals, composer, locals);
                  Integer hashKey = hashCode;
                  M0.e_2 setHash = M0.g_2.g;
                  W.p_2.J(setHash, composer, hashKey);
                  M0.d_2 setHashIfNeeded = M0.g_2.h;
                  W.p_2.F(composer, setHashIfNeeded);
                  M0.e_2 setModifier = M0.g_2.d;
                  W.p_2.J(setModifier, composer, rowModifier);
                  long titleColor = ThemeColorsKt.toColor(colors.primaryText);
                  b1.l_2 fontWeight = b1.l_2.B;
                  // The title uses a fixed string drawn in the primaryText colour with weight
                  // b1.l_2.B.
                  U2_2.b("\u9875\u95f4", null, titleColor, i2.c_2.E(18), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                  u.d_2.g(composer, D0_2.r(baseModifier, spacing));
                  K0.S_2 boxPolicy = u.q_2.d(topStart, false);
                  int hashCode1 = Long.hashCode(composer.T);
                  m0_2 boxLocals = composer.m();
                  m0.q_2 boxModifier = m0.a_2.c(composer, baseModifier);
                  composer.g0();
                  if (composer.S) {
                     composer.l(nodeConstructor);
                  } else {
                     composer.q0();
                  }

                  W.p_2.J(setPolicy, composer, boxPolicy);
                  W.p_2.J(setLocals, composer, boxLocals);
                  E0.a_2.s(hashCode1, composer, setHash, composer, setHashIfNeeded);
                  W.p_2.J(setModifier, composer, boxModifier);
                  // The page-menu click action is built only when the slot holds W.j_2.a, and is
                  // reused after that. It captures the same state object that the dropdown below
                  // reads, so the button and the dropdown work on one flag.
                  Object pageMenuClick = composer.R();
                  Z_2 pageMenuExpanded = this.selected;
                  W.c_2 empty = W.j_2.a;
                  if (pageMenuClick == empty) {
                     pageMenuClick = new ItemSelectorAction(pageMenuExpanded, 29);
                     composer.n0(pageMenuClick);
                  }

                  u1_2.l((T2.a_2) pageMenuClick, null, false, null, null, null, g0.j_2.d(79243080, new ComposeContentLambda(6, pageNames, currentPage), composer), composer, 805306374, 510);
                  boolean menuExpanded = (Boolean) pageMenuExpanded.getValue();
                  Object dismissPageMenu = composer.R();
                  if (dismissPageMenu == empty) {
                     // ToggleStateAction code 0 dismisses the page menu; codes 1 and 2 are used
                     // for the more menu further down.
                     dismissPageMenu = new ToggleStateAction(pageMenuExpanded, 0);
                     composer.n0(dismissPageMenu);
                  }

                  S.p_2.a(menuExpanded, (T2.a_2) dismissPageMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, g0.j_2.d(1325255136, new DropdownMenuLambda(pageNames, editor, cache, pageMenuExpanded, currentPage, 2), composer), composer, 48, 48, 2044);
                  // Matches the g0 of the page-menu box. The two q(true) calls at the end match
                  // the more-menu box and then the row, closing them in the reverse order of
                  // opening.
                  composer.q(true);
                  // When a file is open, the subtitle is the value of that file's name state;
                  // otherwise it is editor.getDisplayName().
                  String subtitle = editor.hasOpenFile() ? (String) editor.getOpenFile().name.getValue() : editor.getDisplayName();
                  long subtitleColor = ThemeColorsKt.toColor(colors.secondaryText);
                  long fontSize = i2.c_2.E(12);
                  if (!(1.0F > 0.0)) {
                     v.a_2.a("invalid weight; must be greater than zero");
                  }

                  U2_2.b(subtitle, u.d_2.B(new k0_2(1.0F, true), 18, 0.0F, 2), subtitleColor, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
                  composer.d0(-1387168497);
                  // this.scope is read on every pass, before the hasNext test, so coroutineScope
                  // still holds it after the loop ends and can be given to ComposableContent.
                  Iterator iterator = G2.o_2.r1(items, 0).iterator();
                  e3.u_2 coroutineScope;
                  while (true) {
                     boolean hasNext = iterator.hasNext();
                     coroutineScope = this.scope;
                     if (!hasNext) {
                        break;
                     }

                     PluginContribution item = (PluginContribution) iterator.next();
                     // INPUT items are enabled only while cache.getLoaded() holds. All other item
                     // types are always enabled.
                     boolean enabled = item.point != ItemType.INPUT || cache.getLoaded();
                     // The non-short-circuit | makes all four checks run on every pass. A new
                     // ActionDispatcher with code 4 replaces the stored one when any check returns
                     // true or when the slot holds W.j_2.a.
                     boolean invalid = composer.g(editor) | composer.i(cache) | composer.i(coroutineScope) | composer.g(item);
                     Object onClick = composer.R();
                     if (invalid || onClick == empty) {
                        ActionDispatcher dispatcher = new ActionDispatcher(4, item, editor, cache, coroutineScope, false);
                        composer.n0(dispatcher);
                        onClick = dispatcher;
                     }

                     // Each contribution button gets its content from ComposeContentLambda code 7
                     // over cache and item, and is enabled as computed above.
                     u1_2.l((T2.a_2) onClick, null, enabled, null, null, null, g0.j_2.d(1069818182, new ComposeContentLambda(7, cache, item), composer), composer, 805306368, 506);
                  }

                  composer.q(false);
                  Object resetClick = composer.R();
                  Z_2 loadingState = this.loading;
                  Z_2 titleState = this.title;
                  if (resetClick == empty) {
                     // StateResetter code 8 captures the loading and title states and is built
                     // only once, since no dependency check guards it.
                     resetClick = new StateResetter(8, loadingState, titleState);
                     composer.n0(resetClick);
                  }

                  u1_2.l((T2.a_2) resetClick, null, false, null, null, null, WorkspaceKt.resetButtonContent, composer, 805306374, 510);
                  K0.S_2 menuBoxPolicy = u.q_2.d(topStart, false);
                  int hashCode2 = Long.hashCode(composer.T);
                  m0_2 menuBoxLocals = composer.m();
                  m0.q_2 menuBoxModifier = m0.a_2.c(composer, baseModifier);
                  M0.h_2.a.getClass();
                  M0.f_2 menuBoxConstructor = M0.g_2.b;
                  composer.g0();
                  if (composer.S) {
                     composer.l(menuBoxConstructor);
                  } else {
                     composer.q0();
                  }

                  W.p_2.J(M0.g_2.f, composer, menuBoxPolicy);
                  W.p_2.J(M0.g_2.e, composer, menuBoxLocals);
                  Integer hashKey2 = hashCode2;
                  W.p_2.J(M0.g_2.g, composer, hashKey2);
                  W.p_2.F(composer, M0.g_2.h);
                  W.p_2.J(M0.g_2.d, composer, menuBoxModifier);
                  Object moreClick = composer.R();
                  Z_2 moreMenuExpanded = this.category;
                  if (moreClick == empty) {
                     // The more menu opens through ToggleStateAction code 1 on the category state
                     // and closes through code 2.
                     moreClick = new ToggleStateAction(moreMenuExpanded, 1);
                     composer.n0(moreClick);
                  }

                  u1_2.g((T2.a_2) moreClick, null, false, null, null, WorkspaceKt.moreButtonContent, composer, 1572870, 62);
                  boolean moreExpanded = (Boolean) moreMenuExpanded.getValue();
                  Object dismissMoreMenu = composer.R();
                  if (dismissMoreMenu == empty) {
                     dismissMoreMenu = new ToggleStateAction(moreMenuExpanded, 2);
                     composer.n0(dismissMoreMenu);
                  }

                  // ComposableContent receives the items, cache, editor, scope, more-menu state,
                  // selectedItem, loading and title; this is the only place kind 0 uses
                  // selectedItem.
                  S.p_2.a(moreExpanded, (T2.a_2) dismissMoreMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, g0.j_2.d(-1027341879, new ComposableContent(items, cache, editor, coroutineScope, moreMenuExpanded, this.selectedItem, loadingState, titleState), composer), composer, 48, 48, 2044);
                  composer.q(true);
                  composer.q(true);
               } else {
                  composer.X();
               }

               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               T2.a_2 action = (T2.a_2) this.first;
               T2.c_2 onOpen = (T2.c_2) this.second;
               PluginStore store = (PluginStore) this.third;
               Z_2 pluginsState = (Z_2) this.listState;
               Z_2 readyState = (Z_2) this.fourth;
               Z_2 extraState = (Z_2) this.fifth;
               u.T_2 flowRowScope = (u.T_2) scopeArg;
               W.G_2 composer = (W.G_2) composerArg;
               int intValue = (Integer) flagsArg;
               U2.j_2.f("$this$FlowRow", flowRowScope);
               // Uses the same flag test as kind 0, written inline.
               if (composer.U(intValue & 1, (intValue & 0x11) != 16)) {
                  Z_2 busyState = this.selected;
                  // The refresh button is always drawn on this path and is enabled only while
                  // readFlag3(busyState) is false.
                  u1_2.l(action, null, !AiReplyParserKt.readFlag3(busyState), null, null, null, PluginComposables.refreshButtonContent, composer, 805306368, 506);
                  // The plugin button area appears only when loading is false, title equals the
                  // first fixed string and category differs from the second. Otherwise only
                  // d0(1811474823) and the closing q(false) run.
                  if (!(Boolean) this.loading.getValue() && U2.j_2.b((String) this.title.getValue(), "\u6210\u54c1\u6559\u5177")
                        && !U2.j_2.b((String) this.category.getValue(), "\u5f00\u53d1\u63d2\u4ef6")) {
                     composer.d0(-633478913);
                     TeachingPlugin current = (TeachingPlugin) this.selectedItem.getValue();
                     // With no selected plugin, only d0(1836990178) runs, and the q(false) below
                     // closes it.
                     if (current != null) {
                        composer.d0(1836990179);
                        // Linear search: match becomes the first element for which U2.j_2.b on its
                        // id and current.id returns true, and stays null when the list is empty or
                        // nothing matches. Each element is cast to TeachingPlugin, so any other
                        // element type throws ClassCastException.
                        Iterator iterator = ((List) pluginsState.getValue()).iterator();
                        Object match;
                        do {
                           if (!iterator.hasNext()) {
                              match = null;
                              break;
                           }
                           match = iterator.next();
                        } while (!U2.j_2.b(((TeachingPlugin) match).id, current.id));

                        TeachingPlugin installed = (TeachingPlugin) match;
                        // When U2.j_2.b on the found entry and current returns true, the open
                        // button is shown; otherwise the install button is shown.
                        boolean same = U2.j_2.b(installed, current);
                        W.c_2 empty = W.j_2.a;
                        if (same) {
                           composer.d0(-1629628844);
                           // The open action is rebuilt when g on onOpen or on current returns
                           // true.
                           boolean invalid = composer.g(onOpen) | composer.g(current);
                           Object onClick = composer.R();
                           if (invalid || onClick == empty) {
                              onClick = new ActionLambda2(6, onOpen, current);
                              composer.n0(onClick);
                           }

                           // Open needs the ready state and no busy flag. The refresh button above
                           // is disabled while AiReplyParserKt.readFlag3(busyState) holds.
                           u1_2.b((T2.a_2) onClick, null, AiReplyParserKt.readBooleanState(readyState) && !(Boolean) busyState.getValue(), null, null, null, null, null, PluginComposables.openButtonContent, composer, 805306368, 506);
                           composer.q(false);
                        } else {
                           composer.d0(-1629463893);
                           e3.u_2 coroutineScope = this.scope;
                           // BackgroundTask captures scope, installed, current, busy, store, the
                           // plugin-list state and the extra state. It is rebuilt when any of the
                           // four checks returns true.
                           boolean invalid = composer.i(coroutineScope) | composer.g(installed) | composer.g(current) | composer.i(store);
                           Object onClick = composer.R();
                           if (invalid || onClick == empty) {
                              onClick = new BackgroundTask(coroutineScope, installed, current, busyState, store, pluginsState, extraState);
                              composer.n0(onClick);
                           }

                           // A null installed short-circuits the version clause, so
                           // installed.version is never read in that case. Otherwise the result of
                           // compareVersions(current.version, installed.version) must be at least
                           // 0, on top of ready and not busy.
                           u1_2.b((T2.a_2) onClick, null,
                                 AiReplyParserKt.readBooleanState(readyState) && !(Boolean) busyState.getValue()
                                 && (installed == null || AiReplyParserKt.compareVersions(current.version, installed.version) >= 0), null, null, null, null,
                                 null, g0.j_2.d(1815556643, new ComposeContentLambda(21, installed, current), composer), composer, 805306368,
                                 506);
                           composer.q(false);
                        }
                     } else {
                        composer.d0(1836990178);
                     }

                     // On every path, this q(false) closes the d0 opened for the selected plugin,
                     // or the one for null. The q(false) after it closes the d0 opened for the
                     // area check.
                     composer.q(false);
                  } else {
                     composer.d0(1811474823);
                  }

                  composer.q(false);
               } else {
                  composer.X();
               }

               return kotlin.Unit.INSTANCE;
            }
      }
   }

   /**
    * Sets kind to 0. The fourth parameter becomes selected (the page-menu flag), and the last four
    * states become loading, title, category and selectedItem in that order.
    */
   public PageContent(ColorScheme colorScheme, NoteEditor noteEditor, ArrayList items, Z_2 mutableState, ArrayList pageNames, String currentPage, PluginManager cache, e3.u_2 coroutineScope, Z_2 mutableState2,
         Z_2 mutableState3, Z_2 mutableState4, Z_2 mutableState5) {
      this.kind = 0;
      this.first = colorScheme;
      this.second = noteEditor;
      this.third = items;
      this.selected = mutableState;
      this.listState = pageNames;
      this.fourth = currentPage;
      this.fifth = cache;
      this.scope = coroutineScope;
      this.loading = mutableState2;
      this.title = mutableState3;
      this.category = mutableState4;
      this.selectedItem = mutableState5;
   }
}
