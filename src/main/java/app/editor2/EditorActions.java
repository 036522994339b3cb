/*
 * Holds an action code and a NoteEditor, and on a() performs the one editor operation that code
 * selects. The operations include applying or discarding a pending change, bumping counters,
 * resetting theme prefs, page and selection operations, style and list toggles, and alignment
 * cycling. All work goes through the single editor passed in, so many instances with different
 * codes can share one editor.
 */
package app.editor2;

import com.belvalin.core.text.ListKind;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.Paragraph;

import java.io.File;

/**
 * Each instance runs one editor action picked by the action code, and every branch returns
 * kotlin.Unit.INSTANCE. Code 4 does nothing. Code 27 and any unlisted code both call moveCaretDown.
 */
public final class EditorActions implements T2.a_2 {

    /**
     * The code is fixed at construction and read only by the switch in a().
     */
    public final int action;
    public final NoteEditor editor;

    public EditorActions(NoteEditor noteEditor, int i) {
        this.action = i;
        this.editor = noteEditor;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                this.editor.applyPendingChange();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.editor.discardPendingChange();
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.MutableState stateHolderE = this.editor.autoCorrect;
                // The stored Number is written back as its int value plus one, so 3 becomes 4.
                // Case 3 applies the same increment to autoCapitalize.
                stateHolderE.setValue(((Number) stateHolderE.getValue()).intValue() + 1);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.MutableState stateHolderE2 = this.editor.autoCapitalize;
                stateHolderE2.setValue(((Number) stateHolderE2.getValue()).intValue() + 1);
                return kotlin.Unit.INSTANCE;
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5:
                NoteEditor noteEditor = this.editor;
                String str = noteEditor.currentDocId;
                // Nothing happens without a current document id. Otherwise b(null) is called on
                // any value already held in cursorPosition, and then the field is replaced by the
                // result of e3.w_2.r on the editor's scope with a NoteSyncContinuation for that
                // id. As a result, the field holds only the latest one.
                if (str != null) {
                    e3.d0_2 job = noteEditor.cursorPosition;
                    if (job != null) {
                        job.b(null);
                    }
                    final NoteEditor noteEditor2 = this.editor;
                    noteEditor.cursorPosition = e3.w_2.r(noteEditor2.scope, null, new NoteSyncContinuation(noteEditor2, str, null, 2), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 6: {
                NoteEditor noteEditor3 = this.editor;
                String str2 = noteEditor3.loadSettings().prefs.themeFilePath;
                if (str2 != null) {
                    try {
                        // File.delete reports failure by returning false, so the catch sees only
                        // thrown errors. Those are passed to a.a_2.q, and the reset below runs
                        // either way.
                        new File(str2).delete();
                    } catch (Throwable th) {
                        a.a_2.q(th);
                    }
                }
                // After the theme file is gone, pendingFile is cleared and a copy of the current
                // prefs built by ChatSession.copy$default is applied to all. The editor is then
                // marked dirty and its view invalidated, in that order.
                noteEditor3.pendingFile = null;
                noteEditor3.applyToAll(app.settings.ChatSession.copy$default(noteEditor3.loadSettings().prefs, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -1, 1073735679));
                noteEditor3.setDirty(true);
                noteEditor3.invalidateView();
                return kotlin.Unit.INSTANCE;
            }
            case 7:
                k0.r documentList = this.editor.bookmarks;
                if (!documentList.isEmpty()) {
                    documentList.clear();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                NoteEditor noteEditor4 = this.editor;
                // Cases 8, 9 and 10 each pass the editor's current selectedIndices() to a
                // different operation: replacePages, removeItems and deletePages.
                noteEditor4.replacePages(noteEditor4.selectedIndices());
                return kotlin.Unit.INSTANCE;
            case 9:
                NoteEditor noteEditor5 = this.editor;
                noteEditor5.removeItems(noteEditor5.selectedIndices());
                return kotlin.Unit.INSTANCE;
            case 10:
                NoteEditor noteEditor6 = this.editor;
                noteEditor6.deletePages(noteEditor6.selectedIndices());
                return kotlin.Unit.INSTANCE;
            case 11:
                this.editor.refreshState();
                return kotlin.Unit.INSTANCE;
            case 12:
                NoteEditor noteEditor7 = this.editor;
                // hasSelection is cleared first. exitSelection on the text editor runs only while
                // that editor is in selection mode.
                noteEditor7.hasSelection.setValue(null);
                app.editor.TextEditor textEditor = noteEditor7.textEditor2;
                if (textEditor.selectionMode) {
                    textEditor.exitSelection.a();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                NoteEditor noteEditor8 = this.editor;
                // Each style toggle reads its flag from the span at the caret and sends the
                // negation, so underlined text loses its underline. The ScreenSwitch codes are 25
                // for underline, 22 for strike, 23 for bold and 21 for italic.
                boolean z = !noteEditor8.currentSpan().underline;
                noteEditor8.applyAction(new S.U1_2(new ScreenSwitch(25, (byte) 0), z));
                return kotlin.Unit.INSTANCE;
            case 14:
                NoteEditor noteEditor9 = this.editor;
                boolean z2 = !noteEditor9.currentSpan().strike;
                noteEditor9.applyAction(new S.U1_2(new ScreenSwitch(22, (byte) 0), z2));
                return kotlin.Unit.INSTANCE;
            case 15:
                // Cases 15, 16 and 21 differ only in the list kind passed: ORDERED, BULLET or
                // CHECK.
                this.editor.toggleListKind(ListKind.ORDERED);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.editor.toggleListKind(ListKind.BULLET);
                return kotlin.Unit.INSTANCE;
            case 17: {
                NoteEditor noteEditor10 = this.editor;
                Paragraph paragraphCurrentParagraph = noteEditor10.currentParagraph();
                ParaAlign paraAlign = paragraphCurrentParagraph != null ? paragraphCurrentParagraph.align : null;
                // A missing paragraph or a null align is treated as LEFT, so the first press on
                // such a paragraph yields CENTER and a JUSTIFY paragraph wraps back to LEFT.
                if (paraAlign == null) {
                    paraAlign = ParaAlign.LEFT;
                }
                // Cycle to the next paragraph alignment.
                ParaAlign nextAlign;
                switch (paraAlign) {
                    case LEFT:
                        nextAlign = ParaAlign.CENTER;
                        break;
                    case CENTER:
                        nextAlign = ParaAlign.RIGHT;
                        break;
                    case RIGHT:
                        nextAlign = ParaAlign.JUSTIFY;
                        break;
                    case JUSTIFY:
                        nextAlign = ParaAlign.LEFT;
                        break;
                    default:
                        // Any ParaAlign constant other than the four listed ends here and throws
                        // F2.d_2.
                        throw new F2.d_2(0);
                }
                // The chosen alignment goes to insertItem wrapped in a LambdaDispatcher with code
                // 8.
                noteEditor10.insertItem(new app.plugin.LambdaDispatcher(8, nextAlign));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                NoteEditor noteEditor11 = this.editor;
                Paragraph paragraphCurrentParagraph2 = noteEditor11.currentParagraph();
                // With an anchor on the current paragraph, insertItem gets o.g0_2(16). Otherwise
                // it gets S.b0_2 built from the title, where a title of "plain" is replaced by an
                // empty string.
                if ((paragraphCurrentParagraph2 != null ? paragraphCurrentParagraph2.anchor : null) != null) {
                    noteEditor11.insertItem(new o.g0_2(16));
                } else {
                    String title = noteEditor11.getTitle();
                    if (U2.j_2.b(title, "plain")) {
                        title = "";
                    }
                    noteEditor11.insertItem(new S.b0_2(title, 8));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19:
                // Cases 19 and 20 differ only in the sign of CounterUpdater's first argument, 1 or
                // -1.
                this.editor.insertItem(new CounterUpdater(1, 1));
                return kotlin.Unit.INSTANCE;
            case 20:
                this.editor.insertItem(new CounterUpdater(-1, 1));
                return kotlin.Unit.INSTANCE;
            case 21:
                this.editor.toggleListKind(ListKind.CHECK);
                return kotlin.Unit.INSTANCE;
            case 22:
                NoteEditor noteEditor12 = this.editor;
                boolean z3 = !noteEditor12.currentSpan().bold;
                noteEditor12.applyAction(new S.U1_2(new ScreenSwitch(23, (byte) 0), z3));
                return kotlin.Unit.INSTANCE;
            case 23:
                NoteEditor noteEditor13 = this.editor;
                boolean z4 = !noteEditor13.currentSpan().italic;
                noteEditor13.applyAction(new S.U1_2(new ScreenSwitch(21, (byte) 0), z4));
                return kotlin.Unit.INSTANCE;
            case 24:
                this.editor.toolController.o(true);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.editor.showPageList();
                return kotlin.Unit.INSTANCE;
            case 26:
                this.editor.goToPreviousPage();
                return kotlin.Unit.INSTANCE;
            case 27:
                this.editor.moveCaretDown();
                return kotlin.Unit.INSTANCE;
            case 28: {
                NoteEditor noteEditor14 = this.editor;
                int i = noteEditor14.canvasState.j();
                // insertPage is asked for the slot after the current index i, so i = 2 gives
                // insertPage(3, 2). The page is then removed at whatever index insertPage
                // returned.
                int iInsertPage = noteEditor14.insertPage(i + 1, i);
                noteEditor14.removePageAt(iInsertPage);
                return kotlin.Unit.INSTANCE;
            }
            default:
                this.editor.moveCaretDown();
                return kotlin.Unit.INSTANCE;
        }
    }
}
