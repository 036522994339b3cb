// Stand-in for a Compose UI pointer-event forwarder under a later name: onEvent takes each forwarded event.
package app.events;

public class EventForwarder {
    public functions.Callback onEvent;
}
