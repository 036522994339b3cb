// Stand-in for the shipped Compose runtime's composition context element under a later name: what a
// composition.ContextHolder holds while a composer runs (app.compose.SwitchTask case 0 swaps it in and out).
package composition;

public class ContextElement {
}
