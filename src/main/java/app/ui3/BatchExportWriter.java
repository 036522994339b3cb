/*
 * Runs as a coroutine body that asks the HomeView's source for export bytes for each selected row
 * index and writes them as zip entries into a content uri. The export counts only if at least one
 * entry is written; otherwise a failure string goes to the editor's setClipboardText.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.editor2.NoteEditor;

/**
 * Writes every selected row of a pending export into one uri, one zip entry a row, and shows the
 * same message as ExportWriter2 when nothing was written.
 */
public final class BatchExportWriter
        extends L2.i_2
        implements T2.e_2 {
    public final HomeView pending;
    public final NoteEditor editor;
    public final Context context;
    public final Uri uri;
    public final ContentResolver resolver;

    public BatchExportWriter(HomeView pending, NoteEditor editor, Context context, Uri uri, ContentResolver resolver, J2.c_2 continuation) {
        super(2, continuation);
        this.pending = pending;
        this.editor = editor;
        this.context = context;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public final Object e(Object p0, Object p1) {
        // m copies the captured fields into a new instance bound to the given continuation; p runs
        // once with Unit and never suspends, so its result is dropped.
        BatchExportWriter r = (BatchExportWriter) m((J2.c_2) p1, p0);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        r.p(unit);
        return unit;
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object receiver) {
        return new BatchExportWriter(this.pending, this.editor, this.context, this.uri, this.resolver, continuation);
    }

    @Override
    public final Object p(Object result) {
        a.a_2.Z(result);
        boolean success = false;
        try {
            // Mode "wt" truncates existing content at the uri; a null stream leaves success false.
            OutputStream stream = this.resolver.openOutputStream(this.uri, "wt");
            if (stream != null) {
                try (ZipOutputStream zip = new ZipOutputStream(stream)) {
                    for (Object row : this.pending.selection) {
                        // Selection entries must be Integer row indexes, or the cast throws and
                        // the catch marks failure.
                        Integer index = (Integer) row;
                        byte[] bytes = this.pending.source.exportBytes(index);
                        // Rows without bytes are skipped rather than failing the batch.
                        if (bytes == null) {
                            continue;
                        }
                        // The entry name is the decimal index, so row 3 becomes entry "3".
                        zip.putNextEntry(new ZipEntry(String.valueOf(index)));
                        zip.write(bytes);
                        zip.closeEntry();
                        success = true;
                    }
                }
            }
        } catch (Throwable t) {
            // Any throwable, even after some entries were written, resets success, so partial
            // output still reports failure.
            success = false;
        }
        if (!success) {
            this.editor.setClipboardText(this.context.getString(R.string.export_failed));
        }
        return kotlin.Unit.INSTANCE;
    }
}
