package app.ui.compose;

import app.editor2.DocumentItem;
import app.editor2.NoteEditor;
import app.notes.model.Color2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * The library's background jobs that ImportHandler launches, picked by kind. Kind 18 gives the
 * entries of an item sheet a colour label: the labels are written per parent folder of the
 * library tree, and the folder listings are then reloaded by bumping the refresh counter. Kind 5
 * puts the images picked for a page (ImportHandler 3) on the selected page at the selected point,
 * one by one, counting them in the progress state, which is cleared at the end. Kind 6 puts the
 * image picked for an import request (ImportHandler 4) in the request's editor, as the request
 * asks, and then lowers the busy flag. Kinds 13 and 26 are built only by ImportHandler kinds that
 * no file constructs, with nothing that shows what they do with the picked uri: they do nothing.
 */
public final class CoroutineBlock extends L2.i_2 implements T2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CoroutineBlock(Object first, Object second, Object third, Object fourth, Object fifth, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((CoroutineBlock) m((J2.c_2) continuation, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        return new CoroutineBlock(first, second, third, fourth, fifth, (Continuation) continuation, kind);
    }

    @Override
    public final Object p(Object result) {
        switch (kind) {
            case 18: {
                List entries = (List) first;
                NoteEditor editor = (NoteEditor) second;
                String treeUri = (String) third;
                Color2 color = (Color2) fourth;
                W.f0_2 refreshCounter = (W.f0_2) fifth;
                // One write per parent folder, each naming its entries.
                Map byParent = new LinkedHashMap();
                for (Object entry : entries) {
                    DocumentItem item = (DocumentItem) entry;
                    Map labels = (Map) byParent.get(item.parentDocId);
                    if (labels == null) {
                        labels = new LinkedHashMap();
                        byParent.put(item.parentDocId, labels);
                    }
                    labels.put(item.displayName, color);
                }
                for (Object entry : byParent.entrySet()) {
                    Map.Entry folder = (Map.Entry) entry;
                    editor.applyDocumentChanges(treeUri, (String) folder.getKey(), (Map) folder.getValue());
                }
                refreshCounter.h(refreshCounter.g() + 1);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                NoteEditor editor = (NoteEditor) first;
                app.ui3.PageSelection selection = (app.ui3.PageSelection) second;
                android.content.Context context = (android.content.Context) third;
                List uris = (List) fourth;
                W.Z_2 progressState = (W.Z_2) fifth;
                int done = 0;
                for (Object uri : uris) {
                    byte[] bytes = readBytes(context.getContentResolver(), (android.net.Uri) uri);
                    if (bytes != null) {
                        editor.importImageBytes(bytes, selection.resolvedKey, selection.layer, false);
                    }
                    done++;
                    progressState.setValue(new app.editor2.ImportProgress(done, uris.size()));
                }
                progressState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                media.ImageImportRequest request = (media.ImageImportRequest) first;
                android.content.ContentResolver contentResolver = (android.content.ContentResolver) third;
                W.Z_2 busyState = (W.Z_2) fifth;
                try {
                    byte[] bytes = readBytes(contentResolver, (android.net.Uri) fourth);
                    // Unreadable content imports nothing.
                    if (bytes != null) {
                        request.editor.resolveActive().importImageBytes(bytes, null, null, request.insert);
                    }
                } finally {
                    busyState.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13:
            case 26:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("CoroutineBlock kind " + kind);
        }
    }

    /** The content at uri, or null when it cannot be opened or read. */
    private static byte[] readBytes(android.content.ContentResolver contentResolver, android.net.Uri uri) {
        try (java.io.InputStream in = contentResolver.openInputStream(uri)) {
            return in != null ? kotlin.io.ByteStreamsKt.readBytes(in) : null;
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }
}
