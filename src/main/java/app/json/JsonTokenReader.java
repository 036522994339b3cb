package app.json;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the members of a JSON object one by one, handing back each value as its raw text, so that
 * a copy keeps unknown members exactly as they were written.
 */
public final class JsonTokenReader {
    private final String text;
    private int pos;
    public final List<JsonNode> nodes = new ArrayList<>();

    public JsonTokenReader(Reader in) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            sb.append(buf, 0, n);
        }
        this.text = sb.toString();
    }

    public void beginObject() throws IOException {
        expect('{');
    }

    public void endObject() throws IOException {
        expect('}');
    }

    /** True while another member follows; a separating comma is consumed here. */
    public boolean hasNext() throws IOException {
        skipSpace();
        if (peek() == ',') {
            pos++;
            skipSpace();
        }
        char c = peek();
        return c != '}' && c != ']';
    }

    public String readName() throws IOException {
        skipSpace();
        int start = pos;
        skipString();
        String name = decodeString(start + 1, pos - 1);
        expect(':');
        return name;
    }

    /** Marks where the value of the last node added to nodes starts. */
    public void startNode() {
        skipSpace();
        nodes.get(nodes.size() - 1).start = pos;
    }

    /** Skips the value that starts at the node's start and returns its text unchanged. */
    public String readValue(JsonNode node) throws IOException {
        pos = node.start;
        skipValue();
        node.end = pos;
        return text.substring(node.start, node.end);
    }

    private void skipValue() throws IOException {
        skipSpace();
        char c = peek();
        if (c == '"') {
            skipString();
        } else if (c == '{' || c == '[') {
            char close = c == '{' ? '}' : ']';
            pos++;
            skipSpace();
            if (peek() == close) {
                pos++;
                return;
            }
            while (true) {
                if (close == '}') {
                    skipSpace();
                    skipString();
                    expect(':');
                }
                skipValue();
                skipSpace();
                char next = peek();
                pos++;
                if (next == close) {
                    return;
                }
                if (next != ',') {
                    throw error("expected ',' or '" + close + "'");
                }
            }
        } else {
            int start = pos;
            while (pos < text.length() && ",}] \t\r\n".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            if (pos == start) {
                throw error("expected a value");
            }
        }
    }

    private void skipString() throws IOException {
        if (peek() != '"') {
            throw error("expected a string");
        }
        pos++;
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '\\') {
                pos++;
            } else if (c == '"') {
                return;
            }
        }
        throw error("unterminated string");
    }

    private String decodeString(int from, int to) throws IOException {
        StringBuilder sb = new StringBuilder(to - from);
        for (int i = from; i < to; i++) {
            char c = text.charAt(i);
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            char e = text.charAt(++i);
            switch (e) {
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u':
                    if (i + 4 >= to) {
                        throw error("bad escape");
                    }
                    sb.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                    i += 4;
                    break;
                default: sb.append(e);
            }
        }
        return sb.toString();
    }

    private void expect(char c) throws IOException {
        skipSpace();
        if (peek() != c) {
            throw error("expected '" + c + "'");
        }
        pos++;
    }

    private char peek() throws IOException {
        if (pos >= text.length()) {
            throw error("unexpected end of input");
        }
        return text.charAt(pos);
    }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private IOException error(String message) {
        return new IOException(message + " at " + pos);
    }
}
