/*
 * Draws the lesson tool browser in two roles chosen by $variant. Variant 0 measures the available
 * width, then places a tool-list pane and a ToolPreviewContent detail pane side by side or
 * stacked; the list pane is a second instance of this class built with variant 1 from the same
 * captured values. Any other variant draws the list column itself: a header row with a select
 * button, a count label and an optional add button, then an empty-state block when there are no
 * tools, the lazily built tool list and an optional bottom button. Both roles do their work only
 * when composer.U returns true; otherwise composer.X is called.
 */
package app.lesson;

import app.notes.model.LessonItem;
import color.scheme.ColorScheme;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class LessonToolPanel implements T2.f_2 {
   public final T2.a_2 $filledAction;
   public final String $query;
   public final T2.c_2 $onAdd;
   public final T2.c_2 $onCollect;
   public final ArrayList $tools;
   public final boolean $isReadOnly;
   public final Set $selectedTools;
   public final boolean $showBanner;
   public final T2.c_2 $onDelete;
   public final boolean $showEmptyState;
   public final LessonItem $selectedSession;
   public final T2.e_2 $content;
   // 0 lays out the list and detail panes, any other value draws the tool list column
   public final int $variant;
   public final long $backgroundColor;
   public final boolean $showHint;
   public final ColorScheme $scrollState;
   public final T2.c_2 $onToolClick;
   public final long $contentColor;
   public final long $topBarColor;
   public final T2.a_2 $onDismiss;
   public final T2.a_2 $emptyAction;

   /**
    * Argument order differs from field declaration order: backgroundColor comes first and variant
    * last, and the variant-0 path relies on this order when it constructs the list pane.
    */
   public LessonToolPanel(long backgroundColor, ArrayList tools, boolean showHint, LessonItem selectedSession, boolean isReadOnly, ColorScheme scrollState, T2.c_2 onToolClick, Set selectedTools, T2.e_2 content, long contentColor, long topBarColor, T2.c_2 onDelete, boolean showBanner, T2.c_2 onAdd, T2.c_2 onCollect, boolean showEmptyState, T2.a_2 onDismiss, T2.a_2 emptyAction, T2.a_2 filledAction, String query, int variant) {
      this.$variant = variant;
      this.$tools = tools;
      this.$showEmptyState = showEmptyState;
      this.$emptyAction = emptyAction;
      this.$filledAction = filledAction;
      this.$query = query;
      this.$contentColor = contentColor;
      this.$topBarColor = topBarColor;
      this.$onAdd = onAdd;
      this.$onCollect = onCollect;
      this.$showBanner = showBanner;
      this.$backgroundColor = backgroundColor;
      this.$showHint = showHint;
      this.$selectedSession = selectedSession;
      this.$isReadOnly = isReadOnly;
      this.$scrollState = scrollState;
      this.$onToolClick = onToolClick;
      this.$selectedTools = selectedTools;
      this.$content = content;
      this.$onDelete = onDelete;
      this.$onDismiss = onDismiss;
   }

   @Override
   public final Object d(Object arg, Object composerArg, Object changedArg) {
      // Only 0 is handled specially; 1 and every other value reach the default branch.
      switch (this.$variant) {
         case 0: {
            u.v_2 scope = (u.v_2) arg;
            W.G_2 composer = (W.G_2) composerArg;
            int changed = (Integer) changedArg;
            Integer slotFlags = 48;
            // When neither bit in mask 6 is set, the argument state is filled in as 4 if
            // composer.g(scope) returns true and 2 otherwise.
            if ((changed & 6) == 0) {
               changed |= composer.g(scope) ? 4 : 2;
            }
            // Skipping is possible only when the bits in mask 0x13 equal exactly 18: changed 18
            // gives false, while 20 masks to 16 and gives true.
            boolean shouldRun = (changed & 0x13) != 18;
            int forceFlag = changed & 1;
            M0.G0_2 applier = composer.a;
            if (composer.U(forceFlag, shouldRun)) {
               // wide layouts place the two panes side by side
               int wide = j1.g_2.b(scope.c(), 620) >= 0 ? 1 : 0;
               long backgroundColor = this.$backgroundColor;
               LessonItem selectedSession = this.$selectedSession;
               boolean readOnly = this.$isReadOnly;
               ColorScheme scheme = this.$scrollState;
               T2.c_2 onToolClick = this.$onToolClick;
               long contentColor = this.$contentColor;
               long topBarColor = this.$topBarColor;
               T2.c_2 onCollect = this.$onCollect;
               // The list pane reuses every captured value unchanged and differs only in variant
               // 1, so it renders through the default branch below.
               LessonToolPanel listPanel = new LessonToolPanel(backgroundColor, this.$tools, this.$showHint, selectedSession, readOnly, scheme, onToolClick, this.$selectedTools, this.$content, contentColor, topBarColor, this.$onDelete, this.$showBanner, this.$onAdd, onCollect, this.$showEmptyState, this.$onDismiss, this.$emptyAction, this.$filledAction, this.$query, 1);
               g0.e_2 listContent = g0.j_2.d(-2089977053, listPanel, composer);
               // The detail pane receives only the eight values it needs; the tool list, the
               // selection set, the query and the list callbacks stay with the list pane.
               g0.e_2 detailContent = g0.j_2.d(-874029867, new ToolPreviewContent(scheme, backgroundColor, selectedSession, contentColor, onToolClick, topBarColor, onCollect, readOnly), composer);
               // Float.MAX_VALUE is the upper cap for the detail weight; each ternary keeps the
               // literal weight unless it exceeds the cap, so 0.57F and 0.55F pass through
               // unchanged.
               float maxWeight = Float.MAX_VALUE;
               if (wide != 0) {
                  composer.d0(-1043114619);
                  u.G_2 fillModifier = u.D0_2.c;
                  u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(20), m0.b_2.H, composer, 6);
                  int hashCode = Long.hashCode(composer.T);
                  W.m0_2 locals = composer.m();
                  m0.q_2 materialized = m0.a_2.c(composer, fillModifier);
                  M0.f_2 nodeFactory = M0.g_2.b;
                  composer.g0();
                  // Every node emitted in this class follows the same order: g0, then
                  // l(nodeFactory) when composer.S is true or q0 otherwise, then the J and F
                  // setter calls for policy, locals, hash and modifier.
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.q0();
                  }
                  W.p_2.J(M0.g_2.f, composer, rowPolicy);
                  W.p_2.J(M0.g_2.e, composer, locals);
                  Integer compositeHash = hashCode;
                  W.p_2.J(M0.g_2.g, composer, compositeHash);
                  W.p_2.F(composer, M0.g_2.h);
                  W.p_2.J(M0.g_2.d, composer, materialized);
                  // Row weights 0.43 and 0.57 add up to 1.0, giving the list a little less than
                  // half the width and the detail the rest. Both panes are drawn here even when no
                  // session is selected.
                  float listWeight = 0.43F;
                  // Each weight must be above zero; otherwise v.a_2.a is called with the shown
                  // message before the weight is used.
                  if (!(0.43F > 0.0)) {
                     v.a_2.a("invalid weight; must be greater than zero");
                  }
                  // Both row panes are wrapped by u.D0_2.c with 1.0F and receive the same
                  // slotFlags value, 48.
                  listContent.d(u.D0_2.c(new u.k0_2(0.43F > Float.MAX_VALUE ? Float.MAX_VALUE : listWeight, true), 1.0F), composer, slotFlags);
                  if (!(0.57F > 0.0)) {
                     v.a_2.a("invalid weight; must be greater than zero");
                  }
                  detailContent.d(u.D0_2.c(new u.k0_2(maxWeight = !(0.57F > Float.MAX_VALUE) ? 0.57F : maxWeight, true), 1.0F), composer, slotFlags);
                  composer.q(true);
                  composer.q(false);
               } else {
                  composer.d0(-1043108366);
                  u.G_2 fillModifier = u.D0_2.c;
                  u.y_2 columnPolicy = u.w_2.a(u.k_2.g(12), m0.b_2.L, composer, 6);
                  int hashCode = Long.hashCode(composer.T);
                  W.m0_2 locals = composer.m();
                  m0.q_2 materialized = m0.a_2.c(composer, fillModifier);
                  M0.f_2 nodeFactory = M0.g_2.b;
                  composer.g0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.q0();
                  }
                  W.p_2.J(M0.g_2.f, composer, columnPolicy);
                  W.p_2.J(M0.g_2.e, composer, locals);
                  Integer compositeHash = hashCode;
                  W.p_2.J(M0.g_2.g, composer, compositeHash);
                  W.p_2.F(composer, M0.g_2.h);
                  W.p_2.J(M0.g_2.d, composer, materialized);
                  float listWeight;
                  // Stacked layout: with no selected session the list takes weight 1.0 and is the
                  // only pane. With a selected session the split is 0.45 to 0.55, which also adds
                  // up to 1.0.
                  if (selectedSession == null) {
                     listWeight = 1.0F;
                  } else {
                     listWeight = 0.45F;
                  }
                  if (!(listWeight > 0.0)) {
                     v.a_2.a("invalid weight; must be greater than zero");
                  }
                  // Unlike the row branch, the stacked panes get their u.k0_2 weight directly,
                  // without the u.D0_2.c wrapper.
                  listContent.d(new u.k0_2(listWeight > Float.MAX_VALUE ? Float.MAX_VALUE : listWeight, true), composer, slotFlags);
                  // The detail and no-detail cases use distinct d0 keys, and both fall through to
                  // the same composer.q(false) below.
                  if (selectedSession != null) {
                     composer.d0(-1728772304);
                     if (!(0.55F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                     }
                     detailContent.d(new u.k0_2(maxWeight = !(0.55F > Float.MAX_VALUE) ? 0.55F : maxWeight, true), composer, slotFlags);
                  } else {
                     composer.d0(-2062684460);
                  }
                  // The stacked branch calls q three times here, against two in the row branch;
                  // the extra composer.q(false) follows the detail or no-detail d0 call above.
                  composer.q(false);
                  composer.q(true);
                  composer.q(false);
               }
            } else {
               composer.X();
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            // Default branch: the first argument is the caller's modifier, applied to the outer
            // node, whose policy is built from u.k_2.g(8).
            m0.q_2 modifier = (m0.q_2) arg;
            W.G_2 composer = (W.G_2) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               changed |= composer.g(modifier) ? 4 : 2;
            }
            boolean shouldRun = (changed & 0x13) != 18;
            int forceFlag = changed & 1;
            M0.G0_2 applier = composer.a;
            if (composer.U(forceFlag, shouldRun)) {
               u.y_2 columnPolicy = u.w_2.a(u.k_2.g(8), m0.b_2.L, composer, 6);
               int hashCode = Long.hashCode(composer.T);
               W.m0_2 locals = composer.m();
               m0.q_2 columnModifier = m0.a_2.c(composer, modifier);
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
               W.p_2.J(setLocals, composer, locals);
               Integer compositeHash = hashCode;
               M0.e_2 setCompositeHash = M0.g_2.g;
               W.p_2.J(setCompositeHash, composer, compositeHash);
               M0.d_2 setHashIfChanged = M0.g_2.h;
               W.p_2.F(composer, setHashIfChanged);
               M0.e_2 setModifier = M0.g_2.d;
               W.p_2.J(setModifier, composer, columnModifier);
               m0.n_2 baseModifier = m0.n_2.a;
               // The header row spans the full width through u.D0_2.f with 1.0F and reuses the
               // setter objects fetched above.
               m0.q_2 rowModifier = u.D0_2.f(baseModifier, 1.0F);
               m0.h_2 rowAlignment = m0.b_2.I;
               u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, rowAlignment, composer, 48);
               int rowHash = Long.hashCode(composer.T);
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
               E0.a_2.s(rowHash, composer, setCompositeHash, composer, setHashIfChanged);
               W.p_2.J(setModifier, composer, rowMaterialized);
               Set selected = this.$selectedTools;
               // With nothing selected the select button runs $emptyAction, otherwise
               // $filledAction. The button is enabled only when the panel is not read-only and the
               // tool list is not empty.
               T2.a_2 selectAction = selected.isEmpty() ? this.$emptyAction : this.$filledAction;
               ArrayList tools = this.$tools;
               boolean readOnly = this.$isReadOnly;
               boolean selectEnabled;
               if (!readOnly && !tools.isEmpty()) {
                  selectEnabled = true;
               } else {
                  selectEnabled = false;
               }
               S.u1_2.l(selectAction, null, selectEnabled, null, null, null, g0.j_2.d(-1703945876, new SelectionButtonContent(selected, 0), composer), composer, 805306368, 506);
               // With no selection, the label is the tool count followed by a fixed suffix;
               // otherwise E0.a_2.j joins a prefix, the selected count and a suffix. With 5 tools
               // and none selected the label starts with 5; with 2 selected, the number shown is
               // 2.
               String countLabel = selected.isEmpty() ? tools.size() + " \u4e2a\u6559\u5177"
                     : E0.a_2.j("\u5df2\u9009 ", selected.size(), " \u4e2a");
               long labelSize = i2.c_2.E(12);
               // fullWeight only feeds the weight guards; the label and the list each get their
               // own u.k0_2 of 1.0F with true.
               double fullWeight = 1.0F;
               if (!(fullWeight > 0.0)) {
                  v.a_2.a("invalid weight; must be greater than zero");
               }
               u.k0_2 labelWeight = new u.k0_2(1.0F, true);
               long topBarColor = this.$topBarColor;
               S.U2_2.b(countLabel, labelWeight, topBarColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
               Collection selectedCollection = (Collection) selected;
               boolean noneSelected = selectedCollection.isEmpty();
               boolean showBanner = this.$showBanner;
               T2.c_2 onAdd = this.$onAdd;
               W.c_2 emptyMarker = W.j_2.a;
               // The add button appears only while some tool is selected, and it is enabled
               // whenever the panel is not read-only.
               if (!noneSelected) {
                  composer.d0(44041775);
                  // The two checks are joined with | rather than ||, so composer.g and composer.i
                  // are both called every time. The SelectionAction is rebuilt and stored when
                  // either check reports true or the slot read by composer.R holds emptyMarker;
                  // otherwise the stored action is reused.
                  boolean invalid = composer.g(onAdd) | composer.i(selected);
                  Object remembered = composer.R();
                  if (invalid || remembered == emptyMarker) {
                     remembered = new SelectionAction(onAdd, selected, 1);
                     composer.n0(remembered);
                  }
                  S.u1_2.l((T2.a_2) remembered, null, !readOnly, null, null, null, g0.j_2.d(762727601, new FlagLabelContent(1, showBanner), composer), composer, 805306368, 506);
               } else {
                  composer.d0(1359928121);
               }
               composer.q(false);
               composer.q(true);
               // S.u1_2.f is drawn between the header row and the content below, with
               // $backgroundColor.
               S.u1_2.f(null, 0.0F, this.$backgroundColor, composer, 0, 3);
               boolean noTools = tools.isEmpty();
               long contentColor = this.$contentColor;
               // The empty-state block appears only when the tool list is empty and $showHint is
               // false; with $showHint true, an empty list shows nothing in its place.
               if (noTools && !this.$showHint) {
                  composer.d0(-170595605);
                  m0.q_2 emptyModifier = u.d_2.B(u.D0_2.f(baseModifier, 1.0F), 0.0F, 40, 1);
                  m0.g_2 emptyAlignment = m0.b_2.M;
                  u.y_2 emptyPolicy = u.w_2.a(u.k_2.g(10), emptyAlignment, composer, 54);
                  int emptyHash = Long.hashCode(composer.T);
                  W.m0_2 emptyLocals = composer.m();
                  m0.q_2 emptyMaterialized = m0.a_2.c(composer, emptyModifier);
                  composer.g0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.q0();
                  }
                  W.p_2.J(setMeasurePolicy, composer, emptyPolicy);
                  W.p_2.J(setLocals, composer, emptyLocals);
                  E0.a_2.s(emptyHash, composer, setCompositeHash, composer, setHashIfChanged);
                  W.p_2.J(setModifier, composer, emptyMaterialized);
                  S.u0_2.b(s2.a_2.C, null, u.D0_2.n(baseModifier, 32), topBarColor, composer, 432, 0);
                  String query = this.$query;
                  // Title choice: when c3.g_2.E0(query) is false the first text is used; when it
                  // is true, $showBanner picks the second text over the third.
                  S.U2_2.b(!c3.g_2.E0(query) ? "\u6ca1\u6709\u5339\u914d\u7684\u6559\u5177"
                        : showBanner ? "\u8fd8\u6ca1\u6709\u5f52\u6863\u7684\u6559\u5177"
                        : "\u628a\u8bfe\u5802\u7075\u611f\u7559\u5728\u8fd9\u91cc", null, contentColor, i2.c_2.E(16),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  // The smaller second line applies the same query test to choose between two
                  // texts and is drawn in the top-bar colour.
                  S.U2_2.b(!c3.g_2.E0(query)
                        ? "\u8bd5\u8bd5\u5176\u4ed6\u540d\u79f0\uff0c\u6216\u5207\u6362\u6765\u6e90\u3002"
                        : "\u5728\u7b14\u8bb0\u4e2d\u751f\u6210\u6559\u5177\u540e\uff0c\u4f1a\u81ea\u52a8\u6536\u5f55\u3002",
                        null, topBarColor, i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262122);
                  composer.q(true);
               } else {
                  composer.d0(-176199723);
               }
               composer.q(false);
               if (!(fullWeight > 0.0)) {
                  v.a_2.a("invalid weight; must be greater than zero");
               }
               u.k0_2 listWeight = new u.k0_2(1.0F, true);
               u.h_2 listSpacing = u.k_2.g(6);
               // Every input the list builder captures is checked, each with the composer method
               // for its kind: i for the tool list, the session and the selected set, h for
               // booleans, f for the long colours, and g for callbacks, content and scheme.
               // Joining them with | keeps every check running.
               boolean toolsChanged = composer.i(tools);
               LessonItem selectedSession = this.$selectedSession;
               boolean sessionChanged = toolsChanged | composer.i(selectedSession) | composer.h(readOnly);
               ColorScheme scheme = this.$scrollState;
               boolean schemeChanged = sessionChanged | composer.g(scheme);
               T2.c_2 onToolClick = this.$onToolClick;
               boolean clickChanged = schemeChanged | composer.g(onToolClick) | composer.i(selected);
               T2.e_2 content = this.$content;
               boolean contentChanged = clickChanged | composer.g(content) | composer.f(contentColor) | composer.f(topBarColor);
               T2.c_2 onDelete = this.$onDelete;
               boolean deleteChanged = contentChanged | composer.g(onDelete);
               boolean addChanged = composer.h(showBanner) | deleteChanged | composer.g(onAdd);
               T2.c_2 onCollect = this.$onCollect;
               boolean anyChanged = addChanged | composer.g(onCollect);
               Object listContent = composer.R();
               boolean listReadOnly;
               // When nothing changed and the slot holds a builder, that builder is reused;
               // otherwise a new LazyListBuilder is created from 13 captured values and stored
               // through n0. listReadOnly is assigned on both paths, so it is definitely set
               // before the bottom button reads it.
               if (!anyChanged && listContent != emptyMarker) {
                  listReadOnly = readOnly;
               } else {
                  listContent = new LazyListBuilder(tools, selectedSession, listReadOnly = readOnly, scheme, onToolClick, selected, content, contentColor, topBarColor, onDelete, onAdd, onCollect, showBanner);
                  composer.n0(listContent);
               }
               // The list gets the 1.0F weight and u.k_2.g(6), and the remembered builder is
               // passed cast to T2.c_2.
               j1.a_2.d(listWeight, null, null, listSpacing, null, null, false, null, (T2.c_2) listContent, composer, 24576, 494);
               // The bottom button appears only when $showEmptyState is true and at least one tool
               // is selected. It runs $onDismiss and is disabled in read-only mode.
               if (this.$showEmptyState && !selectedCollection.isEmpty()) {
                  composer.d0(-167740908);
                  m0.q_2 buttonModifier = u.D0_2.f(baseModifier, 1.0F);
                  g0.e_2 buttonContent = LessonComposables.bottomButtonContent;
                  S.u1_2.i(this.$onDismiss, buttonModifier, !listReadOnly, null, null, null, null, buttonContent, composer, 805306416, 504);
               } else {
                  // This else branch uses the same d0 key as the empty-state else branch above.
                  composer.d0(-176199723);
               }
               composer.q(false);
               composer.q(true);
            } else {
               composer.X();
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
