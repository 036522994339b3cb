/*
 * Sets how the system bars of the window that holds a view are drawn, to suit a ColorScheme.
 * PolicyScreenContent creates it with kind 0 and passes it to p_2.j, and every kind takes the same
 * steps. It reaches the window through the view's parent, picks a controller class by Android SDK
 * level, and passes the inverse of isDark to both calls on that controller.
 */
package app.consent;

import kotlin.Unit;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import color.scheme.ColorScheme;

import n1.r;
import n1.t_2;

import z1.T_2;
import z1.U_2;
import z1.V_2;

public final class WindowStyleEffect implements T2.a_2 {
   public final int kind;
   public final ColorScheme state;
   public final View view;

   public WindowStyleEffect(View view, ColorScheme state, int kind) {
      this.kind = kind;
      this.view = view;
      this.state = state;
   }

   // Updates the window's system bar appearance from the color scheme.
   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            View view = this.view;
            ViewParent parent = view.getParent();
            t_2 windowProvider;
            // Without a t_2 parent, or when its H window is null, the effect changes nothing and
            // still returns Unit.
            if (parent instanceof t_2) {
               windowProvider = (t_2)parent;
            } else {
               windowProvider = null;
            }

            if (windowProvider != null) {
               Window window = ((r)windowProvider).H;
               if (window != null) {
                  z1.i_2 keyboardController = new z1.i_2(view);
                  int sdk = Build.VERSION.SDK_INT;
                  y4.a_2 controller;
                  // SDK 35 and up uses V_2, 30 to 34 uses U_2, and anything older uses T_2.
                  if (sdk >= 35) {
                     controller = new V_2(window, keyboardController);
                  } else if (sdk >= 30) {
                     controller = new U_2(window, keyboardController);
                  } else {
                     controller = new T_2(window, keyboardController);
                  }

                  ColorScheme state = this.state;
                  // A dark scheme passes false to both d and c, a light scheme passes true.
                  controller.d(!state.isDark);
                  controller.c(!state.isDark);
               }
            }

            return Unit.INSTANCE;
         }
         // Repeats the kind 0 steps one for one, so any other kind behaves the same.
         default: {
            View view = this.view;
            ViewParent parent = view.getParent();
            t_2 windowProvider;
            if (parent instanceof t_2) {
               windowProvider = (t_2)parent;
            } else {
               windowProvider = null;
            }

            if (windowProvider != null) {
               Window window = ((r)windowProvider).H;
               if (window != null) {
                  z1.i_2 keyboardController = new z1.i_2(view);
                  int sdk = Build.VERSION.SDK_INT;
                  y4.a_2 controller;
                  if (sdk >= 35) {
                     controller = new V_2(window, keyboardController);
                  } else if (sdk >= 30) {
                     controller = new U_2(window, keyboardController);
                  } else {
                     controller = new T_2(window, keyboardController);
                  }

                  ColorScheme state = this.state;
                  controller.d(!state.isDark);
                  controller.c(!state.isDark);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
