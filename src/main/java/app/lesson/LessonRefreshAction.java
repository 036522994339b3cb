package app.lesson;

import androidx.compose.runtime.MutableState;

/**
 * The button of CommentScreen's kind 1 over the lesson's conversation store, its templates and states. Nothing builds
 * that button, and the code holds nothing of what it does: it keeps what it is handed and does nothing.
 */
public final class LessonRefreshAction implements functions.Action, T2.a_2 {
    public final ConversationStore store;
    public final Object[] states;

    public LessonRefreshAction(ConversationStore store, MutableState isPublished, TemplateState userTemplate, TemplateState callbackTemplate,
            TemplateState navigationTemplate, TemplateState stateTemplate, MutableState replyInput, MutableState isSending,
            MutableState isEditingState, MutableState comments, MutableState sortOrder, MutableState filter, MutableState selection,
            MutableState hint, MutableState errorMessage, MutableState lastError, MutableState lessonState, MutableState courseState,
            TemplateState pagerTemplate, TemplateState listTemplate) {
        this.store = store;
        this.states = new Object[] {isPublished, userTemplate, callbackTemplate, navigationTemplate, stateTemplate, replyInput, isSending,
                isEditingState, comments, sortOrder, filter, selection, hint, errorMessage, lastError, lessonState, courseState,
                pagerTemplate, listTemplate};
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
