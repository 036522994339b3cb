// Stand-in for Compose UI's DialogLayout (the view that a Dialog's window holds) under a later name: a compose host whose
// content is a state, composed under the composition context of the Dialog call once createComposition runs.
package popup;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AssistantReply extends composeview.ComposeHostView {
    public final androidx.compose.runtime.MutableState content = app.compose.ComposeUtils.mutableStateOf(null);
    public boolean shouldCreateComposition;

    public AssistantReply(Context context) {
        super(context);
    }

    public void setParentCompositionContext(app.compose.LayoutResult parent) {
        setParentCompositionContext(parent.real);
    }

    /** Composes whatever block the content state holds; a new block recomposes in place. */
    public void createComposition() {
        if (!shouldCreateComposition) return;
        shouldCreateComposition = false;
        setContent((Function2) (composer, changed) -> {
            Object block = content.getValue();
            if (block != null) ((Function2) block).invoke(composer, changed);
            return Unit.INSTANCE;
        });
    }
}
