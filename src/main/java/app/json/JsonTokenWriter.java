package app.json;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;

/**
 * Writes JSON token by token and puts the commas and colons between them. A raw value may be
 * written straight to out after writeName and writeSeparator.
 */
public final class JsonTokenWriter {
    public final Writer out;
    /** One entry per open object or array: true until its first member is written. */
    private final ArrayDeque<Boolean> first = new ArrayDeque<>();
    private boolean afterName;

    public JsonTokenWriter(Writer out) {
        this.out = out;
    }

    public void beginObject() throws IOException {
        beforeValue();
        out.write('{');
        first.push(true);
    }

    public void endObject() throws IOException {
        first.pop();
        out.write('}');
    }

    public void beginArray() throws IOException {
        beforeValue();
        out.write('[');
        first.push(true);
    }

    public void endArray() throws IOException {
        first.pop();
        out.write(']');
    }

    public void writeName(String name) throws IOException {
        separateMember();
        out.write('"');
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '"' || c == '\\') {
                out.write('\\');
                out.write(c);
            } else if (c < 0x20) {
                out.write(String.format("\\u%04x", (int) c));
            } else {
                out.write(c);
            }
        }
        out.write('"');
        afterName = true;
    }

    /** The colon between a name and its value. */
    public void writeSeparator() throws IOException {
        if (afterName) {
            out.write(':');
            afterName = false;
        }
    }

    public void writeNumber(double value) throws IOException {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("JSON has no number " + value);
        }
        beforeValue();
        out.write(value == Math.rint(value) && Math.abs(value) < 1e15 ? Long.toString((long) value) : Double.toString(value));
    }

    public void writeBoolean(boolean value) throws IOException {
        beforeValue();
        out.write(value ? "true" : "false");
    }

    private void beforeValue() throws IOException {
        if (afterName) {
            writeSeparator();
        } else if (!first.isEmpty()) {
            separateMember();
        }
    }

    private void separateMember() throws IOException {
        if (!first.isEmpty()) {
            if (!first.peek()) {
                out.write(',');
            }
            first.pop();
            first.push(false);
        }
    }
}
