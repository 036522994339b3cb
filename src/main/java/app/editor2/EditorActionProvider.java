/*
 * Exposes many small editor operations as one zero-argument action, picking the operation by the
 * variant fixed at construction. Some variants return a value read or built from the NoteEditor,
 * such as a color, a flag, the text flow, a snapshot, a line height or a HUD string. Others call
 * an editor method and return Unit. Every variant from 29 up falls to the default branch, which
 * reports whether the clipboard holds an image URI.
 */
package app.editor2;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import app.cache.LayoutCache;
import U2.Intrinsics;
import app.collections.CollectionUtils;
import app.editor.PageLayout;
import app.editor.StrokeController;
import a.ErrorLogger;
import functions.Action;
import app.pdf.LoadedTypeface;
import app.pdf.PdfFonts;
import app.pdf.PdfUtils;
import app.plugin.NoteSnapshot;
import app.render3.HudSource;
import kotlin.Unit;
import app.sync.AccountRepository;
import fonts.FontFace;
import layout.TextMetrics;
import app.ui.compose.CommandInput;
import app.ui3.ActionTask;
import app.ui3.EditorCallback;
import app.ui3.PageLambda;
import app.util2.AppUtils;
import com.belvalin.core.text.SlashCommandEntry;
import com.belvalin.core.text.SlashCommands;
import app.editor.TextEditor;
import com.belvalin.core.text.TextDocument;
import java.util.List;

public final class EditorActionProvider implements Action {
    public final int variant;
    public final NoteEditor viewModel;

    public EditorActionProvider(NoteEditor noteEditor, int i) {
        this.variant = i;
        this.viewModel = noteEditor;
    }

