package app.plugin;

import S.U2_2;
import S.u1_2;

/**
 * Three toolbar parts share one class, picked by kind. Kind 0 and the default case each show a
 * button whose action is StateResetTask with code 3 or 2; kind 1 shows the manager's status message.
 */
public final class ToolbarContent implements T2.e_2 {
   public final int kind;
   public final PluginManager state;

   public ToolbarContent(PluginManager cache, int kind) {
      this.kind = kind;
      this.state = cache;
   }

   @Override
   public final Object e(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0:
            {
               W.G_2 composer = (W.G_2) composerArg;
               int flags = (Integer) flagsArg;
               // When U returns false the body is not emitted and X is called instead. The same
               // test guards every case.
               if (composer.U(flags & 1, (flags & 3) != 2)) {
                  PluginManager cache = this.state;
                  boolean changed = composer.i(cache);
                  Object rememberedSlot = composer.R();
                  // The StateResetTask action is rebuilt whenever the cache instance changes, so the
                  // button always acts on the current cache.
                  if (changed || rememberedSlot == W.j_2.a) {
                     rememberedSlot = new StateResetTask(cache, 3);
                     composer.n0(rememberedSlot);
                  }
                  u1_2.l((T2.a_2) rememberedSlot, null, false, null, null, null, WorkspaceKt.toolbarPrimaryContent, composer, 805306368, 510);
               } else {
                  composer.X();
               }
               return kotlin.Unit.INSTANCE;
            }
         case 1:
            {
               W.G_2 composer = (W.G_2) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.U(flags & 1, (flags & 3) != 2)) {
                  // Reads lastMessage on every pass, so the shown text is its current value.
                  U2_2.b((String) this.state.lastMessage.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142);
               } else {
                  composer.X();
               }
               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               W.G_2 composer = (W.G_2) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.U(flags & 1, (flags & 3) != 2)) {
                  PluginManager cache = this.state;
                  boolean changed = composer.i(cache);
                  Object rememberedSlot = composer.R();
                  if (changed || rememberedSlot == W.j_2.a) {
                     rememberedSlot = new StateResetTask(cache, 2);
                     composer.n0(rememberedSlot);
                  }
                  u1_2.l((T2.a_2) rememberedSlot, null, false, null, null, null, WorkspaceKt.toolbarSecondaryContent, composer, 805306368, 510);
               } else {
                  composer.X();
               }
               return kotlin.Unit.INSTANCE;
            }
      }
   }
}
