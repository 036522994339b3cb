// Stand-in for the Compose runtime's dispatcher of remember events (the runtime served by runtime-desktop does this
// work itself): the observers it collected, and the entries it tracks.
package app.effects;

public class EffectHandler {
    public final java.util.List<app.compose.ObserverRecord> observers = new java.util.ArrayList<>();
    public final java.util.List<app.compose.ObserverEntry> tracked = new java.util.ArrayList<>();

    public void track(app.compose.ObserverEntry entry) {
        tracked.add(entry);
    }
}
