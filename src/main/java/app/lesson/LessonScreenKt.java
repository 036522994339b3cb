package app.lesson;

/**
 * The lesson screen's file class as the lesson-item lambdas name it (LoadToolTask): the assistant's shared functions
 * (AiReplyParserKt), with applyDocument$default, the defaults form of applying a document to the assistant's states,
 * handed on to AiReplyParserKt.applyState.
 */
public abstract class LessonScreenKt extends AiReplyParserKt {
    public static void applyDocument$default(ConversationStore store, Object s1, Object s2, Object s3, Object s4, Object s5,
            Object s6, Object s7, Object s8, Object s9, Object s10, Object s11, Object s12, Object s13, Object s14, Object s15,
            Object s16, Object s17, Object s18, app.geometry.Rect2 region, Object extra, Object item, int defaults) {
        applyState(store, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, region, extra, item,
                defaults);
    }
}
