package app.interaction;

/**
 * A canvas interaction (the assistant's long press) that StateSetter kind 6 stores in the
 * selected-tool state.
 */
public class InteractionEvent {
}
