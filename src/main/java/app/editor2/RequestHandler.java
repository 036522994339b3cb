package app.editor2;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * The library's effect on a request from the drawer (DrawerKt, keyed on the request that the drawer's picks store,
 * ConfigHolder): every request leaves the selection, the focused note and the text query; a colour pick filters the
 * library by that colour; a pinned folder pick opens that folder (the navigation path becomes the folder, under its
 * name) with no colour filter and no library-wide search; a request with neither goes back to the library's top.
 * A handled request is cleared.
 */
public final class RequestHandler extends L2.i_2 implements T2.e_2 {
    private final ConfigHolder request;
    private final Context context;
    private final k0.r navStack;
    private final k0.r selection;
    private final StateBundle session;
    private final W.Z_2 searchEverywhere;
    private final W.Z_2 colorFilter;
    private final NoteEditor editor;
    private final String folder;
    private final W.Z_2 focusId;
    private final W.Z_2 focusedNote;
    private final W.Z_2 searchQuery;

    public RequestHandler(ConfigHolder request, Context context, k0.r navStack, k0.r selection, StateBundle session,
            W.Z_2 searchEverywhere, W.Z_2 colorFilter, NoteEditor editor, String folder, W.Z_2 focusId,
            W.Z_2 focusedNote, W.Z_2 searchQuery, J2.c_2 completion) {
        super(2, completion);
        this.request = request;
        this.context = context;
        this.navStack = navStack;
        this.selection = selection;
        this.session = session;
        this.searchEverywhere = searchEverywhere;
        this.colorFilter = colorFilter;
        this.editor = editor;
        this.folder = folder;
        this.focusId = focusId;
        this.focusedNote = focusedNote;
        this.searchQuery = searchQuery;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((RequestHandler) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new RequestHandler(request, context, navStack, selection, session, searchEverywhere, colorFilter, editor,
                folder, focusId, focusedNote, searchQuery, completion);
    }

    @Override
    public Object p(Object result) {
        if (result instanceof F2.Failure) {
            throw new RuntimeException(((F2.Failure) result).exception);
        }
        if (request == null) {
            return kotlin.Unit.INSTANCE;
        }
        selection.clear();
        focusId.setValue(null);
        focusedNote.setValue(null);
        searchQuery.setValue("");
        if (request.config != null) {
            colorFilter.setValue(request.config);
            session.meta.release();
            return kotlin.Unit.INSTANCE;
        }
        colorFilter.setValue(null);
        searchEverywhere.setValue(Boolean.FALSE);
        navStack.clear();
        if (request.label != null && folder != null && NoteEditor.isDocumentInTree(request.label, folder)) {
            String id = DocumentsContract.getDocumentId(Uri.parse(request.label));
            if (!id.equals(NoteEditor.baseFolderOf(folder))) {
                navStack.add(new F2.h_2(id, editor.displayNameOf(Uri.parse(request.label))));
            }
        }
        // the request is used up (the drawer's clear, StateLambda kind 10), so a later home screen does not hand it on again
        session.meta.release();
        return kotlin.Unit.INSTANCE;
    }
}
