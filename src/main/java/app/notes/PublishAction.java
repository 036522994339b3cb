/*
 * Either starts publishing a note or raises a dialog flag, depending on the account session
 * captured at construction. With an active session, a() builds a PublishNote from the repository,
 * title, content, JSON object and the title and category states. It hands that task to
 * NotebookShareKt.startLoad with the draft callback, canvasHtml, error and busy states, progress
 * and attempt state. Otherwise it sets the dialog state to true through setBoolState2 and starts
 * nothing.
 */
package app.notes;

import W.Z_2;
import W.f0_2;

import org.json.JSONObject;

public final class PublishAction implements T2.a_2 {
   public final app.sync.AccountSession $attachmentUploader;
   public final e3.u_2 $canvasHtml;
   public final f0_2 $categoryState$delegate;
   public final String $content;
   /**
    * Despite its name, this holds the JSONObject given as currentNoteId, and it is only forwarded
    * to PublishNote.
    */
   public final JSONObject $currentNoteId;
   public final T2.c_2 $draft;
   public final Z_2 $error$delegate;
   public final Z_2 $busy$delegate;
   public final TaskProgress $progress;
   public final f0_2 $attempt$delegate;
   public final Z_2 $dialog$delegate;
   public final app.sync.DeviceSession $repository;
   public final String $title;
   public final Z_2 $titleState$delegate;

   public PublishAction(app.sync.DeviceSession repository, String title, String content, JSONObject currentNoteId, Z_2 titleState, f0_2 categoryState, T2.c_2 draft, e3.u_2 canvasHtml, Z_2 error, Z_2 busy, TaskProgress progress, f0_2 attempt, app.sync.AccountSession attachmentUploader, Z_2 dialog) {
      this.$repository = repository;
      this.$title = title;
      this.$content = content;
      this.$currentNoteId = currentNoteId;
      this.$titleState$delegate = titleState;
      this.$categoryState$delegate = categoryState;
      this.$draft = draft;
      this.$canvasHtml = canvasHtml;
      this.$error$delegate = error;
      this.$busy$delegate = busy;
      this.$progress = progress;
      this.$attempt$delegate = attempt;
      this.$attachmentUploader = attachmentUploader;
      this.$dialog$delegate = dialog;
   }

   @Override
   public final Object a() {
      app.sync.AccountSession session = this.$attachmentUploader;
      // A null session takes the same path as an inactive one: no task is started.
      if (session != null && session.isActive()) {
         // The trailing null fills PublishNote's last slot, and every a() call that passes the
         // check builds a new task.
         PublishNote task = new PublishNote(
            this.$repository,
            this.$title,
            this.$content,
            this.$currentNoteId,
            this.$titleState$delegate,
            this.$categoryState$delegate,
            null);
         NotebookShareKt.startLoad(this.$draft, this.$canvasHtml, this.$error$delegate, this.$busy$delegate, this.$progress, this.$attempt$delegate, task);
      } else {
         NotebookShareKt.setBoolState2(this.$dialog$delegate, true);
      }

      return kotlin.Unit.INSTANCE;
   }
}
