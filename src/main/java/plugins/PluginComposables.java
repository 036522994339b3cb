package plugins;

/** WorkspaceKt's composable lambdas under the name the plugin list uses. */
public abstract class PluginComposables extends app.plugin.PluginComposables {
}
