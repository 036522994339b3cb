package app.plugin;

/** WorkspaceKt's composable lambdas under the name the plugin market's buttons use. */
public abstract class PluginComposables extends WorkspaceKt {
}
