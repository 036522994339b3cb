package app.lessons;

/** A lesson entry's details as app.render.ToolbarItemLambda kind 1 hands them on; no file makes one. */
public final class LessonMeta {
}
