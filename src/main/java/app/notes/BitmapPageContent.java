/*
 * Lays out a note page whose width is $pageWidthFraction of scope.c() and whose height follows the
 * canvas aspect ratio, with lesson items placed over it. The constructor fixes the fraction,
 * canvas size, bitmap and item list, and d runs with the scope, composer and change flags. Inside
 * d, an outer box gets the scrollModifier and holds an inner box sized to the page. The inner box
 * receives the bitmap when it is non-null, then one child per item whose offset and size are
 * canvas values multiplied by scale. When the flag check fails, composer.X() runs instead and
 * nothing is built.
 */
package app.notes;

import K0.S_2;

import M0.G0_2;

import S.T_2;
import S.U_2;

import W.m0_2;

import android.graphics.Bitmap;

import app.geometry.Rect2;
import app.notes.model.LessonItem;

import java.util.List;

import o.z0_2;

import u.D0_2;

public final class BitmapPageContent implements T2.f_2 {
   public final Bitmap $bitmap;
   public final double $canvasHeight;
   public final double $canvasWidth;
   public final List $items;
   public final float $pageWidthFraction;

   public BitmapPageContent(float pageWidthFraction, double canvasHeight, double canvasWidth, Bitmap bitmap, List items) {
      this.$pageWidthFraction = pageWidthFraction;
      this.$canvasHeight = canvasHeight;
      this.$canvasWidth = canvasWidth;
      this.$bitmap = bitmap;
      this.$items = items;
   }

   @Override
   public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
      u.v_2 scope = (u.v_2) scopeArg;
      W.G_2 composer = (W.G_2) composerArg;
      int changed = (Integer) changedArg;
      U2.j_2.f("$this$BoxWithConstraints", scope);
      // Scope is only checked when neither bit 2 nor bit 4 is set yet; composer.g(scope) true adds
      // 4 and false adds 2, so one of the two bits is set afterwards.
      if ((changed & 6) == 0) {
         changed |= composer.g(scope) ? 4 : 2;
      }

      // Mask 0x13 keeps bits 1, 2 and 16, and the body is skipped only when bits 16 and 2 are set
      // and bit 1 is clear. For example, 18 or 22 masks to 18 and skips, while 20 masks to 16 and
      // 19 masks to 19, so both run.
      boolean shouldRun = (changed & 0x13) != 18;
      int forceFlag = changed & 1;
      G0_2 applier = composer.a;
      if (composer.U(forceFlag, shouldRun)) {
         // The page fills a fraction of the available width and keeps the canvas aspect ratio.
         float pageWidth = scope.c() * this.$pageWidthFraction;
         double canvasHeight = this.$canvasHeight;
         double canvasWidth = this.$canvasWidth;
         // With scope.c() at 500 and a fraction of 0.8, pageWidth is 400, and a canvas 1000 wide
         // and 1500 high gives pageHeight 1.5 * 400 = 600 and scale 0.4. A canvasWidth of 0 makes
         // both values non-finite.
         float pageHeight = (float) (canvasHeight / canvasWidth) * pageWidth;
         float scale = pageWidth / (float) canvasWidth;
         z0_2 scrollState = o.p_2.s(composer);
         m0.n_2 modifier = m0.n_2.a;
         m0.q_2 scrollModifier = o.p_2.t(modifier, scrollState, false);
         m0.i_2 alignment = m0.b_2.b;
         S_2 measurePolicy = u.q_2.d(alignment, false);
         int compositeKey = Long.hashCode(composer.T);
         m0_2 localMap = composer.m();
         m0.q_2 outerModifier = m0.a_2.c(composer, scrollModifier);
         M0.h_2.a.getClass();
         M0.f_2 nodeFactory = M0.g_2.b;
         // composer.S chooses between composer.l(nodeFactory) and composer.q0(), and the inner box
         // below repeats the same choice with the same nodeFactory.
         composer.g0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }

