package app.editor2;

/** The state MenuComponents.Menu is composed with (app.ui.compose.ComposeLambdaSimple kind 11); no file makes one. */
public final class MenuState {
}
