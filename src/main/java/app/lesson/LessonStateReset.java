/*
 * Resets lesson and assistant UI state according to whether the "paperlab.assistant" and
 * "paperlab.lesson" plugins are present. It is a coroutine lambda with two variants that share one
 * set of fields. Each call to invoke builds a fresh copy through m, then runs its body once
 * through p, which never suspends and returns Unit. Both variants stop chat generation, cancel the
 * idle callback and the now-playing job, hide the nav tracker and clear state when a plugin is
 * missing. Variant 0 reads a nullable plugin manager and runs a reset callback when the assistant
 * plugin is missing; variant 1 reads the page renderer and also clears editor loading and ime
 * visibility.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import app.editor2.NoteEditor;
import app.plugin.PluginManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Both constructors fill the same fields. The variant each one sets decides whether
 * $imeVisible$delegate holds a Function0 or a MutableState, and m and p cast it to match.
 */
public final class LessonStateReset extends L2.i_2 implements Function2<Object, Object, Object> {
   // 0 and 1: built for a NoteEditor (with a reset callback, or with the ime state)
   public final int variant;
   public final ConversationStore $chatPanelState;
   /**
    * Its callback field is detached and cancelled on reset.
    */
   public final TemplateState $idleTickJob;
   // variant 0 holds a reset callback here, variant 1 a MutableState
   public final Object $imeVisible$delegate;
   public final MutableState $lastAnswer$delegate;
   public final MutableState $lastPageIds$delegate;
   public final MutableState $lastRequestType$delegate;
   public final MutableState $lastTeaching$delegate;
   public final TemplateState $navMissTracker;
   /**
    * Its scope Job is cancelled and set to null on reset.
    */
   public final TemplateState $nowPlayingHolder;
   /**
    * Its loading flag lets the reset run while the assistant plugin is present, provided the
    * lesson plugin is missing.
    */
   public final TemplateState $playbackRepeat;
   public final TemplateState $routePlayer;
   public final MutableState $selectedLessonId$delegate;
   public final MutableState $showPageManager$delegate;
   public final MutableState $showSettings$delegate;
   public final TemplateState $teachingTtsEnabled;
   /**
    * Holds a NoteEditor in both variants; variant 0 reads its pluginManager, variant 1 its
    * pageRenderer.
    */
   public final Object $vm;