         M0.e_2 setMeasurePolicy = M0.g_2.f;
         W.p_2.J(setMeasurePolicy, composer, measurePolicy);
         M0.e_2 setLocalMap = M0.g_2.e;
         W.p_2.J(setLocalMap, composer, localMap);
         Integer boxedKey = compositeKey;
         M0.e_2 setCompositeKey = M0.g_2.g;
         W.p_2.J(setCompositeKey, composer, boxedKey);
         M0.d_2 setKeyHash = M0.g_2.h;
         W.p_2.F(composer, setKeyHash);
         M0.e_2 setModifier = M0.g_2.d;
         W.p_2.J(setModifier, composer, outerModifier);
         // The inner box is sized to exactly pageWidth by pageHeight, so items scaled by the same
         // factor line up with the page.
         m0.q_2 pageModifier = o.p_2.g(D0_2.h(D0_2.r(modifier, pageWidth), pageHeight), ((T_2) composer.k(U_2.a)).p, t0.z_2.b);
         S_2 pageMeasurePolicy = u.q_2.d(alignment, false);
         int pageKey = Long.hashCode(composer.T);
         m0_2 pageLocalMap = composer.m();
         m0.q_2 innerModifier = m0.a_2.c(composer, pageModifier);
         composer.g0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }

         W.p_2.J(setMeasurePolicy, composer, pageMeasurePolicy);
         W.p_2.J(setLocalMap, composer, pageLocalMap);
         E0.a_2.s(pageKey, composer, setCompositeKey, composer, setKeyHash);
         W.p_2.J(setModifier, composer, innerModifier);
         Bitmap bitmap = this.$bitmap;
         // The null and non-null branches each pair a d0 call, using their own key, with q(false),
         // and the bitmap is passed on only in the non-null branch.
         if (bitmap == null) {
            composer.d0(-1434012052);
            composer.q(false);
         } else {
            composer.d0(-1434012051);
            o.p_2.d(new t0.f_2(bitmap), "\u7b14\u8bb0\u9875\u9762", D0_2.c, null, null, composer, 432, 248);
            composer.q(false);
         }

         composer.d0(-1847371152);
         // $items is a raw List that is cast per element, so any element that is not a LessonItem
         // throws ClassCastException. With scale 0.4, a rect at 100, 200 that is 50 by 20 lands at
         // 40, 80 with size 20 by 8.
         for (LessonItem item : (List<LessonItem>) this.$items) {
            composer.b0(-1108753710, composer.I(item.html, item.rect));
            Rect2 position = item.rect;
            m0.q_2 offsetModifier = u.d_2.v(modifier, (float) position.x * scale, (float) position.y * scale);
            Rect2 size = item.rect;
            m0.q_2 itemModifier = D0_2.o(offsetModifier, (float) size.width * scale, (float) size.height * scale);
            boolean itemChanged = composer.i(item);
            // The first and third handlers are rebuilt when composer.i(item) returns true or the
            // stored slot holds W.j_2.a; otherwise the stored object is reused.
            Object firstHandler = composer.R();
            W.c_2 empty = W.j_2.a;
            if (itemChanged || firstHandler == empty) {
               firstHandler = new SettingsViewFactory(item, 0);
               composer.n0(firstHandler);
            }

            T2.c_2 firstCallback = (T2.c_2) firstHandler;
            // The second handler takes no item data, so it is created only when its slot holds
            // W.j_2.a, and a changed item does not replace it.
            Object secondHandler = composer.R();
            if (secondHandler == empty) {
               secondHandler = new k0.a_2(25);
               composer.n0(secondHandler);
            }

            T2.c_2 secondCallback = (T2.c_2) secondHandler;
            boolean itemChangedAgain = composer.i(item);
            Object thirdHandler = composer.R();
            if (itemChangedAgain || thirdHandler == empty) {
               thirdHandler = new SettingsViewFactory(item, 1);
               composer.n0(thirdHandler);
            }

            m1.i_2.a(firstCallback, itemModifier, secondCallback, (T2.c_2) thirdHandler, composer, 3072, 4);
            composer.q(false);
         }

         E0.a_2.v(composer, false, true, true);
      } else {
         composer.X();
      }

      return kotlin.Unit.INSTANCE;
   }
}
