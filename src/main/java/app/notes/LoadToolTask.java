/*
 * Holds one of two deferred actions over a shared set of captured values, and
 * $explicitGroupsComposable picks which one a() runs. After the second constructor, a() passes the
 * loading callback, source, request and size states, progress and app state to
 * NotebookShareKt.startLoad, together with a NoteSaveTask built from the rest. After the first
 * constructor, a() reads the lesson item's teaching tool, applies it through LessonScreenKt and
 * the conversation store, and updates several flags. If any of those steps throws, a toast is
 * shown. The two cases reuse the same fields with different types, so the field names do not
 * describe what the fields hold.
 */
package app.notes;

import W.Z_2;
import W.f0_2;

import android.content.Context;
import android.widget.Toast;

import app.lesson.AssistantArtifact;
import app.lesson.ConversationStore;
import app.lesson.LessonScreenKt;
import app.lesson.TeachingToolReader;
import app.lesson.TemplateState;

import app.notes.model.LessonItem;

public final class LoadToolTask implements T2.a_2 {
   public final Object $appState;
   public final Object $archive;
   public final Object $canInteract;
   public final Object $canvasBitmap;
   public final Object $card;
   public final Object $canvasSize;
   public final Z_2 $cards;
   public final Z_2 $dialog;
   public final Z_2 $doodleStrokes;
   public final Z_2 $error;
   /**
    * The first constructor sets this to 1 and the second sets it to 0; a() treats 0 as the load
    * case and any other value as the teaching-tool case.
    */
   public final int $explicitGroupsComposable;
   public final Object $loading;
   public final Z_2 $notes;
   public final Z_2 $onDismiss;
   public final Object $pendingAttachments;
   public final Z_2 $showSearch;
   public final Z_2 $sort;
   public final Object $sourceDocument;
   public final Object $toolRequest;
   public final Z_2 $canvasHtml;
   public final Z_2 $isShared;
   public final Z_2 $isSending;
   public final Z_2 $currentNoteId;
   public final Z_2 $error$delegate;

   /**
    * Each parameter lands in a field named for some other value, for example loading goes to
    * $onDismiss and ctx to $canvasSize. The default case of a() reads the fields back by this same
    * mapping, so a change here must be matched there.
    */
   public LoadToolTask(LessonItem item, ConversationStore api, Context ctx, Z_2 loading, Z_2 file, TemplateState title, TemplateState content, TemplateState error, Z_2 isWorking, Z_2 notes, Z_2 interactive, TemplateState card, Z_2 showSearch, Z_2 sort, Z_2 archive, Z_2 cards, Z_2 doodleStrokes, Z_2 appState, TemplateState canvasBitmap, TemplateState dialog, Z_2 canInteract, Z_2 pendingAttachments, TemplateState sourceDocument) {
      this.$explicitGroupsComposable = 1;
      this.$card = item;
      this.$archive = api;
      this.$canvasSize = ctx;
      this.$onDismiss = loading;
      this.$error = file;
      this.$toolRequest = title;
      this.$canvasBitmap = content;
      this.$pendingAttachments = error;
      this.$showSearch = isWorking;
      this.$sort = notes;
      this.$doodleStrokes = interactive;
      this.$canInteract = card;
      this.$canvasHtml = showSearch;
      this.$dialog = sort;
      this.$cards = archive;
      this.$isShared = cards;
      this.$isSending = doodleStrokes;
      this.$notes = appState;
      this.$appState = canvasBitmap;
      this.$loading = dialog;
      this.$currentNoteId = canInteract;
      this.$error$delegate = pendingAttachments;
      this.$sourceDocument = sourceDocument;
   }

   /**
    * Stores values for case 0. Here $canvasSize, $loading and $appState hold a Z_2, a T2.c_2 and
    * an f0_2, which are not the types the first constructor puts in them.
    */
   public LoadToolTask(TaskProgress progress, app.sync.DeviceSession repository, Z_2 onDismiss, Z_2 error, Z_2 showSearch, Z_2 sort, Z_2 doodleStrokes, Z_2 canvasHtml, Z_2 dialog, Z_2 cards, Z_2 isShared, f0_2 canvasBitmap, Z_2 isSending, Z_2 notes, Z_2 currentNoteId, Z_2 errorState, f0_2 pendingAttachments, f0_2 canInteract, Z_2 canvasSize, T2.c_2 loading, e3.u_2 sourceDocument, Z_2 toolRequest, f0_2 appState) {
      this.$explicitGroupsComposable = 0;
      this.$card = progress;
      this.$archive = repository;
      this.$onDismiss = onDismiss;
      this.$error = error;
      this.$showSearch = showSearch;
      this.$sort = sort;
      this.$doodleStrokes = doodleStrokes;
      this.$canvasHtml = canvasHtml;
      this.$dialog = dialog;
      this.$cards = cards;
      this.$isShared = isShared;
      this.$canvasBitmap = canvasBitmap;
      this.$isSending = isSending;
      this.$notes = notes;
      this.$currentNoteId = currentNoteId;
      this.$error$delegate = errorState;
      this.$pendingAttachments = pendingAttachments;
      this.$canInteract = canInteract;
      this.$canvasSize = canvasSize;
      this.$loading = loading;
      this.$sourceDocument = sourceDocument;
      this.$toolRequest = toolRequest;
      this.$appState = appState;
   }

