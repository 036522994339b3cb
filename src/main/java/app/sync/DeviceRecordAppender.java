/*
 * Updates a mutable list of notes with a record received from the server. If a template note is
 * set, the list entry with the same uri and id is first replaced by a device copy or a plain copy.
 * The list is then passed to G2.u_2.P0 with an S.b0_2 built from the title, and a new note built
 * from the JSON id and revision is appended. The done flag is set only after that append.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public final class DeviceRecordAppender implements T2.c_2 {
    public final AccountNote template;
    public final boolean deviceCopy;
    public final JSONObject remoteJson;
    public final String title;
    public final AccountSession clock;
    public final String folder;
    public final boolean pinned;
    public final String tag;
    public final ListStartRule source;
    public final U2.p_2 doneFlag;

    public DeviceRecordAppender(AccountNote accountNote, boolean deviceCopy, JSONObject remoteJson, String title, AccountSession session, String folder, boolean pinned, String tag, ListStartRule listStartRule, U2.p_2 doneFlag) {
        this.template = accountNote;
        this.deviceCopy = deviceCopy;
        this.remoteJson = remoteJson;
        this.title = title;
        this.clock = session;
        this.folder = folder;
        this.pinned = pinned;
        this.tag = tag;
        this.source = listStartRule;
        this.doneFlag = doneFlag;
    }

    @Override
    public final Object h(Object notes) {
        try {
            List list = (List) notes;
            AccountNote accountNote = this.template;
            // With a null template the replacement step is skipped, and the append always runs.
            if (accountNote != null) {
                Iterator it = list.iterator();
                int i = 0;
                // Finds the index of the first note whose uri and id both match the template's, or
                // -1 if none matches.
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    AccountNote candidate = (AccountNote) it.next();
                    if (U2.j_2.b(candidate.uri, accountNote.uri) && U2.j_2.b(candidate.id, accountNote.id)) {
                        break;
                    }
                    i++;
                }
                // Returns early, without appending or setting doneFlag, when no entry matches or
                // the matching entry no longer equals the template. For example, a note with the
                // same uri and id but an edited title stops the update.
                if (i < 0 || !U2.j_2.b(list.get(i), accountNote)) {
                    return kotlin.Unit.INSTANCE;
                }
                // A device copy gets a fresh random UUID, a title from c3.g_2.U0(64, title) with a
                // suffix appended, and reset fields. Otherwise the template is copied with only
                // the mask argument differing.
                if (this.deviceCopy) {
                    String uuid = UUID.randomUUID().toString();
                    U2.j_2.e("toString(...)", uuid);
                    accountNote = AccountNote.copy(this.template, uuid, null, null, c3.g_2.U0(64, this.template.title).concat(" \u00b7 设备副本"), false, 0, "", 0L, 0L, null, false, null, null, 16278);
                } else {
                    accountNote = AccountNote.copy(this.template, null, null, null, null, false, 0, null, 0L, 0L, null, false, null, null, 16255);
                }
                list.set(i, accountNote);
            }
            String title = this.title;
            G2.u_2.P0(list, new S.b0_2(title, 4));
            JSONObject remoteJson = this.remoteJson;
            // getString and getInt throw JSONException when a key is missing; sneakyThrow rethrows
            // it unchanged even though h() declares no checked exceptions.
            String id = remoteJson.getString("id");
            U2.j_2.e("getString(...)", id);
            String signature = this.clock.computeSignature();
            int revision = remoteJson.getInt("revision");
            String label = this.source.label;
            String folder = this.folder;
            boolean pinned = this.pinned;
            String tag = this.tag;
            // folder and pinned are each passed twice, in two argument positions.
            list.add(new AccountNote(id, title, signature, folder, pinned, revision, tag, folder, pinned, label, 8320));
            this.doneFlag.b = true;
            return kotlin.Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
