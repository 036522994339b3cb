// Stand-in for the shipped Compose runtime's restart scope under the later name compose.RecomposeScope; the scope
// object that the composer's endRestartGroup returns extends it.
package compose;

public class RecomposeScope extends app.compose.RecomposeScope {
}
