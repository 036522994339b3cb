/*
 * Supplies two Compose content lambdas for the privacy policy screen. The kind given to the
 * constructor picks one each time e runs with a composer and its changed bits. Kind 0 is the outer
 * frame: it caches a WindowStyleEffect for the current view and color scheme, hands it to p_2.j,
 * and passes a PageSource built from the same scheme, policy and back callback to u.d_2.a. Any
 * other kind draws the full-text page. That page is a column holding a header with two fixed
 * Chinese headings, a divider, a body from ComposeLambda given weight 1.0, another divider, and a
 * bottom row with a button wired to onBack.
 */
package app.consent;

import kotlin.Unit;

import N.j0_2;

import S.U2_2;
import S.u1_2;

import W.G_2;
import W.m0_2;
import W.p_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.ComposeLambda;
import app.sync.PageSource;
import app.ui3.PageButtonContent;

import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

import m0.n_2;
import m0.q_2;

import u.D0_2;
import u.k0_2;
import u.w_2;
import u.y0_2;
import u.y_2;
import u.z0_2;

import nodes.NodeUpdates;

public final class PolicyScreenContent implements T2.e_2 {
   /**
    * Chooses the branch of e; 0 gives the outer frame, every other value gives the full-text page.
    */
   public final int kind;
   public final PolicyResult policy;
   public final T2.a_2 onBack;
   public final ColorScheme state;

   public PolicyScreenContent(ColorScheme state, PolicyResult policy, T2.a_2 onBack, int kind) {
      this.kind = kind;
      this.state = state;
      this.policy = policy;
      this.onBack = onBack;
   }

   @Override
   public final Object e(Object arg1, Object arg2) {
      switch (this.kind) {
         case 0: {
            G_2 composer = (G_2)arg1;
            int changed = (Integer)arg2;
            // When this changed-bits test fails, nothing below is emitted and composer.X is called
            // instead.
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               View view = (View)composer.k(AndroidCompositionLocals_androidKt.f);
               boolean viewChanged = composer.i(view);
               ColorScheme state = this.state;
               // Uses | rather than || so composer.g is called for the scheme even when the view
               // already changed.
               boolean invalid = viewChanged | composer.g(state);
               Object effect = composer.R();
               // A new effect is built and stored with n0 only when the view or scheme changed or
               // R returned W.j_2.a; otherwise the cached instance is reused across
               // recompositions.
               if (invalid || effect == W.j_2.a) {
                  effect = new WindowStyleEffect(view, state, 0);
                  composer.n0(effect);
               }

               p_2.j((T2.a_2)effect, composer);
               // PageSource kind 3 gets the same scheme, policy and onBack as this frame, so the
               // inner page shares them.
               u.d_2.a(
                  u.d_2.z(u.d_2.E(D0_2.c), 16),
                  m0.b_2.C,
                  g0.j_2.d(-1747388916, new PageSource(state, this.policy, this.onBack, 3), composer),
                  composer,
                  3120,
                  4
               );
            } else {
               composer.X();
            }

            return Unit.INSTANCE;
         }
         default: {
            G_2 composer = (G_2)arg1;
            int changed = (Integer)arg2;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               // Every node here follows one order: g0 opens it, l(nodeFactory) creates it when
               // composer.S is set or q0 reuses it otherwise, J then sets measure policy, local
               // map, key hash and modifier, and a later q(true) must close it.
               y_2 columnPolicy = w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               m0_2 localMap = composer.m();
               n_2 companion = n_2.a;
               q_2 modifier = m0.a_2.c(composer, companion);
               M0.f_2 nodeFactory = M0.g_2.b;
               composer.g0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }

               M0.e_2 measurePolicyKey = M0.g_2.f;
               p_2.J(measurePolicyKey, composer, columnPolicy);
               M0.e_2 localMapKey = M0.g_2.e;
               p_2.J(localMapKey, composer, localMap);
               Integer keyHashValue = keyHash;
               M0.e_2 keyHashKey = M0.g_2.g;
               p_2.J(keyHashKey, composer, keyHashValue);
               M0.d_2 keyHashUpdater = M0.g_2.h;
               p_2.F(composer, keyHashUpdater);
               M0.e_2 modifierKey = M0.g_2.d;
               p_2.J(modifierKey, composer, modifier);
               // Header node padded 24 and 20. It is closed by the q(true) after the subtitle,
               // before the divider.
               q_2 headerPadding = u.d_2.A(companion, 24, 20);
               y_2 headerPolicy = w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
               int headerHash = Long.hashCode(composer.T);
               m0_2 headerMap = composer.m();
               q_2 headerModifier = m0.a_2.c(composer, headerPadding);
               composer.g0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }

