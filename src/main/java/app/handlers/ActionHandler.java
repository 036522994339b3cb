package app.handlers;

/** The handler ItemDefaults.decorate is handed (ScreenActionLambda kind 0, which no file builds). */
public final class ActionHandler {
}
