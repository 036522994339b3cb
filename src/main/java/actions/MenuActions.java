package actions;

/**
 * The actions of an editor options menu: app.ui.compose.ComposeContentLambda kind 16 hands them, with the menu's
 * expanded state, to the handler of a picked option (o.b_2 kind 27). Nothing in the first commit builds one or calls
 * a member of it, so it holds none yet.
 */
public final class MenuActions {
}
