/*
 * A zero-argument callback that resets a large group of shared UI states. Which reset runs depends
 * on the constructor used, which fixes mode to 0, 1 or 2. Modes 0 and 1 pass their states to
 * AiReplyParserKt.resetAll, and mode 0 does so only while the tool template state is hidden. Mode
 * 2 clears the owner state and then passes everything to StreamReader.resetToolStates. Fields
 * typed Object hold different types per mode and are cast back in a() according to mode.
 */
package app.lesson;

import app.editor2.StreamReader;
import app.editor2.ToolHost;
import com.belvalin.core.tools.Tool;
import tools.config.ToolConfig;

public final class ToolStateAction implements T2.a_2 {
    /**
     * Set only by the constructors: 2 by the Tool constructor, and 0 or 1 by the two TemplateState
     * constructors. Every cast in a() depends on this value.
     */
    public final int mode;
    /**
     * Holds a ToolConfig in mode 2 and a TemplateState in modes 0 and 1.
     */
    public final Object renderer;
    /**
     * Holds a ToolHost in mode 2 and a TemplateState in modes 0 and 1.
     */
    public final Object sessionState;
    public final W.Z_2 ownerState;
    public final W.Z_2 pageState;
    public final W.Z_2 selection;
    public final W.Z_2 cursor;
    public final W.Z_2 history;
    public final W.Z_2 draft;
    public final W.Z_2 lastValue;
    public final W.Z_2 hint;
    public final W.Z_2 focus;
    public final W.Z_2 offset;
    public final W.Z_2 progress;
    /**
     * pending, errors and warnings hold TemplateState values in modes 0 and 1, but W.Z_2 states in
     * mode 2.
     */
    public final Object pending;
    public final Object errors;
    public final Object warnings;
    /**
     * Holds a ConversationStore in modes 0 and 1 and a W.Z_2 state in mode 2.
     */
    public final Object callback;
    /**
     * Holds a Tool in mode 2 and a TemplateState in modes 0 and 1.
     */
    public final Object tool;

    /**
     * Builds mode 2. The Tool, ToolConfig and ToolHost are stored in tool, renderer and
     * sessionState, and the extra W.Z_2 parameters are stored in pending, errors, warnings and
     * callback.
     */
    public ToolStateAction(W.Z_2 ownerState, W.Z_2 pageState, W.Z_2 selection, W.Z_2 cursor, W.Z_2 history, W.Z_2 draft, W.Z_2 lastValue, W.Z_2 hint, W.Z_2 focus, W.Z_2 offset, W.Z_2 progress, W.Z_2 pending, W.Z_2 errors, W.Z_2 warnings, W.Z_2 callback, Tool tool, ToolConfig toolConfig, ToolHost toolHost) {
        this.mode = 2;
        this.ownerState = ownerState;
        this.tool = tool;
        this.renderer = toolConfig;
        this.sessionState = toolHost;
        this.pageState = pageState;
        this.selection = selection;
        this.cursor = cursor;
        this.history = history;
        this.draft = draft;
        this.lastValue = lastValue;
        this.hint = hint;
        this.focus = focus;
        this.offset = offset;
        this.progress = progress;
        this.pending = pending;
        this.errors = errors;
        this.warnings = warnings;
        this.callback = callback;
    }

    /**
     * Builds mode 0. It takes the same field types as the mode 1 constructor, but its parameter
     * order, TemplateState first and then ConversationStore, is what tells the two overloads
     * apart.
     */
    public ToolStateAction(TemplateState tool, ConversationStore callback, W.Z_2 ownerState, TemplateState renderer, TemplateState sessionState, W.Z_2 pageState, W.Z_2 selection, W.Z_2 cursor, TemplateState pending, W.Z_2 history, W.Z_2 draft, W.Z_2 lastValue, W.Z_2 hint, W.Z_2 focus, W.Z_2 offset, TemplateState errors, TemplateState warnings, W.Z_2 progress) {
        this.mode = 0;
        this.tool = tool;
        this.callback = callback;
        this.ownerState = ownerState;
        this.renderer = renderer;
        this.sessionState = sessionState;
        this.pageState = pageState;
        this.selection = selection;
        this.cursor = cursor;
        this.pending = pending;
        this.history = history;
        this.draft = draft;
        this.lastValue = lastValue;
        this.hint = hint;
        this.focus = focus;
        this.offset = offset;
        this.errors = errors;
        this.warnings = warnings;
        this.progress = progress;
    }

