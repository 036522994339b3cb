/*
 * Shares a temporary PDF file through WorkspaceScreenKt.shareFile, using the stored file name and
 * the application/pdf type. Any Throwable raised while sharing is captured as a failure result
 * instead of propagating, and on failure a localized message is handed to the editor's
 * setClipboardText. classId only selects that message: 0 uses share_failed and any other value
 * uses save_failed.
 */
package app.ui3;

import kotlin.Unit;
import a.ResultKt;

import functions.Callback;

import U2.Intrinsics;

import a.ErrorLogger;

import android.content.Context;

import app.editor2.NoteEditor;

import java.io.File;

public final class PdfSaveCallback implements Callback {
    public final int classId;
    public final NoteEditor callback;
    public final Context context;
    public final String fileName;

    public PdfSaveCallback(String str, Context context, NoteEditor noteEditor, int i6) {
        this.classId = i6;
        this.fileName = str;
        this.context = context;
        this.callback = noteEditor;
    }

    @Override // lib.functions.Callback
    public final Object saveToFile(Object obj) {
        int i6 = this.classId;
        File file = (File) obj;
        String str = this.fileName;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        switch (i6) {
            case 0: {
                Intrinsics.checkNotNullParameter("temp", file);
                Object result;
                // Catching Throwable here keeps a sharing error from reaching the caller. result
                // then holds either Unit or the failure object built by createFailure, which
                // exceptionOrNull tests below.
                try {
                    WorkspaceScreenKt.shareFile(context, file, str, "application/pdf");
                    result = unit;
                } catch (Throwable e) {
                    result = ErrorLogger.createFailure(e);
                }
                if (ResultKt.exceptionOrNull(result) != null) {
                    String string = context.getString(R.string.share_failed);
                    this.callback.setClipboardText(string);
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter("temp", file);
                Object result;
                try {
                    WorkspaceScreenKt.shareFile(context, file, str, "application/pdf");
                    result = unit;
                } catch (Throwable e) {
                    result = ErrorLogger.createFailure(e);
                }
                if (ResultKt.exceptionOrNull(result) != null) {
                    String string = context.getString(R.string.save_failed);
                    this.callback.setClipboardText(string);
                }
                return unit;
            }
        }
    }
}
