/*
 * One Function1 type shared by several callers, with kind choosing the behaviour. Kind 0 takes a
 * mutable list of AccountNote. It sets the enabled flag on the first entry whose uri matches
 * noteId by NoteEditor.isSameDocumentKey, or appends a new entry with a random UUID id if none
 * matches. The other kinds take a semantics scope (x_2). Kinds 1 and 2 set both the enabled state
 * and noteId as the description, and any other kind writes only a description combining noteId
 * with a status word. Every branch returns Unit.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.semantics.SemanticsProps;
import U0.x_2;

import U2.NullChecks;

import app.editor2.NoteEditor;

public final class NoteEnabledUpdater implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final String noteId;

    /**
     * The only constructor that takes kind directly. Kind 2 and the default branch are reachable
     * only through it.
     */
    public NoteEnabledUpdater(int i, String str, boolean z) {
        this.kind = i;
        this.noteId = str;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                NullChecks.checkNotNullParameter("notes", list);
                String str = this.noteId;
                Iterator it = list.iterator();
                // Linear scan that stops at the first match, so later duplicates stay untouched.
                // i2 ends as -1 when nothing matches.
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (NoteEditor.isSameDocumentKey(((AccountNote) it.next()).uri, str)) {
                        break;
                    } else {
                        i2++;
                    }
                }
                boolean z = this.enabled;
                if (i2 >= 0) {
                    // Replaces the element at the same index, so list order and size are kept.
                    list.set(i2, AccountNote.copy$default((AccountNote) list.get(i2), null, null, null, null, z, 0, null, 0, 0, null, false, null, null, 16367));
                } else {
                    String uuid = UUID.randomUUID().toString();
                    NullChecks.checkNotNullExpressionValue("toString(...)", uuid);
                    // New entries use noteId as their uri and the requested enabled value.
                    list.add(new AccountNote(uuid, str, "", "", z, 0, "", null, false, null, 16256));
                }
                return Unit.INSTANCE;
            case 1:
                x_2 semanticsScope = (x_2) obj;
                NullChecks.checkNotNullParameter("$this$semantics", semanticsScope);
                boolean z2 = this.enabled;
                SemanticsProps.setEnabled(semanticsScope, z2);
                SemanticsProps.setDescription(semanticsScope, this.noteId);
                return Unit.INSTANCE;
            case 2:
                x_2 semanticsScope2 = (x_2) obj;
                NullChecks.checkNotNullParameter("$this$semantics", semanticsScope2);
                SemanticsProps.setDescription(semanticsScope2, this.noteId);
                SemanticsProps.setEnabled(semanticsScope2, this.enabled);
                return Unit.INSTANCE;
            default:
                x_2 semanticsScope3 = (x_2) obj;
                NullChecks.checkNotNullParameter("$this$semantics", semanticsScope3);
                // For example, noteId "Notes" with enabled true gives "Notes，已启用", joined by a
                // full-width comma.
                String state = this.enabled ? "已启用" : "已停用";
                SemanticsProps.setDescription(semanticsScope3, this.noteId + "，" + state);
                return Unit.INSTANCE;
        }
    }

    public NoteEnabledUpdater(String str, boolean z) {
        this.kind = 1;
        this.enabled = z;
        this.noteId = str;
    }

    public NoteEnabledUpdater(boolean z, String str, AccountRepository accountRepository) {
        this.kind = 0;
        this.enabled = z;
        this.noteId = str;
    }
}