   @Override
   public final Object a() {
      switch (this.$explicitGroupsComposable) {
      case 0: {
         TaskProgress progress = (TaskProgress) this.$card;
         app.sync.DeviceSession repository = (app.sync.DeviceSession) this.$archive;
         f0_2 canvasBitmap = (f0_2) this.$canvasBitmap;
         f0_2 pendingAttachments = (f0_2) this.$pendingAttachments;
         f0_2 canInteract = (f0_2) this.$canInteract;
         Z_2 canvasSize = (Z_2) this.$canvasSize;
         // The same progress object goes both to startLoad and into the NoteSaveTask, whose last
         // argument is null. The casts above only hold for objects built by the second
         // constructor.
         NotebookShareKt.startLoad((T2.c_2) this.$loading, (e3.u_2) this.$sourceDocument, (Z_2) this.$toolRequest, canvasSize, progress, (f0_2) this.$appState,
            new NoteSaveTask(progress, repository, this.$onDismiss, this.$error, this.$showSearch, this.$sort, this.$doodleStrokes, this.$canvasHtml, this.$dialog,
               this.$cards, this.$isShared, canvasBitmap, this.$isSending, this.$notes, this.$currentNoteId, this.$error$delegate, pendingAttachments, canInteract,
               canvasSize, null));
         return kotlin.Unit.INSTANCE;
      }
      default: {
         LessonItem item = (LessonItem) this.$card;
         ConversationStore api = (ConversationStore) this.$archive;
         Context context = (Context) this.$canvasSize;
         Z_2 file = this.$error;
         TemplateState title = (TemplateState) this.$toolRequest;
         TemplateState content = (TemplateState) this.$canvasBitmap;
         TemplateState error = (TemplateState) this.$pendingAttachments;
         Z_2 isWorking = this.$showSearch;
         Z_2 notes = this.$sort;
         Z_2 interactive = this.$doodleStrokes;
         TemplateState card = (TemplateState) this.$canInteract;
         Z_2 showSearch = this.$canvasHtml;
         Z_2 sort = this.$dialog;
         Z_2 archive = this.$cards;
         Z_2 cards = this.$isShared;
         Z_2 doodleStrokes = this.$isSending;
         Z_2 appState = this.$notes;
         TemplateState canvasBitmap = (TemplateState) this.$appState;
         TemplateState dialog = (TemplateState) this.$loading;
         Z_2 canInteract = this.$currentNoteId;
         Z_2 pendingAttachments = this.$error$delegate;
         TemplateState sourceDocument = (TemplateState) this.$sourceDocument;
         // This flag is cleared before the try, so it stays false even when reading the tool
         // fails.
         LessonScreenKt.setBoolState(this.$onDismiss, false);
         // Open the item's teaching tool; if it cannot be read, the current work is kept.
         try {
            AssistantArtifact artifact = TeachingToolReader.read(item.title, item.html);
            // This call is inside the try, so if any later step throws, the states already changed
            // keep their new values and the toast still appears.
            LessonScreenKt.applyDocument$default(api, file, title, content, error, isWorking, notes, interactive, card, showSearch, sort, archive, cards,
               doodleStrokes, appState, canvasBitmap, dialog, canInteract, pendingAttachments, item.rect, null, item, 1048576);
            pendingAttachments.setValue("ai");
            Boolean yes = Boolean.TRUE;
            canInteract.setValue(yes);
            // The artifact is stored under api.currentId() as read at this point, after
            // applyDocument$default has run.
            api.setArtifact(artifact, api.currentId());
            String artifactTitle = artifact.title;
            String artifactContent = artifact.html;
            // The card result carries the title and html from the artifact returned by
            // TeachingToolReader.read, not the item's own fields.
            card.setResult(new F2.h_2(artifactTitle, artifactContent));
            sourceDocument.setVisible(true);
            appState.setValue(yes);
            Boolean no = Boolean.FALSE;
            cards.setValue(no);
            doodleStrokes.setValue(no);
         } catch (Exception e) {
            String message = e.getMessage();
            // Toast length 1 is Toast.LENGTH_LONG. A non-null message is passed through c3.g_2.U0
            // with 180 before it is shown, and a null message shows the fixed text instead.
            Toast.makeText(context,
                  message != null ? c3.g_2.U0(180, message)
                  : "\u65e0\u6cd5\u8bfb\u53d6\u6559\u5177\uff0c\u539f\u4f5c\u54c1\u5df2\u4fdd\u7559", 1)
                  .show();
         }
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
