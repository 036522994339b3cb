// Stand-in for the shipped Compose UI applier under the later name app.compose.core.ComposeLocals: the type of
// the composer's applier (app.compose.Composer.applier / locals), which the UI's applier M0.G0_2 extends.
package app.compose.core;

public interface ComposeLocals {
}
