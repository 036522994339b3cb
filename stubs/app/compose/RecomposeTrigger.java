// Stand-in for the shipped Compose runtime's recompose trigger under a later name: fire() invalidates what it
// stands for (app.ui.compose.CommandBuffer case 11 fires it when a counter is back at zero).
package app.compose;

public interface RecomposeTrigger {
    void fire();
}
