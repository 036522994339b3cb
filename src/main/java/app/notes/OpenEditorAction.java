/*
 * Starts a load each time a() runs. It builds a CommentPoster from the JSON object, progress,
 * device session, item id and several state holders. It then passes that task to
 * NotebookShareKt.startLoad, together with the dismiss callback, draft, error and canvasHtml
 * states, progress and the preview state. The same TaskProgress instance reaches both the task and
 * startLoad, and every call creates a new CommentPoster.
 */
package app.notes;

import W.Z_2;
import W.f0_2;

import org.json.JSONObject;

public final class OpenEditorAction implements T2.a_2 {
   public final e3.u_2 $draft;
   public final TaskProgress $editor;
   public final Z_2 $error$delegate;
   public final app.sync.DeviceSession $item;
   public final String $itemId;
   public final JSONObject $json;
   public final Z_2 $jsonState$delegate;
   public final f0_2 $jsonValue$delegate;
   public final Z_2 $loading;
   public final Z_2 $loading1;
   public final Z_2 $loading2;
   public final T2.c_2 $onDismiss;
   public final Z_2 $titleState$delegate;
   public final Z_2 $canvasHtml;
   public final f0_2 $canvasPreview;

   public OpenEditorAction(JSONObject json, TaskProgress editor, app.sync.DeviceSession item, String itemId, Z_2 titleState, Z_2 loading1, Z_2 loading2, Z_2 jsonState, Z_2 loading, f0_2 jsonValue, T2.c_2 onDismiss, e3.u_2 draft, Z_2 error, Z_2 canvasHtml, f0_2 canvasPreview) {
      this.$json = json;
      this.$editor = editor;
      this.$item = item;
      this.$itemId = itemId;
      this.$titleState$delegate = titleState;
      this.$loading1 = loading1;
      this.$loading2 = loading2;
      this.$jsonState$delegate = jsonState;
      this.$loading = loading;
      this.$jsonValue$delegate = jsonValue;
      this.$onDismiss = onDismiss;
      this.$draft = draft;
      this.$error$delegate = error;
      this.$canvasHtml = canvasHtml;
      this.$canvasPreview = canvasPreview;
   }

   @Override
   public final Object a() {
      // The last argument is null, and the ten captured values go in the same order in which the
      // constructor stored them.
      CommentPoster task = new CommentPoster(
         this.$json,
         this.$editor,
         this.$item,
         this.$itemId,
         this.$titleState$delegate,
         this.$loading1,
         this.$loading2,
         this.$jsonState$delegate,
         this.$loading,
         this.$jsonValue$delegate,
         null);
      NotebookShareKt.startLoad(this.$onDismiss, this.$draft, this.$error$delegate, this.$canvasHtml, this.$editor, this.$canvasPreview, task);
      return kotlin.Unit.INSTANCE;
   }
}
