// Stand-in for the event an app.events.EventForwarder hands on, under a later name.
package app.events;

public class ForwardedEvent {
}
