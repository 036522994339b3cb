/*
 * Holds one lesson item with a long list of screen states and, when run, passes false to
 * setBoolValue on scope and then hands everything else to AiReplyParserKt.applyState. The
 * constructor only stores its arguments, and a() reads them back in one fixed order. The stored
 * states must therefore sit in the parameter positions applyState expects.
 */
package app.lesson;

import app.notes.model.LessonItem;

/**
 * One instance serves one item; every call of a() repeats the same two steps with the same stored
 * objects.
 */
public final class ApplyChangesAction implements T2.a_2 {

    /**
     * Supplies two applyState arguments: its rect and the item itself.
     */
    public final LessonItem item;
    /**
     * Only ever given false, and only from a().
     */
    public final W.Z_2 scope;
    public final ConversationStore store;
    public final W.Z_2 stateB;

    public final TemplateState commandsC;
    public final TemplateState commandsD;
    public final TemplateState commandsE;
    public final W.Z_2 stateF;
    public final W.Z_2 stateG;
    public final W.Z_2 stateH;
    public final TemplateState commandsI;

    public final W.Z_2 stateK;
    public final W.Z_2 stateL;
    public final W.Z_2 stateM;
    public final W.Z_2 stateN;
    public final W.Z_2 stateO;
    public final W.Z_2 stateP;
    public final TemplateState commandsQ;
    public final TemplateState commandsR;
    public final W.Z_2 stateS;

    public final W.Z_2 stateT;

    /**
     * Each argument is kept by reference with no check. Later changes made inside these state
     * objects are what a() sees.
     */
    public ApplyChangesAction(final LessonItem item,
                              final W.Z_2 scope,
                              final ConversationStore store,
                              final W.Z_2 stateB,
                              final TemplateState commandsC,
                              final TemplateState commandsD,
                              final TemplateState commandsE,
                              final W.Z_2 stateF,
                              final W.Z_2 stateG,
                              final W.Z_2 stateH,
                              final TemplateState commandsI,
                              final W.Z_2 stateK,
                              final W.Z_2 stateL,
                              final W.Z_2 stateM,
                              final W.Z_2 stateN,
                              final W.Z_2 stateO,
                              final W.Z_2 stateP,
                              final TemplateState commandsQ,
                              final TemplateState commandsR,
                              final W.Z_2 stateS,
                              final W.Z_2 stateT) {
        this.item = item;
        this.scope = scope;
        this.store = store;
        this.stateB = stateB;
        this.commandsC = commandsC;
        this.commandsD = commandsD;
        this.commandsE = commandsE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.commandsI = commandsI;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.commandsQ = commandsQ;
        this.commandsR = commandsR;
        this.stateS = stateS;
        this.stateT = stateT;
    }

    @Override
    public final Object a() {
        // The flag is lowered before applyState runs, so it is already false during that call.
        AiReplyParserKt.setBoolValue(this.scope, false);
        // Arguments are positional. Two states of the same type swapped here would still compile
        // but would feed the wrong state. The item appears twice, as its rect and as itself, with
        // null between them. The constant 1048576 goes last on every call.
        AiReplyParserKt.applyState(
            this.store,
            this.stateB,
            this.commandsC,
            this.commandsD,
            this.commandsE,
            this.stateF,
            this.stateG,
            this.stateH,
            this.commandsI,
            this.stateK,
            this.stateL,
            this.stateM,
            this.stateN,
            this.stateO,
            this.stateP,
            this.commandsQ,
            this.commandsR,
            this.stateS,
            this.stateT,
            this.item.rect,
            null,
            this.item,
            1048576
        );
        // Always returns the same shared kotlin.Unit.INSTANCE instance.
        return kotlin.Unit.INSTANCE;
    }
}
