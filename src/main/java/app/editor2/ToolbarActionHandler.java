/*
 * Handles toolbar and settings actions that touch both a NoteEditor and one MutableState, choosing
 * the action by variant. Session variants build a changed ChatSession, store it in the state and
 * pass it to applyToAll. Layout variants rebuild the toolbar layout through SettingsScreenKt. Zoom
 * and page variants call the editor and then clear the state to FALSE, and one variant pastes an
 * image from the clipboard. Both constructors set the same fields and differ only in argument
 * order.
 */
package app.editor2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import U2.Intrinsics;
import kotlin.collections.EmptyList;
import app.collections.ListUtils2;
import androidx.compose.runtime.MutableState;
import a.ErrorLogger;
import functions.Action;
import F2.Failure;
import kotlin.Unit;
import app.settings.ChatSession;
import app.util.CloseHelper;
import app.util.GraphicsUtils;
import app.util2.AppUtils;
import tools.config.ToolbarLayout;
import tools.config.ToolbarSection;

import java.io.InputStream;
import java.util.ArrayList;

public final class ToolbarActionHandler implements Action {
    public final int variant;
    public final NoteEditor viewModel;
    public final MutableState state;

    public ToolbarActionHandler(MutableState mutableState, NoteEditor noteEditor, int i) {
        this.variant = i;
        this.state = mutableState;
        this.viewModel = noteEditor;
    }

