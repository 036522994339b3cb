/*
 * Holds the arguments for one of two composable screens and replays them when invoked with a
 * composer. Kind 0, from the first constructor, renders SettingsScreenKt.SettingsContent for a
 * NoteEditor; kind 1 renders AiReplyParserKt.showAssistantPanel for a CanvasController. Both paths
 * pass changedBits, with its lowest bit set, through W.p_2.L, and both return kotlin.Unit.
 */
package app.editor2;

import app.lesson.AiReplyParserKt;

public final class ContentPanel implements T2.e_2 {
    public final int kind;
    public final Object target;
    /**
     * The shared fields change meaning with kind. For kind 0, flagA and flagB are the two booleans
     * passed first. Kind 1 keeps its second boolean in flagB and its first callback in actionA,
     * which matches the argument order showAssistantPanel receives in e().
     */
    public final boolean flagA;
    public final T2.a_2 actionA;
    public final boolean flagB;
    public final T2.a_2 actionB;
    public final T2.a_2 actionC;
    public final T2.a_2 actionD;
    public final int changedBits;

    public ContentPanel(NoteEditor settingsViewModel, boolean cloudSettings, boolean isLoading, T2.a_2 onNavigateToKeyboard, T2.a_2 onNavigateToTemplates, T2.a_2 onNavigateToTemplateAttach, T2.a_2 onLogout, int i) {
        this.kind = 0;
        this.target = settingsViewModel;
        this.flagA = cloudSettings;
        this.flagB = isLoading;
        this.actionA = onNavigateToKeyboard;
        this.actionB = onNavigateToTemplates;
        this.actionC = onNavigateToTemplateAttach;
        this.actionD = onLogout;
        this.changedBits = i;
    }

    public ContentPanel(CanvasController canvasVm, boolean inputAllowed, T2.a_2 onCheckLimit, boolean isProcessing, T2.a_2 onStopProcessing, T2.a_2 onSend, T2.a_2 onYoutube, int i) {
        this.kind = 1;
        this.target = canvasVm;
        this.flagA = inputAllowed;
        this.actionA = onCheckLimit;
        this.flagB = isProcessing;
        this.actionB = onStopProcessing;
        this.actionC = onSend;
        this.actionD = onYoutube;
        this.changedBits = i;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                W.G_2 composer = (W.G_2) composerArg;
                int changed = W.p_2.L(this.changedBits | 1);
                SettingsScreenKt.SettingsContent((NoteEditor) this.target, this.flagA, this.flagB, this.actionA, this.actionB, this.actionC, this.actionD, composer, changed);
                break;
            }
            default: {
                W.G_2 composer = (W.G_2) composerArg;
                int changed = W.p_2.L(this.changedBits | 1);
                AiReplyParserKt.showAssistantPanel((CanvasController) this.target, this.flagA, this.actionA, this.flagB, this.actionB, this.actionC, this.actionD, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