    @Override
    public final Object invoke() {
        // Variants 11, 26 and 28 all call applyPendingEdit, 12 and 27 both call invalidateView,
        // and 5 and 13 both trigger the same haptic feedback.
        switch (this.variant) {
            case 0:
                return this.viewModel.getBackgroundColor();
            case 1:
                return this.viewModel.busy.get();
            case 2:
                NoteEditor noteEditor = this.viewModel;
                Context appContext = noteEditor.context;
                Intrinsics.checkNotNullValue("appContext", appContext);
                // A new AccountRepository is built on every call; nothing is kept between calls
                // here.
                return new AccountRepository(appContext, noteEditor);
            case 3:
                this.viewModel.fontState2.setValue(null);
                this.viewModel.updateSelectionOverlay();
                break;
            case 4:
                NoteEditor noteEditor2 = this.viewModel;
                PageLayout canvasState = noteEditor2.canvasState;
                // Passes the page count and the last page index; with 3 pages this calls
                // insertPage(3, 2).
                noteEditor2.insertPage(canvasState.document.pages.size(), CollectionUtils.lastIndex(canvasState.document.pages));
                break;
            case 5:
                NoteEditor noteEditor3 = this.viewModel;
                // Any throwable from the haptic call is wrapped by ErrorLogger.createFailure and
                // the result is dropped, so a failure never leaves the action.
                try {
                    noteEditor3.view.performHapticFeedback(0);
                } catch (Throwable th) {
                    ErrorLogger.createFailure(th);
                }
                break;
            case 6:
                return this.viewModel.canvasState.document.flow;
            case 7:
                NoteEditor noteEditor4 = this.viewModel;
                return new NoteSnapshot(noteEditor4.pageRenderer, new EditorCallback(noteEditor4, 14), new EditorCallback(noteEditor4, 15), new ActionTask(noteEditor4, 22), new PageLambda(noteEditor4, 8), new ActionTask(noteEditor4, 23));
            case 8:
                LayoutCache layoutCache = this.viewModel.bitmapCache;
                // Null when the editor has no bitmap cache.
                return layoutCache != null ? layoutCache.layout : null;
            case 9:
                NoteEditor noteEditor5 = this.viewModel;
                TextEditor textEditor = noteEditor5.textEditor;
                TextDocument flow = noteEditor5.canvasState.document.flow;
                // Computes the line height of the flow's default font by setting up an
                // anti-aliased TextPaint for the resolved typeface and returning ascent plus
                // descent as a Double.
                textEditor.getClass();
                Intrinsics.checkNotNullParameter("flow", flow);
                PdfUtils renderer = textEditor.state.renderSource;
                double fontSize = flow.fontSize;
                FontFace face = flow.defaultFont;
                // Default-argument mask of the inlined line-height measurement.
                if ((0xc & 2) != 0) {
                    face = FontFace.DEFAULT;
                }
                boolean synthesize = (0xc & 4) == 0;
                Intrinsics.checkNotNullParameter("face", face);
                renderer.getClass();
                Paint paint = new TextPaint(1);
                List fontList = PdfFonts.fontList;
                LoadedTypeface loadedTypeface = PdfFonts.resolve(face, synthesize, false);
                paint.setTypeface(loadedTypeface.typeface);
                // Styles the resolved typeface lacks are faked: bold through fake-bold text and
                // italic through a -0.25 skew.
                if (loadedTypeface.fakeBold) {
                    paint.setFakeBoldText(true);
                }
                if (loadedTypeface.fakeItalic) {
                    paint.setTextSkewX(-0.25f);
                }
                // Scales the flow's font size by 2.0833333; a size of 12 gives a text size of
                // about 25.
                paint.setTextSize((float) (fontSize * 2.0833333f));
                paint.setColor(-16777216);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Paint reports ascent as a negative distance above the baseline, so it is
                // negated; an ascent of -20 and a descent of 5 give 25.0.
                double ascent = -(double) fontMetrics.ascent;
                double descent = fontMetrics.descent;
                TextMetrics verticalMetrics = new TextMetrics(ascent, descent);
                return verticalMetrics.ascent + verticalMetrics.descent;
            case 10:
                this.viewModel.refreshUiState();
                break;
            case 11:
                this.viewModel.applyPendingEdit();
                break;
            case 12:
                this.viewModel.invalidateView();
                break;
            case 13:
                NoteEditor noteEditor6 = this.viewModel;
                try {
                    noteEditor6.view.performHapticFeedback(0);
                } catch (Throwable th2) {
                    ErrorLogger.createFailure(th2);
                }
                break;
            case 14:
                NoteEditor noteEditor7 = this.viewModel;
                // Returns TRUE only when there is a word at the cursor, a slash command matches
                // it, and applying that command succeeds; any null along the way leaves FALSE.
                CommandInput commandInput = noteEditor7.findWordAtCursor();
                boolean applied = false;
                if (commandInput != null) {
                    SlashCommandEntry slashCommandEntry = noteEditor7.findSlashCommand(commandInput, SlashCommands.search(commandInput));
                    if (slashCommandEntry != null) {
                        applied = noteEditor7.applySlashCommand(commandInput, slashCommandEntry);
                    }
                }
                return Boolean.valueOf(applied);
            case 15:
                return this.viewModel.validateTable();
            case 16:
                this.viewModel.dismissPopup();
                break;
            case 17:
                return this.viewModel.canvasState.document.flow;
            case 18:
                this.viewModel.reloadDocument();
                break;
            case 19:
                return this.viewModel.getSelectionState();
            case 20:
                return this.viewModel.tryExitList();
            case 21:
                NoteEditor noteEditor9 = this.viewModel;
                noteEditor9.handleShortcut(noteEditor9.loadSettings().shortcuts.primary);
                break;
            case 22:
                NoteEditor noteEditor10 = this.viewModel;
                noteEditor10.handleShortcut(noteEditor10.loadSettings().shortcuts.secondary);
                break;
            case 23:
                return this.viewModel.pageToJson();
            case 24:
                StrokeController strokeController = this.viewModel.toolController.strokeListener;
                if (strokeController != null) {
                    // Resets the stroke controller before flushing its pending work; nothing
                    // happens when no stroke listener is attached.
                    strokeController.reset();
                    strokeController.flushPending();
                }
                break;
            case 25:
                StrokeController strokeController2 = this.viewModel.toolController.strokeListener;
                // Null unless a stroke controller exists and its pad is ready. Otherwise it is the
                // pad's HUD text, with " h" and the pending count appended when items are pending;
                // three pending items give the HUD text followed by " h3".
                Object hud = null;
                if (strokeController2 != null && strokeController2.pad.getReady()) {
                    int size = ((List) strokeController2.pendingItems).size();
                    HudSource pad = strokeController2.pad;
                    if (size == 0) {
                        hud = pad.getHud();
                    } else {
                        hud = pad.getHud() + " h" + size;
                    }
                }
                return hud;
            case 26:
                this.viewModel.applyPendingEdit();
                break;
            case 27:
                this.viewModel.invalidateView();
                break;
            case 28:
                this.viewModel.applyPendingEdit();
                break;
            default:
                NoteEditor noteEditor11 = this.viewModel;
                Context appContext2 = noteEditor11.context;
                Intrinsics.checkNotNullValue("appContext", appContext2);
                // TRUE when AppUtils finds an image URI on the clipboard, otherwise FALSE.
                return Boolean.valueOf(AppUtils.getClipboardImageUri(appContext2) != null);
        }
        // Variants that only perform a side effect break out of the switch and return Unit.
        return Unit.INSTANCE;
    }
}
