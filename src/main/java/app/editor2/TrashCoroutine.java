/*
 * Suspend block that runs one of three operations, chosen by kind, on a list of documents under
 * one tree root. Kind 0 deletes each BrowseEntry outright and returns whether every deletion
 * succeeded. Kind 1 moves each entry into its own new folder inside a trash folder, writing a
 * trash.json record there, and returns an F2.h_2 of the ActionHelper2 records made and the entries
 * that failed. Any other kind hands each ActionHelper2 in the list to NoteEditor.moveDocument.
 * Entries are handled one at a time, and a failure on one does not stop the rest.
 */
package app.editor2;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.notes.model.Color2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrashCoroutine extends L2.i_2 implements T2.e_2 {
    public final int kind;
    /**
     * Holds BrowseEntry values for kinds 0 and 1, but ActionHelper2 values for the default kind.
     */
    public final List entries;
    public final NoteEditor repository;
    /**
     * Tree root URI string. Kind 1 parses it into the tree URI that every document URI is built
     * against, and all kinds pass it to the editor calls.
     */
    public final String rootUri;

    public TrashCoroutine(List list, NoteEditor noteEditor, String str, J2.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.entries = list;
        this.repository = noteEditor;
        this.rootUri = str;
    }

    /**
     * Each call runs on a fresh instance built by m; the default kind returns kotlin.Unit.INSTANCE whatever p
     * produces.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.kind;
        e3.u_2 coroutineScope = (e3.u_2) obj;
        J2.c_2 continuation = (J2.c_2) obj2;
        switch (i) {
            case 0:
                return ((TrashCoroutine) m(continuation, coroutineScope)).p(kotlin.Unit.INSTANCE);
            case 1:
                return ((TrashCoroutine) m(continuation, coroutineScope)).p(kotlin.Unit.INSTANCE);
            default:
                TrashCoroutine trashCoroutine = (TrashCoroutine) m(continuation, coroutineScope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                trashCoroutine.p(unit);
                return unit;
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object obj) {
        switch (kind) {
            case 0:
                return new TrashCoroutine(entries, repository, rootUri, continuation, 0);
            case 1:
                String str = rootUri;
                return new TrashCoroutine(repository, str, entries, continuation);
            default:
                return new TrashCoroutine(entries, repository, rootUri, continuation, 2);
        }
    }

    @Override
    public final Object p(Object obj) {
        Object obj2;
        boolean booleanValue;
        int i = this.kind;
        String str = rootUri;
        NoteEditor noteEditor = repository;
        List list2 = entries;
        switch (i) {
            case 0:
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(obj);
                Iterator it = list2.iterator();
                // This starts true and can only turn false, so an empty list yields true.
                boolean z = true;
                while (it.hasNext()) {
                    BrowseEntry browseEntry = (BrowseEntry) it.next();
                    String str2 = browseEntry.documentUri;
                    U2.j_2.f("docUri", str2);
                    try {
                        booleanValue = DocumentsContract.deleteDocument(noteEditor.context.getContentResolver(), Uri.parse(str2));
                        if (booleanValue) {
                            // The editor's record of the URI is removed only after the provider
                            // reports success.
                            noteEditor.removeTreeUri(str2);
                        }
                        obj2 = Boolean.valueOf(booleanValue);
                    } catch (Throwable th) {
                        obj2 = a.a_2.q(th);
                    }
                    // Whatever the catch branch stored is checked here. An F2.j_2 value counts as
                    // false, so a throwing deletion clears z, yet the loop still goes on to the
                    // next entry.
                    Boolean bool = Boolean.FALSE;
                    if (obj2 instanceof F2.j_2) {
                        obj2 = bool;
                    }
                    if (!((Boolean) obj2).booleanValue()) {
                        z = false;
                    } else if (browseEntry.color != null) {
                        String str3 = browseEntry.parentDocId;
                        String str4 = browseEntry.displayName;
                        U2.j_2.f("parentDocId", str3);
                        U2.j_2.f("itemName", str4);
                        noteEditor.applyDocumentChanges(str, str3, G2.C_2.j0(new F2.h_2(str4, null)));
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                Object coroutineSingletons2 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(obj);
                j3.d_2 coroutineScope = noteEditor.scope;
                U2.j_2.f("entries", list2);
                Uri parse = Uri.parse(str);
                ContentResolver contentResolver = noteEditor.context.getContentResolver();
                Object obj3;
                try {
                    obj3 = noteEditor.createTrashDocument(str, true);
                } catch (Throwable th2) {
                    obj3 = a.a_2.q(th2);
                }
                // If creating the trash folder throws or yields null, nothing is touched and every
                // entry is returned as failed, next to an empty success list.
                String str5 = (String) (obj3 instanceof F2.j_2 ? null : obj3);
                G2.w_2 emptyList = G2.w_2.b;
                if (str5 != null) {
                    // These hold the success records, the failed entries, and a map from parent
                    // document id to that parent's coloured item names, each mapped to null.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    HashMap hashMap = new HashMap();
                    for (BrowseEntry browseEntry2 : (List<BrowseEntry>) list2) {
                        Object obj4;
                        try {
                            // One timestamp per entry feeds the folder name, the deleted field of
                            // trash.json and the ActionHelper2 record, so all three agree.
                            long currentTimeMillis = System.currentTimeMillis();
                            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(parse, str5);
                            String uuid = UUID.randomUUID().toString();
                            U2.j_2.e("toString(...)", uuid);
                            // The folder name is the milliseconds, a dash, and c3.g_2.U0(6, uuid)
                            // of a random UUID string. A null result leaves trashed null, so the
                            // entry fails.
                            Uri createDocument = DocumentsContract.createDocument(contentResolver, buildDocumentUriUsingTree, "vnd.android.document/directory", currentTimeMillis + "-" + c3.g_2.U0(6, uuid));
                            ActionHelper2 trashed = null;
                            if (createDocument != null) {
                                String documentId = DocumentsContract.getDocumentId(createDocument);
                                String str6 = browseEntry2.parentDocId;
                                List pathOf = noteEditor.pathOf(str, str6);
                                if (pathOf == null) {
                                    // When no path is known, the JSON records an empty path array
                                    // rather than omitting the field.
                                    pathOf = emptyList;
                                }
                                JSONObject put = new JSONObject().put("version", 1).put("name", browseEntry2.displayName).put("path", new JSONArray(pathOf)).put("deleted", Instant.ofEpochMilli(currentTimeMillis).toString());
                                Color2 color = browseEntry2.color;
                                if (color != null) {
                                    // Each channel becomes two lower-case hex digits: r 255, g 128
                                    // and b 0 give #ff8000.
                                    put.put("colour", String.format("#%02x%02x%02x", Arrays.copyOf(new Object[]{color.r, Integer.valueOf(color.g), Integer.valueOf(color.b)}, 3)));
                                }
                                U2.j_2.c(parse);
                                U2.j_2.c(documentId);
                                U2.j_2.c(put);
                                Uri movedUri = null;
                                // The move is tried only after trash.json was written. If writing
                                // fails, movedUri stays null and the folder is deleted below.
                                if (noteEditor.writeJsonDocument(parse, documentId, "trash.json", put)) {
                                    Object moveDocument;
                                    try {
                                        // The source parent is the entry's parentDocId under the
                                        // root tree; the target is the newly created folder.
                                        moveDocument = DocumentsContract.moveDocument(contentResolver, Uri.parse(browseEntry2.documentUri), DocumentsContract.buildDocumentUriUsingTree(parse, str6), createDocument);
                                    } catch (Throwable th3) {
                                        moveDocument = a.a_2.q(th3);
                                    }
                                    if (moveDocument instanceof F2.j_2) {
                                        moveDocument = null;
                                    }
                                    movedUri = (Uri) moveDocument;
                                }
                                if (movedUri != null) {
                                    // After a move, the editor is switched off the old URI and the
                                    // entry is renamed to the moved URI. Then two
                                    // NoteTreeSuspendTask kinds, 2 and 3, keyed by documentKeyOf
                                    // the new URI, are passed to e3.w_2.r with the editor's scope.
                                    noteEditor.switchToDocument(browseEntry2.documentUri);
                                    String str7 = browseEntry2.documentUri;
                                    String uri = movedUri.toString();
                                    U2.j_2.e("toString(...)", uri);
                                    noteEditor.renameEntry(str7, uri, null);
                                    String uri2 = movedUri.toString();
                                    U2.j_2.e("toString(...)", uri2);
                                    e3.w_2.r(coroutineScope, null, new NoteTreeSuspendTask(noteEditor, NoteEditor.documentKeyOf(uri2), null, 2), 3);
                                    String uri3 = movedUri.toString();
                                    U2.j_2.e("toString(...)", uri3);
                                    e3.w_2.r(coroutineScope, null, new NoteTreeSuspendTask(noteEditor, NoteEditor.documentKeyOf(uri3), null, 3), 3);
                                    String uri4 = movedUri.toString();
                                    U2.j_2.e("toString(...)", uri4);
                                    // The record keeps the folder id, a copy of the entry built
                                    // from the moved URI and folder id, the path and the
                                    // timestamp.
                                    trashed = new ActionHelper2(documentId, BrowseEntry.copy(browseEntry2, uri4, 0L, documentId, null, 189), pathOf, currentTimeMillis);
                                } else {
                                    // remove the now unused trash folder
                                    try {
                                        // A failed cleanup is swallowed, so an empty trash folder
                                        // may remain while the entry is still reported as failed.
                                        DocumentsContract.deleteDocument(contentResolver, createDocument);
                                    } catch (Throwable th4) {
                                        a.a_2.q(th4);
                                    }
                                }
                            }
                            obj4 = trashed;
                        } catch (Throwable th5) {
                            obj4 = a.a_2.q(th5);
                        }
                        // An F2.j_2 value becomes null, and a null record sends the entry to the
                        // failed list while the loop moves on.
                        if (obj4 instanceof F2.j_2) {
                            obj4 = null;
                        }
                        ActionHelper2 action = (ActionHelper2) obj4;
                        if (action == null) {
                            arrayList2.add(browseEntry2);
                        } else {
                            arrayList.add(action);
                            // Coloured entries that moved are grouped by parent id; two with the
                            // same name and parent give a single map key.
                            if (browseEntry2.color != null) {
                                String str8 = browseEntry2.parentDocId;
                                Object obj5 = hashMap.get(str8);
                                if (obj5 == null) {
                                    obj5 = new HashMap();
                                    hashMap.put(str8, obj5);
                                }
                                ((Map) obj5).put(browseEntry2.displayName, null);
                            }
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        // One applyDocumentChanges call per parent, after all moves, with that
                        // parent's names each mapped to null.
                        noteEditor.applyDocumentChanges(str, (String) entry.getKey(), (HashMap) entry.getValue());
                    }
                    // Runs once per call, after the grouped changes, whether or not any entry
                    // moved.
                    noteEditor.countSelectedDocuments(str);
                    obj3 = new F2.h_2(arrayList, arrayList2);
                } else {
                    obj3 = new F2.h_2(emptyList, list2);
                }
                return obj3;
            default:
                Object coroutineSingletons3 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(obj);
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    // Each list item is cast to ActionHelper2, the record type kind 1 builds; a
                    // BrowseEntry list here would throw ClassCastException.
                    noteEditor.moveDocument(str, (ActionHelper2) it2.next());
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public TrashCoroutine(NoteEditor noteEditor, String str, List list, J2.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.repository = noteEditor;
        this.rootUri = str;
        this.entries = list;
    }
}
