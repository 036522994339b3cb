package app.lesson;

/** What LessonComposables.SummaryCard shows (app.ui.compose.ComposeLambdaSimple kind 13); no file makes one. */
public final class LessonSummary {
}
