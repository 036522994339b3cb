/*
 * Resets every assistant state holder through AiReplyParserKt.resetAssistant. The constructor
 * chosen sets mode: mode 0 resets only when busy is not visible, and mode 1 resets
 * unconditionally. The two constructors take the same number of arguments and are told apart by
 * the type of the first one.
 */
package app.lesson;

/**
 * Every field is final and set once, so repeated calls reset the same holders.
 */
public final class ResetAssistantAction implements T2.a_2 {
    /**
     * Set to 0 or 1 by the constructors; a() treats any value other than 0 like 1.
     */
    public final int mode;
    public final TemplateState busy;
    public final ConversationStore appState;
    public final W.Z_2 skillPick;
    public final TemplateState chatState;
    public final TemplateState jobState;
    public final TemplateState pending;
    public final W.Z_2 skillOrFlag;
    public final W.Z_2 titleState;
    public final W.Z_2 lessonTitle;
    public final W.Z_2 lessonBody;
    public final W.Z_2 tutorialFlag;
    public final W.Z_2 lessonOptions;
    public final W.Z_2 lessonProgress;
    public final W.Z_2 lessonVoice;
    public final W.Z_2 lessonNotes;
    public final W.Z_2 lessonSteps;
    public final W.Z_2 pendingTutorial;
    public final W.Z_2 includeExtra;
    public final TemplateState errors;
    public final TemplateState statusText;

    /**
     * A TemplateState as the first argument selects mode 0, in which the fields keep the roles
     * their names give.
     */
    public ResetAssistantAction(TemplateState busy, ConversationStore appState, W.Z_2 skillPick,
            TemplateState chatState, TemplateState jobState, TemplateState pending, W.Z_2 skillOrFlag,
            W.Z_2 titleState, W.Z_2 lessonTitle, W.Z_2 lessonBody, W.Z_2 tutorialFlag, W.Z_2 lessonOptions,
            W.Z_2 lessonProgress, W.Z_2 lessonVoice, W.Z_2 lessonNotes, W.Z_2 lessonSteps, W.Z_2 pendingTutorial,
            W.Z_2 includeExtra, TemplateState errors, TemplateState statusText) {
        mode = 0;
        this.busy = busy;
        this.appState = appState;
        this.skillPick = skillPick;
        this.chatState = chatState;
        this.jobState = jobState;
        this.pending = pending;
        this.skillOrFlag = skillOrFlag;
        this.titleState = titleState;
        this.lessonTitle = lessonTitle;
        this.lessonBody = lessonBody;
        this.tutorialFlag = tutorialFlag;
        this.lessonOptions = lessonOptions;
        this.lessonProgress = lessonProgress;
        this.lessonVoice = lessonVoice;
        this.lessonNotes = lessonNotes;
        this.lessonSteps = lessonSteps;
        this.pendingTutorial = pendingTutorial;
        this.includeExtra = includeExtra;
        this.errors = errors;
        this.statusText = statusText;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    TemplateState busyState = busy;
                    // A reset while a request is in flight is skipped, so this mode cannot clear
                    // the states of a running generation.
                    if (!busyState.getVisible()) {
                        AiReplyParserKt.resetAssistant(chatState, appState, skillPick, jobState, busyState, pending,
                                skillOrFlag, titleState, lessonTitle, lessonBody, tutorialFlag, lessonOptions,
                                lessonProgress, lessonVoice, lessonNotes, lessonSteps, pendingTutorial, includeExtra,
                                errors, statusText);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    TemplateState errorState = errors;
                    TemplateState status = statusText;
                    // Passes busy, chatState and jobState in the first, fourth and fifth slots,
                    // unlike mode 0, so their contents reach resetAssistant in the order it
                    // expects.
                    AiReplyParserKt.resetAssistant(busy, appState, skillPick, chatState, jobState, pending,
                            skillOrFlag, titleState, lessonTitle, lessonBody, tutorialFlag, lessonOptions,
                            lessonProgress, lessonVoice, lessonNotes, lessonSteps, pendingTutorial, includeExtra,
                            errorState, status);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    // In this mode busy, chatState and jobState hold the chat, job and busy states, in the order the reset takes them.
    public ResetAssistantAction(ConversationStore appState, W.Z_2 skillPick, TemplateState busy,
            TemplateState chatState, TemplateState jobState, TemplateState pending, W.Z_2 skillOrFlag,
            W.Z_2 titleState, W.Z_2 lessonTitle, W.Z_2 lessonBody, W.Z_2 tutorialFlag, W.Z_2 lessonOptions,
            W.Z_2 lessonProgress, W.Z_2 lessonVoice, W.Z_2 lessonNotes, W.Z_2 lessonSteps, W.Z_2 pendingTutorial,
            W.Z_2 includeExtra, TemplateState errors, TemplateState statusText) {
        // A ConversationStore as the first argument selects this mode.
        mode = 1;
        this.appState = appState;
        this.skillPick = skillPick;
        this.busy = busy;
        this.chatState = chatState;
        this.jobState = jobState;
        this.pending = pending;
        this.skillOrFlag = skillOrFlag;
        this.titleState = titleState;
        this.lessonTitle = lessonTitle;
        this.lessonBody = lessonBody;
        this.tutorialFlag = tutorialFlag;
        this.lessonOptions = lessonOptions;
        this.lessonProgress = lessonProgress;
        this.lessonVoice = lessonVoice;
        this.lessonNotes = lessonNotes;
        this.lessonSteps = lessonSteps;
        this.pendingTutorial = pendingTutorial;
        this.includeExtra = includeExtra;
        this.errors = errors;
        this.statusText = statusText;
    }
}
