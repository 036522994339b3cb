/*
 * Runs a one-shot coroutine body that, while the controller reports generation and the
 * "paperlab.assistant" plugin is enabled, opens the assistant on the current canvas page. The body
 * finds the page and picks a selection rectangle from one of its LessonItems, or a default region.
 * It hands that rectangle and every captured editor state to AiReplyParserKt.applyEditorState,
 * then records the "ai" mode, raises selectionFlag and calls markHandled. m copies every captured
 * value into a fresh instance bound to a new completion, and e builds that copy and runs its body
 * at once, so the body never suspends.
 */
package app.lesson;

import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class LessonAiCoroutine extends L2.i_2 implements T2.e_2 {
   /**
    * Passed through to applyEditorState untouched; as an IdentityHashMap it matches keys by
    * reference rather than by equals.
    */
   public final IdentityHashMap viewCache;
   public final ConversationStore controller;
   public final W.Z_2 renderState;
   public final W.Z_2 loadingState;
   public final TemplateState pendingRequests;
   public final NoteEditor appContext;
   public final W.Z_2 layoutState;
   public final TemplateState retryCount;
   public final TemplateState extraState2;
   public final W.Z_2 redoState;
   public final TemplateState lastError;
   public final W.Z_2 dirtyFlag;
   public final W.Z_2 modeState;
   public final W.Z_2 saveState;
   public final W.Z_2 exportState;
   public final Document sessions;
   public final W.Z_2 selectionFlag;
   public final TemplateState extraState;
   public final W.Z_2 documentState;
   public final W.Z_2 readyFlag;
   public final TemplateState pendingQueue;
   public final W.Z_2 undoState;
   public final W.Z_2 pendingState;
   public final W.Z_2 importState;

   /**
    * Takes the completion last, and m must pass every captured value back in this same parameter
    * order. Many neighbouring parameters share the type W.Z_2 or TemplateState, so a swap would
    * still compile.
    */
   public LessonAiCoroutine(ConversationStore controller, NoteEditor appContext, Document sessions, W.Z_2 pendingState, W.Z_2 modeState, W.Z_2 loadingState, TemplateState pendingQueue, TemplateState pendingRequests, TemplateState lastError, TemplateState retryCount, W.Z_2 documentState, W.Z_2 layoutState, W.Z_2 renderState, W.Z_2 exportState, W.Z_2 importState, W.Z_2 saveState, W.Z_2 undoState, W.Z_2 redoState, W.Z_2 selectionFlag, W.Z_2 dirtyFlag, W.Z_2 readyFlag, TemplateState extraState, TemplateState extraState2, IdentityHashMap viewCache, J2.c_2 completion) {
      super(2, completion);
      this.controller = controller;
      this.appContext = appContext;
      this.sessions = sessions;
      this.pendingState = pendingState;
      this.modeState = modeState;
      this.loadingState = loadingState;
      this.pendingQueue = pendingQueue;
      this.pendingRequests = pendingRequests;
      this.lastError = lastError;
      this.retryCount = retryCount;
      this.documentState = documentState;
      this.layoutState = layoutState;
      this.renderState = renderState;
      this.exportState = exportState;
      this.importState = importState;
      this.saveState = saveState;
      this.undoState = undoState;
      this.redoState = redoState;
      this.selectionFlag = selectionFlag;
      this.dirtyFlag = dirtyFlag;
      this.readyFlag = readyFlag;
      this.extraState = extraState;
      this.extraState2 = extraState2;
      this.viewCache = viewCache;
   }

   @Override
   public final Object p(Object result) {
      Object suspended = K2.a_2.COROUTINE_SUSPENDED;
      a.a_2.Z(result);
      // All three parts must hold: generation is in progress, the plugin is enabled, and either
      // there is no pending value or U2.j_2.b returns false for the mode and "ai". Otherwise the
      // body returns Unit with no change.
      if (this.controller.isGenerating() && this.appContext.pluginManager.isEnabled("paperlab.assistant") && (this.pendingState.getValue() == null || !U2.j_2.b((String)this.modeState.getValue(), "ai"))) {
         // The page comes from sessions.pages at the canvas's current page index through
         // G2.o_2.Z0; a null result skips all work, including markHandled.
         ItemGroup page = (ItemGroup)G2.o_2.Z0(this.sessions.pages, this.appContext.canvasState.currentPageIndex());
         if (page != null) {
            Iterable items = page.items;
            ArrayList lessonItems = new ArrayList<>();
            // Only LessonItem entries are kept, in page order; every other item kind is ignored.
            for (Object item : items) {
               if (item instanceof LessonItem) {
                  lessonItems.add(item);
               }
            }

            LessonItem box = (LessonItem)G2.o_2.Y0(lessonItems);
            Rect2 selection;
            // The fallback runs both when no LessonItem was picked and when the picked one has a
            // null rect. For a 1000 by 800 page, the raw Rect2 is (100, 80, 800, 400) before
            // clampSelectionToBounds receives it together with 1000 and 800.
            if (box == null || (selection = box.rect) == null) {
               // default to a region in the upper middle of the page
               double width;
               double height;
               selection = AiReplyParserKt.clampSelectionToBounds(new Rect2((width = page.width) * 0.1, (height = page.height) * 0.1, width * 0.8, height * 0.5), width, height);
            }

            // Runs before the mode and selection flag are written, so applyEditorState sees their
            // earlier values. The page and the chosen selection follow the captured states, with
            // null, false and null as the trailing arguments.
            AiReplyParserKt.applyEditorState(this.controller, this.loadingState, this.pendingQueue, this.pendingRequests, this.lastError, this.retryCount, this.documentState, this.layoutState, this.renderState, this.exportState, this.importState, this.pendingState, this.saveState, this.undoState, this.redoState, this.selectionFlag, this.dirtyFlag, this.readyFlag, this.extraState, this.extraState2, this.modeState, this.sessions, this.appContext, this.viewCache, page, selection, null, false, null);
            // The "ai" written here is the value the mode part of the entry test reads on a later
            // run.
            this.modeState.setValue("ai");
            this.selectionFlag.setValue(Boolean.TRUE);
            this.controller.markHandled();
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final J2.c_2 m(J2.c_2 completion, Object value) {
      return new LessonAiCoroutine(this.controller, this.appContext, this.sessions, this.pendingState, this.modeState, this.loadingState, this.pendingQueue, this.pendingRequests, this.lastError, this.retryCount, this.documentState, this.layoutState, this.renderState, this.exportState, this.importState, this.saveState, this.undoState, this.redoState, this.selectionFlag, this.dirtyFlag, this.readyFlag, this.extraState, this.extraState2, this.viewCache, completion);
   }

   @Override
   public final Object e(Object scope, Object completion) {
      e3.u_2 coroutineScope = (e3.u_2) scope;
      // e never reuses this instance: it builds a copy through m and runs that copy's p with Unit.
      LessonAiCoroutine coroutine = (LessonAiCoroutine) this.m((J2.c_2) completion, coroutineScope);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.p(unit);
      return unit;
   }
}
