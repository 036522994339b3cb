/*
 * Packs the arguments of one of four composable calls into a single two-argument function and
 * replays that call when invoked with a Composer. The constructor picks a kind from 0 to 3 and
 * stores its arguments in shared untyped fields whose meaning changes with the kind, so invoke
 * must cast each field back to the type its constructor took. Each replay derives the call's
 * changed flags from stored bits rather than from the invocation's second argument, and the result
 * is always Unit.
 */
package app.canvas;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;
import app.lesson.AiReplyParserKt;
import app.lesson.TwoDFormulaArtifact;
import kotlin.Function;
import material.ButtonPalette;
import material.IconButtons;
import kotlin.Unit;
import functions.Action;
import functions.Callback;
import T2.Function2;
import graphics.ShapeSpec;
import layout.LayoutScope;
import ui.Modifier;

public final class ContentLambda implements Function2 {
    /**
     * Fixed by the constructor used: 0 replays iconButton, 1 drawPageRow, 2 formulaCard and 3
     * LessonPanelContent; invoke sends every value other than 0, 1 and 2 to the last.
     */
    public final int kind;
    /**
     * Holds a Modifier, NoteEditor, TwoDFormulaArtifact or LayoutScope for kinds 0 to 3 in turn;
     * owner, callback and content vary with the kind in the same way.
     */
    public final Object state;
    public final Object owner;
    public final Function content;
    public final Object callback;
    /**
     * For kinds 0, 2 and 3 this seeds the changed flags; kind 1 passes it to drawPageRow as a
     * plain argument instead.
     */
    public final int changedBits;
    /**
     * Passed through as the final argument in kinds 0, 2 and 3, while kind 1 derives its changed
     * flags from it.
     */
    public final int defaultBits;
    public final boolean enabled;
    public final Action sizeProvider;

    public ContentLambda(Action sizeProvider, Modifier state, boolean enabled, ButtonPalette owner, ShapeSpec callback, Function2 content, int changedBits, int defaultBits) {
        this.kind = 0;
        this.sizeProvider = sizeProvider;
        this.state = state;
        this.enabled = enabled;
        this.owner = owner;
        this.callback = callback;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ContentLambda(NoteEditor state, int changedBits, boolean enabled, Action sizeProvider, Function2 content, Callback owner, Callback callback, int defaultBits) {
        this.kind = 1;
        this.state = state;
        this.changedBits = changedBits;
        this.enabled = enabled;
        this.sizeProvider = sizeProvider;
        this.content = content;
        this.owner = owner;
        this.callback = callback;
        this.defaultBits = defaultBits;
    }

    public ContentLambda(TwoDFormulaArtifact state, String owner, boolean enabled, Action sizeProvider, Function2 content, Function2 callback, int changedBits, int defaultBits) {
        this.kind = 2;
        this.state = state;
        this.owner = owner;
        this.enabled = enabled;
        this.sizeProvider = sizeProvider;
        this.content = content;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Here content holds an Action rather than a Function2, and the default branch of invoke casts
     * it back to Action.
     */
    public ContentLambda(LayoutScope state, NoteEditor owner, Callback callback, Action sizeProvider, boolean enabled, Action content, int changedBits, int defaultBits) {
        this.kind = 3;
        this.state = state;
        this.owner = owner;
        this.callback = callback;
        this.sizeProvider = sizeProvider;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.state;
                ButtonPalette palette = (ButtonPalette) this.owner;
                ShapeSpec shape = (ShapeSpec) this.callback;
                Function2 function2 = (Function2) this.content;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting the lowest bit before updateChangedFlags turns stored bits of 6 into 7,
                // while bits that already end in 1 are unchanged.
                int i = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                IconButtons.iconButton(this.sizeProvider, modifier, this.enabled, palette, shape, function2, composer, i, this.defaultBits);
                break;
            case 1:
                NoteEditor noteEditor = (NoteEditor) this.state;
                Function2 function22 = (Function2) this.content;
                Callback callback = (Callback) this.owner;
                Callback callback2 = (Callback) this.callback;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags come from defaultBits here because changedBits occupies the second
                // positional argument of drawPageRow.
                int i2 = ComposeUtils.updateChangedFlags(this.defaultBits | 1);
                CodeBlockUi.drawPageRow(noteEditor, this.changedBits, this.enabled, this.sizeProvider, (T2.e_2) function22, (T2.c_2) callback, (T2.c_2) callback2, composer2, i2);
                break;
            case 2:
                TwoDFormulaArtifact latex2DArtifact = (TwoDFormulaArtifact) this.state;
                String revision = (String) this.owner;
                Function2 function23 = (Function2) this.content;
                Function2 diagram = (Function2) this.callback;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                AiReplyParserKt.formulaCard(latex2DArtifact, revision, this.enabled, this.sizeProvider, function23, diagram, composer3, i3, this.defaultBits);
                break;
            // Only the kind 3 constructor leads here, so state and owner are a LayoutScope and a
            // NoteEditor.
            default:
                LayoutScope scope = (LayoutScope) this.state;
                NoteEditor noteEditor2 = (NoteEditor) this.owner;
                Callback callback3 = (Callback) this.callback;
                Action action = (Action) this.content;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int i4 = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                AiReplyParserKt.LessonPanelContent((u.u_2) scope, noteEditor2, callback3, this.sizeProvider, this.enabled, action, composer4, i4, this.defaultBits);
                break;
        }
        return Unit.INSTANCE;
    }
}