               p_2.J(measurePolicyKey, composer, headerPolicy);
               p_2.J(localMapKey, composer, headerMap);
               // Does the key-hash step that the outer column did with separate J and F calls.
               NodeUpdates.setKeyHash(headerHash, composer, keyHashKey, composer, keyHashUpdater);
               p_2.J(modifierKey, composer, headerModifier);
               // The title is drawn at size 22. The subtitle below it is drawn at size 13 in the
               // scheme's secondaryText color, with a 6 gap between them.
               U2_2.b("完整隐私说明", null, 0L, i2.c_2.E(22), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
               u.d_2.g(composer, D0_2.h(companion, 6));
               ColorScheme state = this.state;
               U2_2.b(
                  "全文保存在本机，可离线阅读", null, ThemeColorsKt.toColor(state.secondaryText), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122
               );
               // Closes the header, so the divider and body become its siblings inside the outer
               // column.
               composer.q(true);
               u1_2.f(null, 0.0F, ThemeColorsKt.toColor(state.divider), composer, 0, 3);
               // The weight given to k0_2 must be above zero; the constant 1.0 passes, so no error
               // is raised.
               if (!(1.0F > 0.0)) {
                  v.a_2.a("invalid weight; must be greater than zero");
               }

               // The body is ComposeLambda kind 12 with the policy and scheme. It carries weight
               // 1.0 and sits between the two dividers drawn in the scheme's divider color.
               j0_2.c(new k0_2(1.0F, false), g0.j_2.d(-1185206738, new ComposeLambda(12, this.policy, state), composer), composer, 48, 0);
               u1_2.f(null, 0.0F, ThemeColorsKt.toColor(state.divider), composer, 0, 3);
               // Bottom row node, padded 16 and 10, which holds the back button.
               q_2 rowPadding = u.d_2.A(D0_2.f(companion, 1.0F), 16, 10);
               z0_2 rowPolicy = y0_2.a(u.k_2.b, m0.b_2.H, composer, 6);
               int rowHash = Long.hashCode(composer.T);
               m0_2 rowMap = composer.m();
               q_2 rowModifier = m0.a_2.c(composer, rowPadding);
               composer.g0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }

               p_2.J(measurePolicyKey, composer, rowPolicy);
               p_2.J(localMapKey, composer, rowMap);
               NodeUpdates.setKeyHash(rowHash, composer, keyHashKey, composer, keyHashUpdater);
               p_2.J(modifierKey, composer, rowModifier);
               q_2 buttonModifier = D0_2.j(companion, 48, 0.0F, 2);
               g0.e_2 buttonContent = g0.j_2.d(347316144, new PageButtonContent(state, 4), composer);
               // onBack is handed to u1_2.l together with label content from PageButtonContent
               // kind 4 in the current scheme.
               u1_2.l(this.onBack, buttonModifier, false, null, null, null, buttonContent, composer, 805306416, 508);
               // Two closes: first the row, then the outer column opened at the top of this
               // branch. Dropping either leaves the node groups unbalanced.
               composer.q(true);
               composer.q(true);
            } else {
               composer.X();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
