/*
 * Runs as a suspendable task with two arguments. e builds a fresh copy through m, bound to the
 * given scope, and runs p on it. p asks the pending view's source for the bytes of one item,
 * writes them to the uri, and hands a failure message to the editor when nothing was written. Any
 * throwable raised while reading or writing becomes a failure result instead of escaping p.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import app.editor2.NoteEditor;

/**
 * 把指定的一项导出写入 uri，没写成时显示提示。
 */
public final class ExportWriter2
        extends L2.i_2
        implements T2.e_2 {
    public Object scope;
    public final NoteEditor editor;
    public final Context context;
    public final HomeView pending;
    public final Integer index;
    public final ContentResolver resolver;
    public final Uri uri;

    public ExportWriter2(NoteEditor noteEditor, Context context, HomeView homeView, Integer num, ContentResolver contentResolver, Uri uri, J2.c_2 continuation) {
        super(2, continuation);
        this.editor = noteEditor;
        this.context = context;
        this.pending = homeView;
        this.index = num;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final Object e(Object p0, Object p1) {
        e3.u_2 actualScope = (e3.u_2) p0;
        // m returns a new instance carrying the same inputs, so each run works on a fresh object
        // rather than on this one.
        ExportWriter2 r = (ExportWriter2) m((J2.c_2) p1, actualScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        r.p(unit);
        return unit;
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object receiver) {
        ContentResolver resolver = this.resolver;
        Uri uri = this.uri;
        ExportWriter2 r = new ExportWriter2(this.editor, this.context, this.pending, this.index, resolver, uri, continuation);
        r.scope = receiver;
        return r;
    }

    @Override
    public final Object p(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        e3.u_2 scope = (e3.u_2) this.scope;
        Object state = K2.a_2.COROUTINE_SUSPENDED;
        a.a_2.Z(result);
        HomeView homeView = this.pending;
        Integer index = this.index;
        ContentResolver resolver = this.resolver;
        Uri uri = this.uri;
        Object outcome;
        try {
            boolean success = false;
            // A null result means there is nothing to export, so it leads straight to the failure
            // message.
            byte[] bytes = homeView.source.exportBytes(index);
            if (bytes != null) {
                // Mode "wt" opens for writing and truncates, so a shorter export leaves no old
                // bytes at the end of the file.
                OutputStream stream = resolver.openOutputStream(uri, "wt");
                kotlin.Unit written;
                if (stream == null) {
                    written = null;
                } else {
                    try {
                        stream.write(bytes);
                    } catch (Throwable p1) {
                        try {
                            throw p1;
                        } finally {
                            Q.b_2.h(stream, p1);
                        }
                    }
                    stream.close();
                    written = unit;
                }
                // written stays null only when the resolver returned no stream. Success is
                // therefore true just when the bytes were written and the stream closed.
                if (written != null) {
                    success = true;
                }
            }
            outcome = success;
        } catch (Throwable p10) {
            outcome = a.a_2.q(p10);
        }
        // 出错按未写成处理
        if (!(Boolean) (outcome instanceof F2.j_2 ? Boolean.FALSE : outcome)) {
            // The message comes from the context's resources, and a successful export produces no
            // message.
            String string = this.context.getString(R.string.export_failed);
            this.editor.setClipboardText(string);
        }
        return unit;
    }
}
