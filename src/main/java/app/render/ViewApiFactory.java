/*
 * Collects static one-call wrappers around Android view APIs for scroll capture, translation
 * requests and responses, and text selection requests.
 */
package app.render;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewApiFactory {
   /**
    * The N0.x_2 argument is passed as the View of the new scroll capture target.
    */
   public static final ScrollCaptureTarget createScrollCaptureTarget(N0.x_2 view, Rect rect, Point point, ScrollCaptureCallback callback) {
      return new ScrollCaptureTarget(view, rect, point, callback);
   }

   /**
    * Translated text is read here and written by setTranslationValue under the same key,
    * android:text.
    */
   public static final TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
      return response.getValue("android:text");
   }

   public static final ViewTranslationRequest.Builder translationRequestBuilder(AutofillId id, long virtualChildId) {
      return new ViewTranslationRequest.Builder(id, virtualChildId);
   }

   /**
    * Has an empty body, so calling it has no effect.
    */
   public static final void noOp() {
   }

   /**
    * Makes the selection request also ask for a classification of the selected text.
    */
   public static final void includeTextClassification(TextSelection.Request.Builder builder) {
      builder.setIncludeTextClassification(true);
   }

   public static final void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
      builder.setValue("android:text", value);
   }
}
