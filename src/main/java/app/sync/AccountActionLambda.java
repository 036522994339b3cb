/*
 * Packs the captured values of one of four click actions into shared slot fields and runs the
 * chosen action when a() is called. Each constructor stores a fixed number in state and spreads
 * its arguments over the Object and W.Z_2 slots in its own order. a() switches on state and casts
 * each slot back to the type that constructor put there. Action 0 checks account form input and
 * launches a LoginCoroutine, actions 1 and 2 build a NoteActions and pass it to
 * NotebookShareKt.startLoad, and action 3 either hands a file name to a launcher or launches a
 * PptExportCoroutine.
 */
package app.sync;

import N0.P0;

import android.content.Context;

import app.editor2.NoteEditor;
import app.lesson.DeviceConnection;
import app.lesson.PptExportCoroutine;
import app.notes.NoteActions;
import app.notes.NotebookShareKt;
import app.notes.NoteBackend;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AccountActionLambda implements T2.a_2, functions.Action {
    /**
     * Selects the branch of a(): 0, 1 and 2 have their own cases and 3 falls to the default case;
     * the shown constructors set no other value.
     */
    public final int state;
    /**
     * The slot fields have no fixed meaning; what each holds depends on state, so changing one
     * constructor's argument layout must be mirrored in the casts of the matching case, or a()
     * fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final W.Z_2 stateA;
    public final W.Z_2 stateB;
    public final W.Z_2 stateC;
    public final Object resultState;
    public final Object callback;
    public final e3.u_2 scope;
    public final Object stateD;
    public final Object stateE;
    public final Object owner;
    public final Object extra;

    /** State 2 as the comment list's delete button builds it (CommentScreen), its holders under their later names. */
    public AccountActionLambda(DeviceSession api, String title, JSONObject object, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB,
            androidx.compose.runtime.MutableState stateC, app.compose.ChangeSet changeSet, functions.Callback callback, e3.CoroutineScope scope,
            androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, NoteBackend record, app.compose.ChangeSet changeSet2) {
        // A callback that is already a T2.c_2 is passed as is and any other is wrapped by the
        // method reference callback::invoke; the scope goes through e3.u_2.of, and the
        // MutableState arguments are only cast, so each must be a W.Z_2 at runtime.
        this(api, title, object, (W.Z_2) stateA, (W.Z_2) stateB, (W.Z_2) stateC, changeSet, callback instanceof T2.c_2 ? (T2.c_2) callback
                : callback::invoke, (e3.u_2) e3.u_2.of(scope), (W.Z_2) stateD, (W.Z_2) stateE, record, changeSet2);
    }

    /**
     * Case 2 reads this layout back: the two changeSets end up in resultState and extra.
     */
    public AccountActionLambda(DeviceSession api, String title, JSONObject object, W.Z_2 stateA, W.Z_2 stateB, W.Z_2 stateC, W.f0_2 changeSet, T2.c_2 callback, e3.u_2 scope, W.Z_2 stateD, W.Z_2 stateE, NoteBackend record, W.f0_2 changeSet2) {
        this.state = 2;
        this.primary = api;
        this.secondary = title;
        this.tertiary = object;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.resultState = changeSet;
        this.callback = callback;
        this.scope = scope;
        this.stateD = stateD;
        this.stateE = stateE;
        this.owner = record;
        this.extra = changeSet2;
    }

    // Each constructor sets state to pick the action run below.
    @Override
    public final Object a() {
        switch (this.state) {
            // Action 0 returns without effect unless loading is false, c3.g_2.E0 returns false for
            // both the account and the password value, and the email string has at least 12
            // characters.
            case 0:
                r0.l_2 store = (r0.l_2) this.primary;
                P0 listener = (P0) this.secondary;
                W.Z_2 email = (W.Z_2) this.stateD;
                androidx.compose.runtime.State verifyEnabled = (W.Z_2) this.stateE;
                androidx.compose.runtime.State proof = (W.Z_2) this.tertiary;
                DeviceConnection callback = (DeviceConnection) this.callback;
                AccountRepository client = (AccountRepository) this.owner;
                NoteEditor repository = (NoteEditor) this.extra;
                W.Z_2 loadingState = this.stateA;
                if (!AccountScreenKt.unwrapBoolean(loadingState)) {
                    androidx.compose.runtime.State account = this.stateB;
                    if (!c3.g_2.E0((String) account.getValue())) {
                        androidx.compose.runtime.State password = this.stateC;
                        if (!c3.g_2.E0((String) password.getValue()) && ((String) email.getValue()).length() >= 12) {
                            // With verification on and no proof yet (verifyEnabled true, proof
                            // null) no login starts and resultState receives the prompt text
                            // instead; with verification off the proof is passed on as it is,
                            // possibly null.
                            if (!((Boolean) verifyEnabled.getValue()).booleanValue() || ((RegistrationEmailProof) proof.getValue()) != null) {
                                r0.l_2.a(store);
                                if (listener != null) {
                                    ((N0.r0_2) listener).a();
                                }
                                // All inputs are read into locals before loading is set; only the
                                // password goes through c3.g_2.V0 and toString.
                                String p0 = (String) account.getValue();
                                String p1 = c3.g_2.V0((String) password.getValue()).toString();
                                String p2 = (String) email.getValue();
                                boolean inviteEnabled = ((Boolean) verifyEnabled.getValue()).booleanValue();
                                RegistrationEmailProof inviteCode = (RegistrationEmailProof) proof.getValue();
                                // Loading is set to true before the launch, so the first guard
                                // rejects further clicks until it is false again; resultState is
                                // emptied so an earlier message does not stay on screen.
                                loadingState.setValue(Boolean.TRUE);
                                W.Z_2 changeSet = (W.Z_2) this.resultState;
                                changeSet.setValue("");
                                LoginCoroutine login = new LoginCoroutine(p0, callback, client, inviteEnabled, p1, p2, inviteCode, repository, email, changeSet, loadingState, null);
                                e3.w_2.r(this.scope, null, login, 3);
                            } else {
                                ((W.Z_2) this.resultState).setValue("请先获取并填写邮箱验证码");
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Action 1 needs an AccountSession that is non-null and reports isActive; otherwise
            // stateC is set to true through setBoolState2 and nothing is loaded.
            case 1:
                NoteBackend page = (NoteBackend) this.primary;
                DeviceSession doc = (DeviceSession) this.secondary;
                String uri = (String) this.stateD;
                JSONObject lines = (JSONObject) this.stateE;
                AccountRepository client2 = (AccountRepository) this.owner;
                NoteEditor repository2 = (NoteEditor) this.extra;
                T2.c_2 callback2 = (T2.c_2) this.tertiary;
                W.f0_2 snackMessage = (W.f0_2) this.resultState;
                AccountSession session = (AccountSession) this.callback;
                if (session != null && session.isActive()) {
                    NoteActions actions = new NoteActions(page, doc, uri, lines, client2, repository2, this.stateA, null);
                    NotebookShareKt.startLoad(callback2, this.scope, this.stateB, this.stateA, page, snackMessage, actions);
                } else {
                    NotebookShareKt.setBoolState2(this.stateC, true);
                }
                return kotlin.Unit.INSTANCE;
            // Action 2 has no guard: it always builds a NoteActions from the document, the string,
            // the JSON object, stateA to stateC and the first changeSet, then hands it to
            // startLoad.
            case 2:
                DeviceSession doc2 = (DeviceSession) this.primary;
                String selectedIds = (String) this.secondary;
                JSONObject serializedPages = (JSONObject) this.tertiary;
                W.f0_2 callback3 = (W.f0_2) this.resultState;
                T2.c_2 navigateTo = (T2.c_2) this.callback;
                W.Z_2 thumbnailByPageId = (W.Z_2) this.stateD;
                W.Z_2 shareErrorMessage = (W.Z_2) this.stateE;
                NoteBackend openPageId = (NoteBackend) this.owner;
                W.f0_2 activePageId = (W.f0_2) this.extra;
                NoteActions shareActions = new NoteActions(doc2, selectedIds, serializedPages, this.stateA, this.stateB, this.stateC, callback3, null);
                NotebookShareKt.startLoad(navigateTo, this.scope, thumbnailByPageId, shareErrorMessage, openPageId, activePageId, shareActions);
                return kotlin.Unit.INSTANCE;
            // State 3. Here stateB holds the title string despite the local name pdfError, and the
            // value of stateA, a byte array or null, picks between the two paths below.
            default:
                c.k_2 callback4 = (c.k_2) this.primary;
                String format = (String) this.secondary;
                List list = (List) this.callback;
                W.Z_2 versionsLoading = (W.Z_2) this.stateD;
                W.Z_2 loading = (W.Z_2) this.stateE;
                W.Z_2 refreshTick = (W.Z_2) this.tertiary;
                W.Z_2 selectionVersion = (W.Z_2) this.owner;
                Context context = (Context) this.extra;
                W.Z_2 pageImageProvider = this.stateA;
                byte[] pdfBytes = (byte[]) pageImageProvider.getValue();
                W.Z_2 pdfError = this.stateB;
                if (pdfBytes != null) {
                    String title = (String) pdfError.getValue();
                    // Removes every character from the set < > : " / \ | ? * in the title; for
                    // example title "a/b:c" with format "pdf" gives "abc.pdf", passed to
                    // callback4.I behind the fixed prefix.
                    Pattern compile = Pattern.compile("[<>:\"/\\\\|?*]");
                    U2.j_2.e("compile(...)", compile);
                    U2.j_2.f("input", title);
                    String replaceAll = compile.matcher(title).replaceAll("");
                    U2.j_2.e("replaceAll(...)", replaceAll);
                    StringBuilder sb = new StringBuilder();
                    sb.append(replaceAll);
                    sb.append(".");
                    sb.append(format);
                    callback4.I("页间-" + sb.toString());
                } else {
                    // With no bytes yet, a PptExportCoroutine is launched instead; the slots are
                    // cast to MutableState, and stateA, just read as null, is passed along as
                    // well.
                    PptExportCoroutine pptCoroutine = new PptExportCoroutine(list, callback4, format, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) versionsLoading, (androidx.compose.runtime.MutableState) loading, (androidx.compose.runtime.MutableState) pdfError, (androidx.compose.runtime.MutableState) refreshTick, (androidx.compose.runtime.MutableState) this.resultState, (androidx.compose.runtime.MutableState) selectionVersion, context, (androidx.compose.runtime.MutableState) pageImageProvider, null);
                    e3.w_2.r(this.scope, null, pptCoroutine, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Slot layout for state 3: the list lands in callback, mutableState6 in tertiary and context
     * in extra, matching the casts in the default case.
     */
    public AccountActionLambda(c.k_2 filePickerLauncher, String str, e3.u_2 coroutineScope, W.Z_2 mutableState, W.Z_2 mutableState2, List list, W.Z_2 mutableState3, W.Z_2 mutableState4, W.Z_2 mutableState5, W.Z_2 mutableState6, W.Z_2 mutableState7, W.Z_2 mutableState8, Context context) {
        this.state = 3;
        this.primary = filePickerLauncher;
        this.secondary = str;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.callback = list;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.tertiary = mutableState6;
        this.resultState = mutableState7;
        this.owner = mutableState8;
        this.extra = context;
    }

    /** State 1 as the note detail's buttons build it (CommentPanel), its holders under their later names. */
    public AccountActionLambda(NoteBackend pageRecord, DeviceSession documentApi, String str, JSONObject jSONObject, AccountRepository accountRepository, NoteEditor noteEditor, androidx.compose.runtime.MutableState mutableState, functions.Callback callback, e3.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState2, W.f0_2 changeSet, AccountSession accountSession, androidx.compose.runtime.MutableState mutableState3) {
        this(pageRecord, documentApi, str, jSONObject, accountRepository, noteEditor, (W.Z_2) mutableState,
                callback instanceof T2.c_2 ? (T2.c_2) callback : callback::invoke, (e3.u_2) e3.u_2.of(coroutineScope),
                (W.Z_2) mutableState2, changeSet, accountSession, (W.Z_2) mutableState3);
    }

    /**
     * The function is stored in tertiary and the AccountSession in the callback slot; case 1 reads
     * them back from exactly these slots.
     */
    public AccountActionLambda(NoteBackend pageRecord, DeviceSession documentApi, String str, JSONObject jSONObject, AccountRepository accountRepository, NoteEditor noteEditor, W.Z_2 mutableState, T2.c_2 callback, e3.u_2 coroutineScope, W.Z_2 mutableState2, W.f0_2 changeSet, AccountSession accountSession, W.Z_2 mutableState3) {
        this.state = 1;
        this.primary = pageRecord;
        this.secondary = documentApi;
        this.stateD = str;
        this.stateE = jSONObject;
        this.owner = accountRepository;
        this.extra = noteEditor;
        this.stateA = mutableState;
        this.tertiary = callback;
        this.scope = coroutineScope;
        this.stateB = mutableState2;
        this.resultState = changeSet;
        this.callback = accountSession;
        this.stateC = mutableState3;
    }

    /**
     * focusState goes to primary for r0.l_2.a, p0 to secondary as the optional listener,
     * mutableState6 to tertiary as the proof holder and mutableState7 to resultState for the
     * message text.
     */
    public AccountActionLambda(r0.l_2 focusState, P0 p0, e3.u_2 coroutineScope, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, W.Z_2 mutableState5, W.Z_2 mutableState6, W.Z_2 mutableState7, DeviceConnection deviceConnection, AccountRepository accountRepository, NoteEditor noteEditor) {
        this.state = 0;
        this.primary = focusState;
        this.secondary = p0;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.tertiary = mutableState6;
        this.resultState = mutableState7;
        this.callback = deviceConnection;
        this.owner = accountRepository;
        this.extra = noteEditor;
    }
}