   /**
    * Builds variant 1. imeVisible comes last and is stored in $imeVisible$delegate as a
    * MutableState, which p sets to false when the lesson plugin is missing.
    */
   public LessonStateReset(NoteEditor vm, ConversationStore chatPanelState, TemplateState playbackRepeat, TemplateState idleTickJob, TemplateState nowPlayingHolder, TemplateState navMissTracker, TemplateState teachingTtsEnabled, MutableState showPageManager, MutableState showSettings, MutableState lastTeaching, MutableState lastPageIds, MutableState lastAnswer, MutableState lastRequestType, TemplateState routePlayer, MutableState selectedLessonId, MutableState imeVisible, Continuation completion) {
      super(2, completion);
      this.variant = 1;
      this.$vm = vm;
      this.$chatPanelState = chatPanelState;
      this.$playbackRepeat = playbackRepeat;
      this.$idleTickJob = idleTickJob;
      this.$nowPlayingHolder = nowPlayingHolder;
      this.$navMissTracker = navMissTracker;
      this.$teachingTtsEnabled = teachingTtsEnabled;
      this.$showPageManager$delegate = showPageManager;
      this.$showSettings$delegate = showSettings;
      this.$lastTeaching$delegate = lastTeaching;
      this.$lastPageIds$delegate = lastPageIds;
      this.$lastAnswer$delegate = lastAnswer;
      this.$lastRequestType$delegate = lastRequestType;
      this.$routePlayer = routePlayer;
      this.$selectedLessonId$delegate = selectedLessonId;
      this.$imeVisible$delegate = imeVisible;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int variant = this.variant;
      // m ignores its second argument, so the scope has no effect on the new instance.
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (variant) {
         case 0: {
            LessonStateReset lambda = (LessonStateReset) m(continuation, coroutineScope);
            Unit unit = Unit.INSTANCE;
            lambda.p(unit);
            return unit;
         }
         default: {
            LessonStateReset lambda = (LessonStateReset) m(continuation, coroutineScope);
            Unit unit = Unit.INSTANCE;
            lambda.p(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation m(Continuation completion, Object value) {
      switch (this.variant) {
         case 0: {
            NoteEditor session = (NoteEditor) this.$vm;
            Function0 resetCallback = (Function0) this.$imeVisible$delegate;
            TemplateState routePlayer = this.$routePlayer;
            MutableState selectedLessonId = this.$selectedLessonId$delegate;
            return new LessonStateReset(session, this.$chatPanelState, resetCallback, this.$playbackRepeat, this.$idleTickJob, this.$nowPlayingHolder, this.$navMissTracker, this.$teachingTtsEnabled, this.$showPageManager$delegate, this.$showSettings$delegate, this.$lastTeaching$delegate, this.$lastPageIds$delegate, this.$lastAnswer$delegate, this.$lastRequestType$delegate, routePlayer, selectedLessonId, completion);
         }
         default: {
            NoteEditor vm = (NoteEditor) this.$vm;
            MutableState imeVisible = (MutableState) this.$imeVisible$delegate;
            return new LessonStateReset(vm, this.$chatPanelState, this.$playbackRepeat, this.$idleTickJob, this.$nowPlayingHolder, this.$navMissTracker, this.$teachingTtsEnabled, this.$showPageManager$delegate, this.$showSettings$delegate, this.$lastTeaching$delegate, this.$lastPageIds$delegate, this.$lastAnswer$delegate, this.$lastRequestType$delegate, this.$routePlayer, this.$selectedLessonId$delegate, imeVisible, completion);
         }
      }
   }

   @Override
   public final Object p(Object result) {
      EmptyList emptyList = EmptyList.INSTANCE;
      switch (this.variant) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            NoteEditor session = (NoteEditor) this.$vm;
            PluginManager plugins = session.pluginManager;
            // A null plugin manager counts as having every plugin, so nothing is stopped. A
            // missing assistant plugin stops generation with false; otherwise a missing lesson
            // plugin stops it with true.
            if (plugins != null && !plugins.hasPlugin("paperlab.assistant")) {
               this.$chatPanelState.stopGeneration(false);
            } else {
               // The else branch also runs when the manager was null, so the re-read value needs
               // its own null check.
               PluginManager currentPlugins = session.pluginManager;
               if (currentPlugins != null && !currentPlugins.hasPlugin("paperlab.lesson")) {
                  this.$chatPanelState.stopGeneration(true);
               }
            }

            PluginManager assistantPlugins = session.pluginManager;
            // The body runs when the manager is non-null and lacks the assistant plugin, or when
            // playback is loading and a non-null manager lacks the lesson plugin; any break skips
            // to the lesson check below. Example: assistant present, lesson absent, loading true
            // means the body runs, but its assistant-only cleanup does not.
            reset: {
               if (assistantPlugins == null || assistantPlugins.hasPlugin("paperlab.assistant")) {
                  if (!this.$playbackRepeat.getLoading()) {
                     break reset;
                  }
                  PluginManager lessonPlugins = session.pluginManager;
                  if (lessonPlugins == null || lessonPlugins.hasPlugin("paperlab.lesson")) {
                     break reset;
                  }
               }

               // The callback is detached before cancel so the holder is already empty when cancel
               // runs; a null callback is simply dropped.
               Cancellable callback = this.$idleTickJob.callback;
               this.$idleTickJob.callback = null;
               if (callback != null) {
                  callback.cancel();
               }

               // The job is cancelled with no cause and the slot is cleared either way, so a later
               // reset finds nothing left to cancel.
               Job job = this.$nowPlayingHolder.scope;
               if (job != null) {
                  job.cancel(null);
               }

               this.$nowPlayingHolder.scope = null;
               this.$navMissTracker.setVisible(false);
               this.$teachingTtsEnabled.title.setValue("");

               PluginManager clearPlugins = session.pluginManager;
               // Only a missing assistant plugin clears chat busy state, closes the page manager
               // and settings, and forgets the last teaching. It also empties the three
               // last-request lists, then runs the reset callback held in $imeVisible$delegate.
               if (clearPlugins != null && !clearPlugins.hasPlugin("paperlab.assistant")) {
                  this.$chatPanelState.clearBusy();
                  this.$showPageManager$delegate.setValue(Boolean.FALSE);
                  this.$showSettings$delegate.setValue(null);
                  this.$lastTeaching$delegate.setValue(null);
                  this.$lastPageIds$delegate.setValue(emptyList);
                  this.$lastAnswer$delegate.setValue(emptyList);
                  this.$lastRequestType$delegate.setValue(emptyList);
                  ((Function0) this.$imeVisible$delegate).invoke();
               }
            }

            PluginManager finalPlugins = session.pluginManager;
            // Independent of the block above: a non-null manager without the lesson plugin drops
            // the route player's result and the selected lesson.
            if (finalPlugins != null && !finalPlugins.hasPlugin("paperlab.lesson")) {
               this.$routePlayer.setResult(null);
               this.$selectedLessonId$delegate.setValue(null);
            }

            return Unit.INSTANCE;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            NoteEditor vm = (NoteEditor) this.$vm;
            // Both locals read the same pageRenderer. There is no null check here, so it must be
            // set before this variant runs.
            PluginManager renderer = vm.pageRenderer;
            PluginManager pageRenderer = vm.pageRenderer;
            if (!renderer.hasPlugin("paperlab.assistant")) {
               this.$chatPanelState.stopGeneration(false);
            } else if (!pageRenderer.hasPlugin("paperlab.lesson")) {
               this.$chatPanelState.stopGeneration(true);
            }

            // Same gate as variant 0 without the null cases. Because && binds tighter than ||,
            // this reads as: no assistant plugin, or loading with no lesson plugin.
            if (!pageRenderer.hasPlugin("paperlab.assistant") || this.$playbackRepeat.getLoading() && !pageRenderer.hasPlugin("paperlab.lesson")) {
               Cancellable callback = this.$idleTickJob.callback;
               this.$idleTickJob.callback = null;
               if (callback != null) {
                  callback.cancel();
               }

               Job job = this.$nowPlayingHolder.scope;
               if (job != null) {
                  job.cancel(null);
               }

               this.$nowPlayingHolder.scope = null;
               this.$navMissTracker.setVisible(false);
               this.$teachingTtsEnabled.title.setValue("");

               // Beyond the resets variant 0 makes, this variant clears the editor's loading flag
               // when it is set, and runs no callback.
               if (!pageRenderer.hasPlugin("paperlab.assistant")) {
                  this.$chatPanelState.clearBusy();
                  this.$showPageManager$delegate.setValue(Boolean.FALSE);
                  this.$showSettings$delegate.setValue(null);
                  this.$lastTeaching$delegate.setValue(null);
                  this.$lastPageIds$delegate.setValue(emptyList);
                  this.$lastAnswer$delegate.setValue(emptyList);
                  this.$lastRequestType$delegate.setValue(emptyList);
                  if (vm.getLoading()) {
                     vm.clearLoading();
                  }
               }
            }

            // A missing lesson plugin also sets the ime state to false, which variant 0 leaves
            // untouched.
            if (!pageRenderer.hasPlugin("paperlab.lesson")) {
               this.$routePlayer.setResult(null);
               this.$selectedLessonId$delegate.setValue(null);
               ((MutableState) this.$imeVisible$delegate).setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Builds variant 0, storing the reset callback in $imeVisible$delegate as a Function0 that p
    * invokes.
    */
   public LessonStateReset(NoteEditor session, ConversationStore chatPanelState, Function0 resetCallback, TemplateState playbackRepeat, TemplateState idleTickJob, TemplateState nowPlayingHolder, TemplateState navMissTracker, TemplateState teachingTtsEnabled, MutableState showPageManager, MutableState showSettings, MutableState lastTeaching, MutableState lastPageIds, MutableState lastAnswer, MutableState lastRequestType, TemplateState routePlayer, MutableState selectedLessonId, Continuation completion) {
      super(2, completion);
      this.variant = 0;
      this.$vm = session;
      this.$chatPanelState = chatPanelState;
      this.$imeVisible$delegate = resetCallback;
      this.$playbackRepeat = playbackRepeat;
      this.$idleTickJob = idleTickJob;
      this.$nowPlayingHolder = nowPlayingHolder;
      this.$navMissTracker = navMissTracker;
      this.$teachingTtsEnabled = teachingTtsEnabled;
      this.$showPageManager$delegate = showPageManager;
      this.$showSettings$delegate = showSettings;
      this.$lastTeaching$delegate = lastTeaching;
      this.$lastPageIds$delegate = lastPageIds;
      this.$lastAnswer$delegate = lastAnswer;
      this.$lastRequestType$delegate = lastRequestType;
      this.$routePlayer = routePlayer;
      this.$selectedLessonId$delegate = selectedLessonId;
   }
}
