/*
 * Adapts the held DocumentReader to a one-argument function. h casts its argument to an
 * InputStream, hands it with the name input to U2.j_2.f, then returns readManifest's result; kind
 * is not read.
 */
package app.functions;

import app.storage.DocumentReader;
import java.io.InputStream;

/** Kind 24: reads a canvas manifest entry's stream with the held DocumentReader. */
public final class DispatchFunction implements T2.c_2 {
    public final int kind;
    public final Object receiver;

    public DispatchFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object h(Object p1) {
        InputStream input = (InputStream) p1;
        U2.j_2.f("input", input);
        return ((DocumentReader) this.receiver).readManifest(input);
    }
}