    /**
     * Builds mode 1 with the ConversationStore first and the tool TemplateState third; the fields
     * are filled as in mode 0.
     */
    public ToolStateAction(ConversationStore callback, W.Z_2 ownerState, TemplateState tool, TemplateState renderer, TemplateState sessionState, W.Z_2 pageState, W.Z_2 selection, W.Z_2 cursor, TemplateState pending, W.Z_2 history, W.Z_2 draft, W.Z_2 lastValue, W.Z_2 hint, W.Z_2 focus, W.Z_2 offset, TemplateState errors, TemplateState warnings, W.Z_2 progress) {
        this.mode = 1;
        this.callback = callback;
        this.ownerState = ownerState;
        this.tool = tool;
        this.renderer = renderer;
        this.sessionState = sessionState;
        this.pageState = pageState;
        this.selection = selection;
        this.cursor = cursor;
        this.pending = pending;
        this.history = history;
        this.draft = draft;
        this.lastValue = lastValue;
        this.hint = hint;
        this.focus = focus;
        this.offset = offset;
        this.errors = errors;
        this.warnings = warnings;
        this.progress = progress;
    }

    @Override
    public final Object a() {
        Object object;
        switch (this.mode) {
            case 0: {
                TemplateState templateState;
                ConversationStore conversationStore;
                TemplateState templateState3;
                TemplateState templateState4;
                TemplateState templateState5;
                TemplateState templateState6;
                templateState = (TemplateState)this.tool;
                conversationStore = (ConversationStore)this.callback;
                templateState3 = (TemplateState)this.renderer;
                templateState4 = (TemplateState)this.sessionState;
                templateState5 = (TemplateState)this.pending;
                templateState6 = (TemplateState)this.errors;
                TemplateState templateState7 = (TemplateState)this.warnings;
                // Mode 0 resets only while the tool template state is not visible. When it is
                // visible, the call changes nothing and still returns Unit.
                if (!templateState.getVisible()) {
                    // Here resetAll receives renderer first, session fourth and tool fifth. Mode 1
                    // passes tool first, renderer fourth and session fifth, so the two modes fill
                    // the same positions with different states.
                    AiReplyParserKt.resetAll(templateState3, conversationStore, this.ownerState, templateState4, templateState, this.pageState, this.selection, this.cursor, templateState5, this.history, this.draft, this.lastValue, this.hint, this.focus, this.offset, templateState6, templateState7, this.progress);
                }
                object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 1: {
                ConversationStore conversationStore;
                TemplateState templateState;
                TemplateState templateState3;
                TemplateState templateState4;
                TemplateState templateState5;
                TemplateState templateState6;
                W.Z_2 mutableState;
                conversationStore = (ConversationStore)this.callback;
                templateState = (TemplateState)this.tool;
                templateState3 = (TemplateState)this.renderer;
                templateState4 = (TemplateState)this.sessionState;
                templateState5 = (TemplateState)this.pending;
                templateState6 = (TemplateState)this.errors;
                TemplateState templateState7 = (TemplateState)this.warnings;
                mutableState = this.progress;
                // Mode 1 resets unconditionally, without the visibility check of mode 0.
                AiReplyParserKt.resetAll(templateState, conversationStore, this.ownerState, templateState3, templateState4, this.pageState, this.selection, this.cursor, templateState5, this.history, this.draft, this.lastValue, this.hint, this.focus, this.offset, templateState6, templateState7, mutableState);
                object = kotlin.Unit.INSTANCE;
                return object;
            }
            default: {
                Tool tool2;
                ToolConfig toolConfig2;
                ToolHost toolHost2;
                W.Z_2 mutableState;
                W.Z_2 mutableState2;
                W.Z_2 mutableState3;
                W.Z_2 mutableState4;
                tool2 = (Tool)this.tool;
                toolConfig2 = (ToolConfig)this.renderer;
                toolHost2 = (ToolHost)this.sessionState;
                mutableState = (W.Z_2)this.pending;
                mutableState2 = (W.Z_2)this.errors;
                mutableState3 = (W.Z_2)this.warnings;
                mutableState4 = (W.Z_2)this.callback;
                W.Z_2 mutableState5 = this.ownerState;
                // The owner state is set to null before the other states are reset, and it is also
                // passed to resetToolStates.
                mutableState5.setValue(null);
                // In this call pending, errors, warnings, callback and owner follow progress, and
                // Tool, ToolConfig and ToolHost come last.
                StreamReader.resetToolStates(this.pageState, this.selection, this.cursor, this.history, this.draft, this.lastValue, this.hint, this.focus, this.offset, this.progress, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, tool2, toolConfig2, toolHost2);
                object = kotlin.Unit.INSTANCE;
                return object;
            }
        }
    }
}
