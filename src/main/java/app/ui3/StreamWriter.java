/*
 * Adapts NoteEditor.exportPagesToStream to a three-argument function. d() casts its arguments to
 * an output stream, a progress function and a cancel action, passes each with its name to
 * U2.j_2.f, and then exports the captured items to that stream. The default branch and mode 0 are
 * identical, so mode does not change the behaviour.
 */
package app.ui3;

import java.io.OutputStream;
import java.util.List;

import app.editor2.NoteEditor;

public final class StreamWriter implements T2.f_2 {
    public final int mode;
    public final NoteEditor exporter;
    public final List items;

    public StreamWriter(final NoteEditor exporter, final List items, final int mode) {
        this.mode = mode;
        this.exporter = exporter;
        this.items = items;
    }

    @Override
    public final Object d(Object o,Object o2,Object o3) {
        switch (this.mode) {
            default: {
                final OutputStream outputStream = (OutputStream)o;
                final T2.e_2 function2 = (T2.e_2)o2;
                final T2.a_2 action = (T2.a_2)o3;
                U2.j_2.f("o", outputStream);
                U2.j_2.f("prog", function2);
                U2.j_2.f("cancel", action);
                // The call returns once exportPagesToStream returns, and nothing here closes the
                // stream, so that is left to the caller.
                this.exporter.exportPagesToStream(this.items, outputStream, function2, action);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                OutputStream outputStream = (OutputStream)o;
                T2.e_2 function2 = (T2.e_2)o2;
                T2.a_2 action = (T2.a_2)o3;
                U2.j_2.f("o", outputStream);
                U2.j_2.f("prog", function2);
                U2.j_2.f("cancel", action);
                this.exporter.exportPagesToStream(this.items, outputStream, function2, action);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
