package app.render;

/** The page a lesson entry stands on, as app.render.ToolbarItemLambda kind 1 hands it on; no file makes one. */
public final class PageSession {
}
