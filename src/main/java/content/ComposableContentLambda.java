package content;

import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;
import com.belvalin.core.text.FlowDefaults;

/**
 * Kind 10: the body of the text flow dialog (CodeBlockUi.showTextFlowDialog). It edits the draft of the document's
 * text defaults: the text font and the fallback font (picked through CodeBlockUi.renderSummary) and the size (a
 * stepper); every change goes through CodeBlockUi.updateTextFlow, which keeps the draft and writes the clamped
 * values to the document.
 */
public final class ComposableContentLambda implements T2.f_2 {
    public final Object colors;
    public final NoteEditor editor;
    public final W.Z_2 flowDraft;
    public final W.Z_2 flowModified;
    public final int kind;

    public ComposableContentLambda(Object colors, NoteEditor editor, W.Z_2 flowDraft, W.Z_2 flowModified, int kind) {
        this.colors = colors;
        this.editor = editor;
        this.flowDraft = flowDraft;
        this.flowModified = flowModified;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
            composer.X();
            return kotlin.Unit.INSTANCE;
        }
        FlowDefaults draft = (FlowDefaults) flowDraft.getValue();
        CodeBlockUi.renderSummary(draft.face, face -> apply(FlowDefaults.copy(current(), (fonts.FontFace) face, null, 0.0, null, null, 30)), composer, 0);
        CodeBlockUi.renderSummary(draft.monoFace, face -> apply(FlowDefaults.copy(current(), null, (fonts.FontFace) face, 0.0, null, null, 29)), composer, 0);
        CodeBlockUi.stepper(draft.sizePt, delta -> apply(FlowDefaults.copy(current(), null, null, current().sizePt + ((Number) delta).doubleValue(), null, null, 27)), composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    private FlowDefaults current() {
        return (FlowDefaults) flowDraft.getValue();
    }

    private Object apply(FlowDefaults next) {
        CodeBlockUi.updateTextFlow(editor, flowDraft, flowModified, next);
        return kotlin.Unit.INSTANCE;
    }
}
