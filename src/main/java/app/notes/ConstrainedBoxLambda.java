/*
 * Renders one of two composable layouts, chosen by kind, when d is called with a layout scope, a
 * composer and an int of change bits. Kind 0, set by the first constructor, arranges a list of
 * JSONObject rows as a grid. It opens a column node, then for each chunk opens a row node that
 * holds one card per item plus empty cells. Kind 1, set by the second constructor, builds a picker
 * block and a content block and places them in a row or a column, depending on the compact flag
 * and the scope width. The same fields carry different values in each kind.
 */
package app.notes;

import S.B2_2;
import S.T_2;
import S.U_2;

import W.m0_2;

import app.ui.compose.ComposeContentLambda2;
import app.ui.compose.DispatchCallable;

import app.notes.model.Color2;

import app.settings.ChatSession;

import app.editor2.ColorChipLambda;
import app.editor2.ThemePickerKt;

import u.D0_2;
import u.k0_2;
import u.y0_2;
import u.z0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConstrainedBoxLambda implements T2.f_2 {
   /**
    * 0 selects the grid layout; any other value falls into the picker branch.
    */
   public final int kind;
   /**
    * Holds the List of JSONObject rows for kind 0, or the Color2 passed to the picker for kind 1;
    * d casts it by kind, so a value of the wrong type throws ClassCastException.
    */
   public final Object items;
   /**
    * isExpanded for kind 0, where true disables every card; compact for kind 1.
    */
   public final boolean flag;
   public final T2.c_2 callback;
   /**
    * Map handed to each card's DocumentApi for kind 0; ChatSession for kind 1.
    */
   public final Object extras;
   /**
    * These two flags are passed through unchanged to child content: DocumentApi for kind 0, and
    * ColorChipLambda and ComposeContentLambda2 for kind 1.
    */
   public final boolean enabled;
   public final boolean showLabels;

   /**
    * Grid constructor with kind 0; onOpenRow is stored as callback, and each card's click callable
    * is built from it and that card's JSONObject.
    */
   public ConstrainedBoxLambda(List rows, boolean isExpanded, T2.c_2 onOpenRow, Map docMap, boolean isSelected, boolean showDocLabels) {
      this.kind = 0;
      this.items = rows;
      this.flag = isExpanded;
      this.callback = onOpenRow;
      this.extras = docMap;
      this.enabled = isSelected;
      this.showLabels = showDocLabels;
   }

   @Override
   public final Object d(Object o1, Object o2, Object o3) {
      switch (this.kind) {
         case 0: {
            List rows = (List) this.items;
            Map docMap = (Map) this.extras;
            u.v_2 scope = (u.v_2) o1;
            W.G_2 composer = (W.G_2) o2;
            int dirty = (Integer) o3;

            // When neither bit of mask 6 is set, the result of composer.g(scope) is recorded as 4
            // when true or 2 when false, before the skip test.
            if ((dirty & 6) == 0) {
               dirty |= composer.g(scope) ? 4 : 2;
            }

            // U gets bit 0 and whether bits 0x13 differ from 18; when it returns false, X is
            // called and nothing is emitted. Example: dirty 18 passes false as the second
            // argument.
            if (!composer.U(dirty & 1, (dirty & 0x13) != 18)) {
               composer.X();

               return kotlin.Unit.INSTANCE;
            } else {
               // Between one and four columns, depending on the available width.
               int columns = Q.c_2.o((int) (scope.c() / 255.0F), 1, 4);
               // The same 18 gap is used between rows and between cards within each row.
               float spacing = 18;
               u.y_2 columnPolicy = u.w_2.a(u.k_2.g(spacing), m0.b_2.L, composer, 6);
               // Node setup, repeated for every row: read T and m(), open with g0, create with
               // l(factory) when S is true or q0 otherwise, then set policy, locals, hash key and
               // modifier through J and F in this order.
               int hash = Long.hashCode(composer.T);
               m0_2 locals = composer.m();
               m0.n_2 companion = m0.n_2.a;
               m0.q_2 modifier = m0.a_2.c(composer, companion);
               M0.f_2 factory = M0.g_2.b;
               composer.g0();
               if (composer.S) {
                  composer.l(factory);
               } else {
                  composer.q0();
               }

               W.p_2.J(M0.g_2.f, composer, columnPolicy);
               W.p_2.J(M0.g_2.e, composer, locals);
               Integer hashKey = hash;
               W.p_2.J(M0.g_2.g, composer, hashKey);
               W.p_2.F(composer, M0.g_2.h);
               W.p_2.J(M0.g_2.d, composer, modifier);
               // Every d0 group is closed by a q(false) and every g0 node by a q(true), in reverse
               // order of opening; both branches of each if keep this pairing, so edits must keep
               // it too.
               composer.d0(1169241829);

               ArrayList chunks = G2.o_2.S0(rows, columns);
               int chunkCount = chunks.size();
               int index = 0;
               while (index < chunkCount) {
                  Object chunk = chunks.get(index);
                  index++;
                  List row = (List) chunk;
                  m0.q_2 rowModifier = D0_2.f(companion, 1.0F);
                  z0_2 rowPolicy = y0_2.a(u.k_2.g(spacing), m0.b_2.H, composer, 6);
                  int rowHash = Long.hashCode(composer.T);
                  m0_2 rowLocals = composer.m();
                  m0.q_2 rowMaterialized = m0.a_2.c(composer, rowModifier);
                  M0.f_2 rowFactory = M0.g_2.b;
                  composer.g0();
                  if (composer.S) {
                     composer.l(rowFactory);
                  } else {
                     composer.q0();
                  }

                  W.p_2.J(M0.g_2.f, composer, rowPolicy);
                  W.p_2.J(M0.g_2.e, composer, rowLocals);
                  Integer rowHashKey = rowHash;
                  W.p_2.J(M0.g_2.g, composer, rowHashKey);
                  W.p_2.F(composer, M0.g_2.h);
                  W.p_2.J(M0.g_2.d, composer, rowMaterialized);
                  composer.d0(513759175);

                  for (JSONObject nd : (List<JSONObject>) row) {
                     // Cards are enabled only while flag, the constructor's isExpanded, is false.
                     boolean cardEnabled = !this.flag;
                     B.d_2 shape = B.e_2.a(24);
                     long containerColor = ((T_2) composer.k(U_2.a)).r;
                     float weight = 1.0F;
                     if (weight <= 0.0F) {
                        v.a_2.a("invalid weight; must be greater than zero");
                     }

                     k0_2 weightModifier = new k0_2(weight, true);
                     T2.c_2 onClick = this.callback;
                     // Uses | rather than || so that both g(onClick) and i(nd) run on every pass.
                     // A new DispatchCallable is built and stored with n0 only when either is true
                     // or R() returns W.j_2.a; otherwise the value from R() is reused.
                     boolean invalid = composer.g(onClick) | composer.i(nd);
                     Object it = composer.R();
                     if (invalid || it == W.j_2.a) {
                        it = new DispatchCallable(21, onClick, nd);
                        composer.n0(it);
                     }

                     // Each card gets the shape from B.e_2.a(24), the r color read from the U_2.a
                     // local, and DocumentApi content built from docMap, this card's JSONObject,
                     // enabled and showLabels.
                     B2_2.b(
                        (T2.a_2) it, weightModifier, cardEnabled, shape, containerColor, 0L, 0.0F, null, null,
                        g0.j_2.d(-114181681, new DocumentApi(docMap, nd, this.enabled, this.showLabels), composer), composer, 0, 992
                     );
                  }

                  composer.q(false);
                  composer.d0(513844130);
                  // Fill the last row with empty weighted cells so cards keep their width.
                  int emptyCells = columns - row.size();

                  // Example: with 3 columns, a final row of 2 adds 1 empty cell; a full row gives
                  // 0 and the loop body does not run.
                  for (int cell = 0; cell < emptyCells; cell++) {
                     float weight = 1.0F;
                     if (weight <= 0.0F) {
                        v.a_2.a("invalid weight; must be greater than zero");
                     }

                     u.d_2.g(composer, new k0_2(weight, true));
                  }

                  composer.q(false);
                  composer.q(true);
               }

               composer.q(false);
               composer.q(true);

               return kotlin.Unit.INSTANCE;
            }
         }
         default: {
            Color2 color = (Color2) this.items;
            ChatSession session = (ChatSession) this.extras;
            u.v_2 scope = (u.v_2) o1;
            W.G_2 composer = (W.G_2) o2;
            int dirty = (Integer) o3;
            // 48 is passed as the change bits for every picker and content call, except the
            // compact stacked content call, which passes 54.
            Integer changedFlags = 48;

            if ((dirty & 6) == 0) {
               dirty |= composer.g(scope) ? 4 : 2;
            }

            if (!composer.U(dirty & 1, (dirty & 0x13) != 18)) {
               composer.X();

               return kotlin.Unit.INSTANCE;
            } else {
               boolean compact = this.flag;
               T2.c_2 onPick = this.callback;
               // picker and content are created before the layout choice, so both layouts use the
               // same instances; the non-compact column places the picker alone.
               g0.e_2 picker = g0.j_2.d(
                  591113194,
                  new ColorChipLambda(
                     color,
                     this.enabled,
                     compact,
                     onPick,
                     session
                  ),
                  composer
               );
               g0.e_2 content = g0.j_2.d(
                  -1928220851, new ComposeContentLambda2(session, this.showLabels, onPick, 2), composer
               );
               m0.n_2 companion = m0.n_2.a;
               float weight = 1.0F;
               // Side by side when compact and at least 400 wide, otherwise stacked.
               if (compact && j1.g_2.b(scope.c(), 400) >= 0) {
                  composer.d0(1415784705);
                  z0_2 rowPolicy = y0_2.a(u.k_2.g(8), m0.b_2.H, composer, 6);
                  int hash = Long.hashCode(composer.T);
                  m0_2 locals = composer.m();
                  m0.q_2 modifier = m0.a_2.c(composer, companion);
                  M0.f_2 factory = M0.g_2.b;
                  composer.g0();
                  if (composer.S) {
                     composer.l(factory);
                  } else {
                     composer.q0();
                  }

                  W.p_2.J(M0.g_2.f, composer, rowPolicy);
                  W.p_2.J(M0.g_2.e, composer, locals);
                  Integer hashKey = hash;
                  W.p_2.J(M0.g_2.g, composer, hashKey);
                  W.p_2.F(composer, M0.g_2.h);
                  W.p_2.J(M0.g_2.d, composer, modifier);
                  if (weight <= 0.0F) {
                     v.a_2.a("invalid weight; must be greater than zero");
                  }

                  picker.d(new k0_2(weight, true), composer, changedFlags);
                  if (weight <= 0.0F) {
                     v.a_2.a("invalid weight; must be greater than zero");
                  }

                  content.d(new k0_2(weight, true), composer, changedFlags);
                  composer.q(true);
                  composer.q(false);
               } else {
                  composer.d0(1416009703);
                  u.y_2 columnPolicy = u.w_2.a(u.k_2.g(6), m0.b_2.L, composer, 6);
                  int hash = Long.hashCode(composer.T);
                  m0_2 locals = composer.m();
                  m0.q_2 modifier = m0.a_2.c(composer, companion);
                  M0.f_2 factory = M0.g_2.b;
                  composer.g0();
                  if (composer.S) {
                     composer.l(factory);
                  } else {
                     composer.q0();
                  }

                  W.p_2.J(M0.g_2.f, composer, columnPolicy);
                  W.p_2.J(M0.g_2.e, composer, locals);
                  Integer hashKey = hash;
                  W.p_2.J(M0.g_2.g, composer, hashKey);
                  W.p_2.F(composer, M0.g_2.h);
                  W.p_2.J(M0.g_2.d, composer, modifier);
                  List swatches = ThemePickerKt.Swatches;
                  // maxWidth caps the non-compact picker at the width of all swatches plus the
                  // gaps between them; with 5 swatches of size 32 and a gap of 8 it is 32*5 + 8*4
                  // = 192.
                  float swatchesWidth = ThemePickerKt.SwatchSize * swatches.size();
                  float maxWidth = ThemePickerKt.SwatchGap * (swatches.size() - 1) + swatchesWidth;
                  picker.d(compact ? D0_2.f(companion, 1.0F) : D0_2.f(D0_2.t(companion, 0.0F, maxWidth, 1), 1.0F), composer, changedFlags);
                  // d0 is opened with a different key in each branch, so the q(false) that follows
                  // closes a group whichever way compact goes.
                  if (compact) {
                     composer.d0(-1783993322);
                     content.d(D0_2.f(companion, 1.0F), composer, 54);
                  } else {
                     composer.d0(523181009);
                  }

                  composer.q(false);
                  composer.q(true);
                  composer.q(false);
               }

               return kotlin.Unit.INSTANCE;
            }
         }
      }
   }

   /**
    * Picker constructor with kind 1; settings is stored as callback and onThemeSeedPicked, a
    * ChatSession, as extras, and both reach the picker and content lambdas from there.
    */
   public ConstrainedBoxLambda(boolean compact, Color2 color, boolean flag, T2.c_2 settings, ChatSession onThemeSeedPicked, boolean flag2) {
      this.kind = 1;
      this.flag = compact;
      this.items = color;
      this.enabled = flag;
      this.callback = settings;
      this.extras = onThemeSeedPicked;
      this.showLabels = flag2;
   }
}