    public ToolbarActionHandler(NoteEditor noteEditor, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = noteEditor;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Holds the copied session for variants 5 to 7.
        ChatSession partial;
        switch (this.variant) {
            case 0:
                // The state must hold a ChatSession. The restyled session is stored in the state
                // first and then applied through applyToAll.
                ChatSession classicSession = ((ChatSession) this.state.getValue()).withStyle("classic");
                this.state.setValue(classicSession);
                this.viewModel.applyToAll(classicSession);
                break;
            case 1:
                ChatSession materialSession = ((ChatSession) this.state.getValue()).withStyle("material");
                this.state.setValue(materialSession);
                this.viewModel.applyToAll(materialSession);
                break;
            case 2:
                // Picks ENABLED when SettingsScreenKt.isChecked reads the state as checked and
                // DISABLED otherwise, then writes it through updateLayout.
                ToolbarLayout toolbarLayout = SettingsScreenKt.isChecked(this.state) ? ToolbarLayout.ENABLED : ToolbarLayout.DISABLED;
                NoteEditor noteEditor = this.viewModel;
                SettingsScreenKt.updateLayout(noteEditor, this.state, toolbarLayout);
                break;
            case 3:
                // A new ToolbarSection with an empty list is appended after the current items.
                ArrayList list = ListUtils2.plus(SettingsScreenKt.currentLayout((W.Z_2) this.state, this.viewModel).items, new ToolbarSection(EmptyList.INSTANCE));
                NoteEditor noteEditor2 = this.viewModel;
                SettingsScreenKt.updateLayout(noteEditor2, this.state, new ToolbarLayout(list));
                break;
            case 4:
                ChatSession chatSession = (ChatSession) this.state.getValue();
                // copy takes every field by position; only the first argument after the session is
                // set, to "system", and the two trailing ints are passed as given.
                ChatSession systemSession = ChatSession.copy(chatSession, "system", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, false, null, false, null, false, null, null, null, null, null, null, 0.0d, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -2, 1073741823);
                this.state.setValue(systemSession);
                this.viewModel.applyToAll(systemSession);
                break;
            case 5:
                ChatSession chatSession2 = (ChatSession) this.state.getValue();
                // Variants 5 to 7 build the same copy and differ only in the one string passed:
                // "single", "double" or "none".
                partial = ChatSession.copy(chatSession2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, false, "single", false, null, false, null, null, null, null, null, null, 0.0d, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -4194305, 1073741823);
                this.state.setValue(partial);
                this.viewModel.applyToAll(partial);
                break;
            case 6:
                ChatSession chatSession3 = (ChatSession) this.state.getValue();
                partial = ChatSession.copy(chatSession3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, false, "double", false, null, false, null, null, null, null, null, null, 0.0d, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -4194305, 1073741823);
                this.state.setValue(partial);
                this.viewModel.applyToAll(partial);
                break;
            case 7:
                ChatSession chatSession4 = (ChatSession) this.state.getValue();
                partial = ChatSession.copy(chatSession4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, false, "none", false, null, false, null, null, null, null, null, null, 0.0d, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -4194305, 1073741823);
                this.state.setValue(partial);
                this.viewModel.applyToAll(partial);
                break;
            case 8:
                // Zoom variants call onViewportChanged after changing the zoom and then set the
                // state to FALSE; variant 17 repeats variant 8.
                this.viewModel.canvasState.zoomToFitPage();
                this.viewModel.onViewportChanged();
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.viewModel.canvasState.zoomToFitWidth();
                this.viewModel.onViewportChanged();
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.viewModel.canvasState.zoomToFitHeight();
                this.viewModel.onViewportChanged();
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                NoteEditor noteEditor3 = this.viewModel;
                Context context = noteEditor3.context;
                // A missing or differently typed clipboard service is treated as null rather than
                // cast.
                Object systemService = context.getSystemService("clipboard");
                if (!(systemService instanceof ClipboardManager)) {
                    systemService = null;
                }
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                Uri primaryClip = null;
                ClipData clipData = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
                if (clipData != null) {
                    // A clip with no items counts as no clip, so only the first item's URI is ever
                    // used.
                    if (!(clipData.getItemCount() > 0)) {
                        clipData = null;
                    }
                    if (clipData != null) {
                        ClipData.Item item = clipData.getItemAt(0);
                        if (item != null) {
                            primaryClip = item.getUri();
                        }
                    }
                }
                // Without a URI, the clipboard's SVG bytes are tried next; the invalid-clipboard
                // message is shown only when those are also missing.
                if (primaryClip == null) {
                    Context appContext = noteEditor3.context;
                    Intrinsics.checkNotNullValue("appContext", appContext);
                    byte[] clipboardSvgBytes = AppUtils.getClipboardSvgBytes(appContext);
                    if (clipboardSvgBytes != null) {
                        noteEditor3.importImageBytes(clipboardSvgBytes, null, null, false);
                    } else {
                        noteEditor3.setClipboardText(context.getString(R.string.error_invalid_clipboard));
                    }
                } else {
                    Object result;
                    try {
                        // A null stream gives a null result, which falls through to the error
                        // message below.
                        InputStream inputStream = context.getContentResolver().openInputStream(primaryClip);
                        if (inputStream == null) {
                            result = null;
                        } else {
                            try {
                                result = GraphicsUtils.readAllBytes(inputStream);
                            } catch (Throwable th) {
                                CloseHelper.closeFinally(inputStream, th);
                                throw th;
                            }
                            inputStream.close();
                        }
                    } catch (Throwable th) {
                        result = ErrorLogger.createFailure(th);
                    }
                    // A Failure result becomes null, so an open or read error shows the same
                    // message as an unusable clipboard.
                    byte[] bytes = (byte[]) (result instanceof Failure ? null : result);
                    if (bytes != null) {
                        noteEditor3.importImageBytes(bytes, null, null, false);
                    } else {
                        noteEditor3.setClipboardText(context.getString(R.string.error_invalid_clipboard));
                    }
                }
                // Cleared on every path of the paste, whether the import ran or the error message
                // was set.
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                this.viewModel.goToPreviousPage();
                // Page navigation turns the flag off through NoteToolbar.setEnabled instead of
                // writing FALSE directly.
                NoteToolbar.setEnabled(this.state, false);
                break;
            case 13:
                this.viewModel.goToNextPage();
                NoteToolbar.setEnabled(this.state, false);
                break;
            case 14:
                NoteEditor noteEditor4 = this.viewModel;
                int currentPage = noteEditor4.canvasState.getCurrentPageIndex();
                // The index that insertPage returns is passed straight to removePageAt; with
                // current page 2, insertPage receives 3 and 2.
                noteEditor4.removePageAt(noteEditor4.insertPage(currentPage + 1, currentPage));
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                // stepZoom(false) and stepZoom(true) serve variants 15 and 16, each followed by
                // onViewportChanged.
                this.viewModel.canvasState.stepZoom(false);
                this.viewModel.onViewportChanged();
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.viewModel.canvasState.stepZoom(true);
                this.viewModel.onViewportChanged();
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.viewModel.canvasState.zoomToFitPage();
                this.viewModel.onViewportChanged();
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                // The state is cleared before setDirtyFlag runs; variant 18 passes false and 19
                // passes true.
                this.state.setValue(Boolean.FALSE);
                this.viewModel.setDirtyFlag(false);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.setDirtyFlag(true);
                break;
            default:
                // Every variant from 20 up clears the state and opens the assistant.
                this.state.setValue(Boolean.FALSE);
                this.viewModel.openAssistant();
                break;
        }
        return Unit.INSTANCE;
    }
}
