package app.lesson;

/** The chat's status as ChatPanelContent reads it: sending is offered again once it is READY. */
public enum ChatStatus {
    READY
}
