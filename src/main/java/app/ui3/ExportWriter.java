/*
 * Adapts a NoteEditor export to a three-argument function. writeTo receives an output stream, a
 * progress callback and a cancel action, checks that each is non-null, and then passes them with
 * the stored name to NoteEditor.exportToStream, returning Unit.
 */
package app.ui3;

import kotlin.Unit;

import functions.Action;
import functions.ComposableFunction3;
import T2.Function2;

import U2.Intrinsics;

import app.editor2.NoteEditor;

import java.io.OutputStream;

public final class ExportWriter implements ComposableFunction3 {
    /**
     * Picks a branch of the switch in writeTo, but 0 and every other value lead to the same checks
     * and the same export call.
     */
    public final int classId;
    public final NoteEditor target;
    public final String name;

    public ExportWriter(NoteEditor noteEditor, String str, int i6) {
        this.classId = i6;
        this.target = noteEditor;
        this.name = str;
    }

    @Override // lib.functions.ComposableFunction3
    public final Object writeTo(Object obj, Object obj2, Object obj3) {
        int i6 = this.classId;
        OutputStream outputStream = (OutputStream) obj;
        Function2 function2 = (Function2) obj2;
        Action action = (Action) obj3;
        switch (i6) {
            case 0:
                Intrinsics.checkNotNullParameter("o", outputStream);
                Intrinsics.checkNotNullParameter("prog", function2);
                Intrinsics.checkNotNullParameter("cancel", action);
                this.target.exportToStream(this.name, outputStream, function2, action);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("o", outputStream);
                Intrinsics.checkNotNullParameter("prog", function2);
                Intrinsics.checkNotNullParameter("cancel", action);
                this.target.exportToStream(this.name, outputStream, function2, action);
                return Unit.INSTANCE;
        }
    }
}
