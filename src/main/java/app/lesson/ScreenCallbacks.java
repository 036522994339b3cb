/*
 * Bundles five single-argument UI callbacks in one Function1, with $variant choosing which body
 * invoke runs and three untyped fields holding what each body needs. Variants 0 and 1 set up
 * DisposableEffect work, variants 2 and 3 toggle a teaching or style skill, and variant 4 fills a
 * LazyColumn with page items. Variants 0 and 4 come from dedicated constructors, while the others
 * need the four-argument one.
 */
package app.lesson;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import app.compose.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import java.util.IdentityHashMap;
import java.util.List;

import app.editor2.DayListKeys;
import app.editor2.NoteEditor;
import app.editor2.PageListContent;
import app.lifecycle.ContextLifecycleObserver;
import app.ui.compose.DisposableEffectHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenCallbacks implements Function1 {
   // selects which callback body invoke runs
   public final int $variant;
   public final Object $assistantState;
   public final Object $extra;
   public final Object $state;

   /**
    * General constructor taking any variant number. It types state as MutableState, so only the
    * three-argument List constructor supplies the List that the default body casts $state to.
    */
   public ScreenCallbacks(Object assistantState, Object extra, MutableState state, int variant) {
      this.$variant = variant;
      this.$assistantState = assistantState;
      this.$extra = extra;
      this.$state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.$variant) {
         case 0: {
            NoteEditor viewModel = (NoteEditor) this.$assistantState;
            MutableState state = (MutableState) this.$state;
            IdentityHashMap map = (IdentityHashMap) this.$extra;
            U2.j_2.f("$this$DisposableEffect", (DisposableEffectScope) arg);
            // The new dispatcher is stored on the editor's assistantSession and also handed to the
            // returned handle, so both refer to the same instance.
            TouchEventDispatcher dispatcher = viewModel.assistantSession = new TouchEventDispatcher((androidx.compose.runtime.MutableState) state, map, 1);
            return new DisposableEffectHandle(10, viewModel, dispatcher);
         }
         case 1: {
            LifecycleOwner owner = (LifecycleOwner) this.$assistantState;
            Context context = (Context) this.$extra;
            MutableState state = (MutableState) this.$state;
            DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) arg;
            U2.j_2.f("$this$DisposableEffect", $this$DisposableEffect);
            ContextLifecycleObserver observer = new ContextLifecycleObserver($this$DisposableEffect, context, state);
            // The observer is registered at once, and the handle receives the same owner and
            // observer instances.
            owner.getLifecycle().addObserver(observer);
            return new DisposableEffectHandle(12, owner, observer);
         }
         case 2: {
            TeachingSkillInfo skill = (TeachingSkillInfo) this.$assistantState;
            TeachingSkillRepository repository = (TeachingSkillRepository) this.$extra;
            MutableState state = (MutableState) this.$state;
            // arg must be a non-null Boolean, since it is unboxed. Cases 2 and 3 differ only in
            // the "teaching" or "style" kind and in where the id and name passed to toggleSkill
            // come from.
            boolean enabled = (Boolean) arg;
            PluginParser.toggleSkill(repository, state, "teaching", skill.id, skill.name, enabled);
            return Unit.INSTANCE;
         }
         case 3: {
            TeachingStyleSkill style = (TeachingStyleSkill) this.$assistantState;
            TeachingSkillRepository repository = (TeachingSkillRepository) this.$extra;
            MutableState state = (MutableState) this.$state;
            boolean enabled = (Boolean) arg;
            PluginParser.toggleSkill(repository, state, "style", style.id, style.name, enabled);
            return Unit.INSTANCE;
         }
         default: {
            List items = (List) this.$state;
            NoteEditor viewModel = (NoteEditor) this.$assistantState;
            Function0 onAction = (Function0) this.$extra;
            LazyListScope $this$LazyColumn = (LazyListScope) arg;
            U2.j_2.f("$this$LazyColumn", $this$LazyColumn);
            // The count is taken once here, so the LazyColumn gets the list size as it stood when
            // this callback ran.
            int size = items.size();
            DayListKeys itemLookup = new DayListKeys(items, 11);
            PageListContent content = new PageListContent(1, (T2.a_2) onAction, items, viewModel);
            $this$LazyColumn.items(size, null, itemLookup, new g0.e_2(802480018, content, true));
            return Unit.INSTANCE;
         }
      }
   }

   public ScreenCallbacks(List items, NoteEditor viewModel, Function0 onAction) {
      this.$variant = 4;
      this.$state = items;
      this.$assistantState = viewModel;
      this.$extra = onAction;
   }

   /**
    * Variant 0 constructor; $extra gets the IdentityHashMap that is passed to the new
    * TouchEventDispatcher.
    */
   public ScreenCallbacks(NoteEditor viewModel, MutableState state, IdentityHashMap map) {
      this.$variant = 0;
      this.$assistantState = viewModel;
      this.$state = state;
      this.$extra = map;
   }
}
