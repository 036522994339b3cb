package app.lesson;

/**
 * Where the lesson assistant sends its requests: the free model between pages, a model service the
 * user connects with an address and key, or the computer service. AiRouteSettings stores the name
 * and labels the route by this order.
 */
public enum AccountTier {
    FREE,
    DIRECT,
    COMPUTER
}
