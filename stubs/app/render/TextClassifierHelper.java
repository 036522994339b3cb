// Hand-written stand-in for Compose foundation's text-classification holder under the later name
// app.render.TextClassifierHelper: the context and widget kind a classification session is made for, and the
// session once it is made.
package app.render;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public class TextClassifierHelper {
    public final J2.h_2 coroutineContext;
    public final Context context;
    public final EditAction host;
    public final Object source;
    public TextClassifier classifier;
    /** The last classification made, and the text and packed range it was made for. */
    public android.view.textclassifier.TextClassification classification;
    public CharSequence classifiedText;
    public long classifiedRange = -1L;

    /**
     * Classifies the range of text (a packed TextRange: start in the high 32 bits, end in the low) with classifier,
     * unless the last classification was made for the same text and range; the result is kept on the helper.
     */
    public static void classifyCached(TextClassifierHelper helper, CharSequence text, long range, TextClassifier classifier) {
        if (helper.classification != null && helper.classifiedRange == range && text.equals(helper.classifiedText)) {
            return;
        }
        helper.classifier = classifier;
        int start = (int) (range >> 32);
        int end = (int) range;
        helper.classification = classifier.classifyText(text, Math.min(start, end), Math.max(start, end), null);
        helper.classifiedText = text;
        helper.classifiedRange = range;
    }

    public TextClassifierHelper(J2.h_2 coroutineContext, Context context, EditAction host, Object source) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.host = host;
        this.source = source;
    }
}
