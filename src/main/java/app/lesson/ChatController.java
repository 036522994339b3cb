package app.lesson;

/**
 * The chat panel's controller as the send button's content (ContentLambda kind 7) receives and
 * hands it on to its send action; the files read no member of it.
 */
public final class ChatController {
}
