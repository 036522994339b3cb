package app.json;

/** Where one member's value stands in the text that a JsonTokenReader reads: start inclusive, end exclusive. */
public final class JsonNode {
    public int start = -1;
    public int end = -1;
}
