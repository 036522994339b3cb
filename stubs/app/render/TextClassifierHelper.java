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

    public TextClassifierHelper(J2.h_2 coroutineContext, Context context, EditAction host, Object source) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.host = host;
        this.source = source;
    }
}
