/*
 * Packs many unrelated callbacks behind one T2.c_2 implementation: the kind chosen at construction
 * selects a branch of h, and five untyped slots are cast to whatever that branch needs. The
 * branches draw the text cursor, fill an input session object, write an export to a picked
 * document, start page and image imports, patch a synced note list, feed drag positions into
 * velocity tracking, declare lazy-list items, track a section drag, and deliver a loaded JSON
 * result. Most branches read and write shared state holders through getValue and setValue or
 * launch a CoroutineBlock through e3.w_2.r, then return Unit. The drag branch instead returns
 * whether a change was found, and any throwable leaving a branch is rethrown as it is.
 */
package app.ui.compose;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.R;
import app.editor2.BrowseEntry;
import app.editor2.ImportProgress;
import app.editor2.LambdaMapper;
import app.editor2.LazyIndexFunction;
import app.editor2.NoteEditor;
import app.editor2.SettingsScreenKt;
import app.sync.AccountNote;
import app.sync.AccountSession;
import app.sync.AccountSyncCache;
import app.ui3.NativeImportTarget;
import app.ui3.PageSelection;
import app.ui3.WorkspaceScreenKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ImportHandler implements T2.c_2 {
    /**
     * Selects the branch in h and never changes after construction.
     */
    public final int kind;
    /**
     * These five slots have no fixed meaning: each branch casts them to its own types, so the same
     * slot holds a scope in one kind and a list in another. Check that branch's casts before
     * changing what a caller passes.
     */
    public final Object target;
    public final Object anchor;
    public final Object source;
    public final Object holder;
    public final Object callback;

    /**
     * Kind comes last here, and callers must fill the slots in the order that the chosen branch
     * casts them.
     */
    public ImportHandler(Object target, Object anchor, Object source, Object holder, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.anchor = anchor;
        this.source = source;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object h(Object obj) {
        // The whole dispatch sits inside this try, so a checked exception raised in any branch
        // leaves through sneakyThrow without being wrapped.
        try {
            Object result;
            switch (this.kind) {
                case 0: {
                    // Draws the cursor line
                    L.l_2 cursorAnimation = (L.l_2) this.target;
                    c1.q_2 offsetMapping = (c1.q_2) this.anchor;
                    c1.x_2 value = (c1.x_2) this.source;
                    TextFieldState state = (TextFieldState) this.holder;
                    t0.P brush = (t0.P) this.callback;
                    M0.I_2 drawScope = (M0.I_2) obj;
                    drawScope.a();
                    v0.b_2 draw = drawScope.b;
                    float cursorAlpha = cursorAnimation.c.g();
                    // A zero alpha skips all drawing work, including paint setup.
                    if (cursorAlpha != 0.0f) {
                        long selection = value.b;
                        int i = X0.M_2.c;
                        // The selection start comes from the high 32 bits of the packed selection
                        // and goes through the offset mapping before the layout is asked for its
                        // rectangle.
                        int cursorOffset = offsetMapping.k((int) (selection >> 32));
                        TextLayoutHolder layout = state.layoutResult();
                        s0.b_2 cursorRect;
                        if (layout != null) {
                            cursorRect = layout.value.c(cursorOffset);
                        } else {
                            // With no layout yet, the fallback is an empty rectangle at the
                            // origin, which gives a zero-height line near the left edge.
                            cursorRect = new s0.b_2(0.0f, 0.0f, 0.0f, 0.0f);
                        }
                        // The width is floored and then raised to at least 1, so a width below one
                        // still produces a visible stroke.
                        float cursorWidth = (float) Math.floor(drawScope.t(CursorDefaults.width));
                        if (cursorWidth < 1.0f) {
                            cursorWidth = 1.0f;
                        }
                        float left = cursorRect.a;
                        float halfWidth = cursorWidth / 2;
                        float x = left + halfWidth;
                        float centerX = 0.0f + halfWidth;
                        // The stroke centre is clamped to lie between half the width and the
                        // high-half value of draw.e() minus half the width. For example, with
                        // width 3 and a value of 100, x is kept within 1.5 to 98.5.
                        float maxX = Float.intBitsToFloat((int) (draw.e() >> 32)) - halfWidth;
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (!(x < centerX)) {
                            centerX = x;
                        }
                        // Odd widths are centred on a half pixel to stay crisp
                        if (((int) cursorWidth) % 2 == 1) {
                            // For width 3 and centre 10.2 this gives 10.5, while width 2 with the
                            // same centre rounds to 10.0.
                            centerX = ((float) Math.floor(centerX)) + 0.5f;
                        } else {
                            centerX = (float) Math.rint(centerX);
                        }
                        float top = cursorRect.b;
                        float bottom = cursorRect.d;
                        // Both end points share the same x in their high 32 bits, with top or
                        // bottom in the low 32 bits as raw float bits, so the segment is vertical.
                        long start = (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(top)) & 4294967295L);
                        long end = (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(bottom)) & 4294967295L);
                        t0.r canvas = draw.b.c;
                        t0.g_2 paint = draw.B;
                        // The paint is created once and cached on the draw object so later frames
                        // reuse it, and each property below is set only when it differs from the
                        // value needed.
                        if (paint == null) {
                            paint = t0.z_2.h();
                            paint.m(1);
                            draw.B = paint;
                        }
                        Paint nativePaint = paint.a;
                        brush.a(cursorAlpha, draw.e(), paint);
                        if (!Intrinsics.areEqual(paint.d, null)) {
                            paint.f(null);
                        }
                        if (paint.b != 3) {
                            paint.d(3);
                        }
                        if (nativePaint.getStrokeWidth() != cursorWidth) {
                            paint.l(cursorWidth);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0f) {
                            nativePaint.setStrokeMiter(4.0f);
                        }
                        if (paint.a() != 0) {
                            paint.j(0);
                        }
                        if (paint.b() != 0) {
                            paint.k(0);
                        }
                        if (!Intrinsics.areEqual(paint.e, null)) {
                            paint.h(null);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paint.g(1);
                        }
                        canvas.o(start, end, paint);
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                // Kind 1 copies the current value, IME options, handler and change callback into
                // the session. It takes the remaining three session fields from the delegate's
                // node and leaves them null when the delegate has no node.
                case 1: {
                    c1.x_2 value = (c1.x_2) this.source;
                    L.d_2 delegate = (L.d_2) this.target;
                    c1.k_2 imeOptions = (c1.k_2) this.anchor;
                    InputHandler handler = (InputHandler) this.holder;
                    Function1 onValueChange = (Function1) this.callback;
                    L.w_2 session = (L.w_2) obj;
                    L.r node = delegate.a;
                    session.h = value;
                    session.i = imeOptions;
                    session.c = handler;
                    session.d = onValueChange;
                    session.e = node != null ? node.O : null;
                    session.f = node != null ? node.P : null;
                    session.g = node != null ? (N0.V0_2) M0.l_2.h(node, N0.q0_2.t) : null;
                    result = Unit.INSTANCE;
                    break;
                }
                case 2: {
                    // Writes the export into the document the user picked
                    ContentResolver contentResolver = (ContentResolver) this.target;
                    androidx.compose.runtime.State editorState = (W.Z_2) this.anchor;
                    W.Z_2 pendingAction = (W.Z_2) this.source;
                    NoteEditor editor = (NoteEditor) this.holder;
                    Context context = (Context) this.callback;
                    Uri uri = (Uri) obj;
                    // A null URI does nothing at all, and pendingAction keeps its value.
                    if (uri != null) {
                        try {
                            // A failure here is handed to a.a_2.q and otherwise ignored, so the
                            // write below is still attempted.
                            contentResolver.takePersistableUriPermission(uri, 3);
                        } catch (Throwable th) {
                            a.a_2.q(th);
                        }
                        String displayName = WorkspaceScreenKt.displayNameOf(contentResolver, uri);
                        Object outcome;
                        try {
                            // Mode "wt" opens the document for writing with truncation, so a
                            // shorter export leaves no old bytes at the end.
                            OutputStream outputStream = contentResolver.openOutputStream(uri, "wt");
                            if (outputStream == null) {
                                throw new IOException("Storage provider returned no output stream");
                            }
                            try {
                                // The export is done by the editor read from editorState at write
                                // time; the holder editor is used only for the failure message.
                                NoteEditor exporter = (NoteEditor) editorState.getValue();
                                String uriText = uri.toString();
                                exporter.exportDocument(outputStream, uriText, displayName);
                            } catch (Throwable th) {
                                // On an export error, the stream is passed to Q.b_2.h together
                                // with the error before it is rethrown, and the outer catch turns
                                // it into the outcome.
                                Q.b_2.h(outputStream, th);
                                throw th;
                            }
                            outputStream.close();
                            outcome = Unit.INSTANCE;
                        } catch (Throwable th) {
                            outcome = a.a_2.q(th);
                        }
                        // On success, the pending action is read and cleared before it runs, so
                        // one write runs it at most once.
                        if (!(outcome instanceof Result.Failure)) {
                            Function0 onDone = (Function0) pendingAction.getValue();
                            pendingAction.setValue(null);
                            if (onDone != null) {
                                onDone.invoke();
                            }
                        }
                        // When F2.k_2.a returns a non-null value for the outcome, the
                        // import_failed string is shown and the pending action is cleared.
                        if (F2.k_2.a(outcome) != null) {
                            editor.showMessage(context.getString(R.string.import_failed));
                            pendingAction.setValue(null);
                        }
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 3: {
                    CoroutineScope scope = (CoroutineScope) this.target;
                    W.Z_2 selectionState = (W.Z_2) this.anchor;
                    W.Z_2 progressState = (W.Z_2) this.source;
                    NoteEditor editor = (NoteEditor) this.holder;
                    Context context = (Context) this.callback;
                    List uris = (List) obj;
                    // The stored page selection is consumed and cleared whether or not an import
                    // starts, so a later pick needs a fresh selection.
                    PageSelection selection = (PageSelection) selectionState.getValue();
                    selectionState.setValue(null);
                    if (selection != null && !uris.isEmpty()) {
                        // Progress is published before the coroutine launches; for example, three
                        // picked URIs give ImportProgress(0, 3). An empty list or a missing
                        // selection launches nothing.
                        progressState.setValue(new ImportProgress(0, uris.size()));
                        e3.w_2.r(scope, null, new CoroutineBlock(editor, selection, context, uris, progressState, null, 5), 3);
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) this.target;
                    W.Z_2 importTargetState = (W.Z_2) this.anchor;
                    W.Z_2 busyState = (W.Z_2) this.source;
                    Context context = (Context) this.holder;
                    ContentResolver contentResolver = (ContentResolver) this.callback;
                    Uri uri = (Uri) obj;
                    // As in kind 3, the pending request is cleared before the null checks, so a
                    // null URI still discards it.
                    media.ImageImportRequest importTarget = (media.ImageImportRequest) importTargetState.getValue();
                    importTargetState.setValue(null);
                    if (uri != null && importTarget != null) {
                        // The busy flag and a fixed message are set before launching, and
                        // busyState is passed into block kind 6.
                        busyState.setValue(Boolean.TRUE);
                        importTarget.editor.showMessage("\u6b63\u5728\u5bfc\u5165\u56fe\u7247\u2026");
                        e3.w_2.r(scope, null, new CoroutineBlock(importTarget, context, contentResolver, uri, busyState, null, 6), 3);
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 5: {
                    // Applies the server response to the matching note in the list
                    JSONObject response = (JSONObject) this.target;
                    JSONObject entry = (JSONObject) this.anchor;
                    AccountSession session = (AccountSession) this.source;
                    AccountNote note = (AccountNote) this.holder;
                    AccountSyncCache cache = (AccountSyncCache) this.callback;
                    List notes = (List) obj;
                    // This is a linear search for the first note whose owner id, note id and
                    // source id (taken from the cache) all match. If none matches, index ends at
                    // -1 and the list is left unchanged.
                    Iterator iterator = notes.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        AccountNote candidate = (AccountNote) iterator.next();
                        if (Intrinsics.areEqual(candidate.ownerId, note.ownerId) && Intrinsics.areEqual(candidate.noteId, note.noteId) && Intrinsics.areEqual(candidate.sourceId, cache.sourceId())) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        AccountNote existing = (AccountNote) notes.get(index);
                        // getInt and getString throw JSONException when a key is missing, which h
                        // rethrows unchanged; localRevision falls back to -1 when it is absent.
                        int revision = response.getInt("revision");
                        String localHash = entry.getString("localHash");
                        long localRevision = entry.optLong("localRevision", -1L);
                        String title = entry.getString("title");
                        // The element is replaced in place, so the list passed in must support
                        // set. The new copy takes its revision from the response, its hash, local
                        // revision, title and pinned flag from the entry, and its session id from
                        // the session.
                        notes.set(index,
                                AccountNote.copy(existing, null, null, null, null, false, revision, localHash, 0L, localRevision, title,
                                entry.getBoolean("pinned"), session.sessionId, null, 8607));
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 6: {
                    CoroutineScope scope = (CoroutineScope) this.target;
                    o2.t_2 importer = (o2.t_2) this.anchor;
                    W.Z_2 state = (W.Z_2) this.source;
                    Context context = (Context) this.holder;
                    W.Z_2 doneState = (W.Z_2) this.callback;
                    Uri uri = (Uri) obj;
                    // Only a non-null URI launches block kind 13, and nothing else changes here.
                    if (uri != null) {
                        e3.w_2.r(scope, null,
                                new CoroutineBlock((Object) importer, (Object) state, (Object) context, (Object) uri, (Object) doneState,
                                (Continuation) null, 13), 3);
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 7: {
                    q.l0_2 tracker = (q.l0_2) this.target;
                    Ref.ObjectRef lastChange = (Ref.ObjectRef) this.anchor;
                    Ref.FloatRef delta = (Ref.FloatRef) this.source;
                    q.R0_2 dragLogic = (q.R0_2) this.holder;
                    Ref.BooleanRef moved = (Ref.BooleanRef) this.callback;
                    float floatValue = (Float) obj;
                    q.h0_2 change = q.l0_2.g(tracker.g);
                    // When the tracker yields no change, the branch returns false and touches none
                    // of the refs.
                    if (change != null) {
                        q.o_2 velocity = tracker.e;
                        long uptime = change.b;
                        long position = change.a;
                        ((H0.e_2) velocity.n).a(Float.intBitsToFloat((int) (position >> 32)), uptime);
                        ((H0.e_2) velocity.A).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
                        // lastChange holds the merged result, so the next call merges onto it.
                        q.h0_2 merged = ((q.h0_2) lastChange.element).a(change);
                        lastChange.element = merged;
                        // delta is assigned inside the expression; moved becomes true when the new
                        // delta minus the incoming float fails q.m0_2.a.
                        moved.element = !q.m0_2.a((delta.element = dragLogic.i(dragLogic.e(merged.a))) - floatValue);
                    }
                    result = change != null;
                    break;
                }
                case 8: {
                    BrowseEntry browseEntry = (BrowseEntry) this.target;
                    CoroutineScope scope = (CoroutineScope) this.anchor;
                    NoteEditor editor = (NoteEditor) this.source;
                    String name = (String) this.holder;
                    W.f0_2 state = (W.f0_2) this.callback;
                    app.notes.model.Color2 action = (app.notes.model.Color2) obj;
                    // A list is built from the single entry with G5.b_2.b0, and block kind 18 is
                    // launched on every call with that list, the editor, name, chosen action and
                    // state.
                    List entries = G5.b_2.b0(browseEntry);
                    e3.w_2.r(scope, null,
                            new CoroutineBlock((Object) entries, (Object) editor, (Object) name, (Object) action, (Object) state,
                            (Continuation) null, 18), 3);
                    result = Unit.INSTANCE;
                    break;
                }
                case 9: {
                    List items = (List) this.target;
                    NoteEditor editor = (NoteEditor) this.anchor;
                    Function1 onClick = (Function1) this.source;
                    k0.r focusRequester = (k0.r) this.holder;
                    v2.c_2 style = (v2.c_2) this.callback;
                    w.h_2 listScope = (w.h_2) obj;
                    // This declares one item per element of items, with keys from SwitchLambda
                    // kind 17 over a LambdaMapper and content types from LazyIndexFunction. The
                    // count passed to listScope.r is the size of items at this call.
                    LambdaMapper keyMapper = new LambdaMapper(15);
                    int size = items.size();
                    SwitchLambda keyLambda = new SwitchLambda(17, keyMapper, items);
                    LazyIndexFunction typeLambda = new LazyIndexFunction(items, 3);
                    ListItemContent content = new ListItemContent(items, editor, onClick, focusRequester, style);
                    listScope.r(size, keyLambda, typeLambda, new g0.e_2(802480018, content, true));
                    result = Unit.INSTANCE;
                    break;
                }
                case 10: {
                    W.Z_2 offsetState = (W.Z_2) this.target;
                    Map map = (Map) this.anchor;
                    NoteEditor editor = (NoteEditor) this.source;
                    W.Z_2 positionsState = (W.Z_2) this.holder;
                    W.Z_2 draggedState = (W.Z_2) this.callback;
                    s0.a_2 dragAmount = (s0.a_2) obj;
                    // The drag amount is added to the current pointer position and stored in
                    // offsetState before the drop index is recomputed from it, so these two steps
                    // must stay in this order.
                    long offset = s0.a_2.g(SettingsScreenKt.pointerPosition(offsetState), dragAmount.a);
                    offsetState.setValue(new s0.a_2(offset));
                    SettingsScreenKt.updateSectionDropIndex(map, editor, positionsState, offsetState, draggedState);
                    result = Unit.INSTANCE;
                    break;
                }
                case 11: {
                    AtomicBoolean active = (AtomicBoolean) this.target;
                    W.Z_2 loadingState = (W.Z_2) this.anchor;
                    androidx.compose.runtime.State onLoadingState = (W.Z_2) this.source;
                    W.Z_2 errorState = (W.Z_2) this.holder;
                    androidx.compose.runtime.State onResultState = (W.Z_2) this.callback;
                    JSONObject json = (JSONObject) obj;
                    // When active is false, the result is dropped and the loading and error states
                    // stay as they were.
                    if (active.get()) {
                        Boolean loading = Boolean.FALSE;
                        // Loading is switched off both locally and through the current callback
                        // before the result is checked, whether it succeeded or not.
                        loadingState.setValue(loading);
                        ((Function1) onLoadingState.getValue()).invoke(loading);
                        // A null JSON stores a fixed error message and skips the result callback;
                        // otherwise the error is cleared to an empty string before the callback
                        // receives the JSON.
                        if (json == null) {
                            errorState.setValue("\u9009\u533a\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u51cf\u5c11\u9009\u533a\u6216\u7b49\u5f85\u7f51\u9875\u5c31\u7eea\u540e\u91cd\u8bd5");
                        } else {
                            errorState.setValue("");
                            ((Function1) onResultState.getValue()).invoke(json);
                        }
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) this.target;
                    W.Z_2 firstState = (W.Z_2) this.anchor;
                    W.Z_2 secondState = (W.Z_2) this.source;
                    Context context = (Context) this.holder;
                    W.Z_2 doneState = (W.Z_2) this.callback;
                    Uri uri = (Uri) obj;
                    // Every kind above 11 lands here and launches block kind 26, but only for a
                    // non-null URI.
                    if (uri != null) {
                        e3.w_2.r(scope, null, new CoroutineBlock(firstState, secondState, context, uri, doneState, null, 26), 3);
                    }
                    result = Unit.INSTANCE;
                    break;
                }
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ImportHandler(c1.x_2 value, L.d_2 delegate, c1.k_2 imeOptions, InputHandler handler, Function1 onValueChange) {
        this.kind = 1;
        this.source = value;
        this.target = delegate;
        this.anchor = imeOptions;
        this.holder = handler;
        this.callback = onValueChange;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as it is. The declared
        // RuntimeException return exists only so callers can write throw sneakyThrow(t); the
        // method never returns.
        throw (T) thrown;
    }
}
