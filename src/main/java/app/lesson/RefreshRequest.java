package app.lesson;

/** A request to reload the style skills (StyleSkillStore.refresh); it carries nothing. */
public final class RefreshRequest {
}
