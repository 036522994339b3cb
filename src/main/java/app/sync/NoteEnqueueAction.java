package app.sync;

import app.editor2.NoteEditor;
import java.util.List;
import java.util.UUID;

/**
 * Marks an edited note for upload in the account index: the first live entry for the uri gets its
 * local revision raised and the edit time as stamp; a note not yet in the index is added unsynced.
 */
public final class NoteEnqueueAction implements T2.c_2 {
    public final String uri;
    public final String editedUpdatedAt;

    /** The repository is not kept. */
    public NoteEnqueueAction(String uri, AccountRepository repository, String editedUpdatedAt) {
        this.uri = uri;
        this.editedUpdatedAt = editedUpdatedAt;
    }

    @Override
    public final Object h(Object obj) {
        List list = (List) obj;
        for (int i = 0; i < list.size(); i++) {
            AccountNote note = (AccountNote) list.get(i);
            if (NoteEditor.sameUri(note.uri, uri) && !note.retired) {
                String stamp = editedUpdatedAt != null ? editedUpdatedAt : note.stamp;
                list.set(i, AccountNote.copy(note, null, null, null, null, false, 0, null, note.localRevision + 1, 0L, null, false, null, stamp, 7935));
                return F2.o_2.a;
            }
        }
        list.add(new AccountNote(UUID.randomUUID().toString(), uri, "", "", false, 0, "", false, 1L, -1L, "", false, "", editedUpdatedAt != null ? editedUpdatedAt : ""));
        return F2.o_2.a;
    }
}
