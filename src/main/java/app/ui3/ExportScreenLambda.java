/*
 * Bundles six three-argument behaviors for the editor, picked by kind. Kind 0 writes the document
 * through PdfExporter to the given stream. It draws pages from the document's source PDF only when
 * that file exists and has at least one page. Kind 1 stores a context-menu target, and kind 2
 * draws a page region from a cached text layout. Kinds 3, 4 and the default are composable bodies:
 * they list layout options, label a button according to isReadOnly, and show a page counter. All
 * of them read or write the NoteEditor held in state.
 */
package app.ui3;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import app.editor.PageLayout;
import app.editor2.ActionRunner;
import app.editor2.ContextMenuTarget;
import app.editor2.NoteEditor;
import app.editor2.SettingsScreenKt;
import app.editor2.StreamReader;
import app.notes.model.CanvasItem;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.settings.SwitcherLayout;
import app.cache.LayoutCache;
import com.belvalin.core.text.TextFlowUtils;
import com.belvalin.core.text.TextLayout;
import app.geometry.Point2;
import app.geometry.Rect2;
import drawing.Canvas2;
import u.FlowRowScope;
import u.RowScope;

public final class ExportScreenLambda implements T2.Function3 {

    public ExportScreenLambda(NoteEditor noteEditor, int i) {
        this.kind = i;

        this.state = noteEditor;
        
    }
    public final int kind;
    public final NoteEditor state;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                OutputStream o = (OutputStream) p1;
                T2.Function2 prog = (T2.Function2) p2;
                T2.Function0 cancel = (T2.Function0) p3;
                U2.j_2.f("o", o);
                U2.j_2.f("prog", prog);
                U2.j_2.f("cancel", cancel);
                final Context appContext = state.context;
                PageLayout cs = state.canvasState;
                // f may be null. In that case no renderer is opened and export runs with a null
                // session.
                final File f = cs.document.file;
                app.pdf.PdfRenderSession session = null;
                // Open the source PDF, if any, so its pages can be drawn into the export
                if (f != null) {
                    U2.j_2.e("appContext", appContext);
                    ParcelFileDescriptor descriptor = null;
                    try {
                        // On success the descriptor is handed to the session, and the finally
                        // below calls session.close after export.
                        descriptor = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
                        PdfRenderer renderer = new PdfRenderer(descriptor);
                        int count = renderer.getPageCount();
                        // A PDF with zero pages is treated like having no file. Both handles are
                        // closed here and session stays null.
                        if (count == 0) {
                            renderer.close();
                            descriptor.close();
                        } else {
                            // The session is built with the application context, not with the
                            // editor's own context.
                            Context context = appContext.getApplicationContext();
                            U2.j_2.e("getApplicationContext(...)", context);
                            U2.j_2.c(descriptor);
                            session = new app.pdf.PdfRenderSession(context, f, descriptor, renderer);
                        }
                    } catch (Exception e) {
                        if (descriptor != null) {
                            try {
                                descriptor.close();
                            } catch (Exception ignored) {
                            }
                        }
                        throw new RuntimeException(e);
                    }
                }
                try {
                    U2.j_2.e("appContext", appContext);
                    Document doc = cs.document;
                    // InputRule(state, 20), PageLambda(state, 9) and the layout built from the
                    // same document are passed along with the caller's progress and cancel
                    // functions. The finally closes the session even if export throws.
                    app.pdf.PdfExporter.export(appContext, doc, session, o, new InputRule(state, 20), new PageLambda(state, 9), prog, cancel, state.buildLayout(doc));
                } finally {
                    if (session != null) {
                        session.close();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Point2 vp = (Point2) p1;
                final Point2 content = (Point2) p2;
                CanvasItem item = (CanvasItem) p3;
                U2.j_2.f("vp", vp);
                U2.j_2.f("content", content);
                double d1 = vp.x;
                double d2 = vp.y;
                // The target takes the viewport point's x and y and keeps the content-space point
                // and the item. Writing it to dialogState2 is this branch's only effect.
                ContextMenuTarget contextMenuTarget = new ContextMenuTarget(d1, d2, content, item);
                state.dialogState2.setValue(contextMenuTarget);
                return Unit.INSTANCE;
            case 2:
                ItemGroup page = (ItemGroup) p1;
                Canvas2 renderer2 = (Canvas2) p2;
                Rect2 localRegion = (Rect2) p3;
                U2.j_2.f("page", page);
                U2.j_2.f("renderer", renderer2);
                U2.j_2.f("region", localRegion);
                LayoutCache layoutCache = state.bitmapCache;
                // Nothing is drawn when there is no cache or indexMap has no entry for this page.
                // Only with both present is the cached layout drawn for the region using that
                // index.
                Integer cacheIdx = null;
                if (layoutCache != null) {
                    cacheIdx = (Integer) ((HashMap) layoutCache.indexMap).get(page);
                }
                if (layoutCache != null && cacheIdx != null) {
                    int idx = cacheIdx;
                    TextLayout layout = (TextLayout) layoutCache.layout;
                    TextFlowUtils.drawRegion(renderer2, layout, idx, localRegion);
                }
                return Unit.INSTANCE;
            case 3:
                FlowRowScope flowRowScope = (FlowRowScope) p1;
                W.G_2 composer3 = (W.G_2) p2;
                int flowFlags = (int) (Integer) p3;
                U2.j_2.f("$this$FlowRow", flowRowScope);
                // (flowFlags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false and 17 gives true. Kind 4 and the default use the same
                // test.
                if (composer3.U(flowFlags & 1, (flowFlags & 0x11) != 16)) {
                    Iterable<SwitcherLayout> iterable = (Iterable<SwitcherLayout>) SwitcherLayout.entries;
                    Iterator<SwitcherLayout> it = iterable.iterator();
                    while (it.hasNext()) {
                        SwitcherLayout l = it.next();
                        String stringResource = Q.c_2.Y(StreamReader.labelOf(l), composer3);
                        // Only the entry equal to the search state's current switcherLayout is
                        // shown as selected.
                        boolean value = state.getSearchState().switcherLayout == l;
                        // The non-short-circuit | makes both composer.g and composer.e run on
                        // every pass. A fresh ActionRunner(21, state, l) replaces the remembered
                        // one when either returns true or the slot holds W.j_2.a.
                        boolean changed = composer3.g(state) | composer3.e(l.ordinal());
                        Object remembered = composer3.R();
                        if (changed || remembered == W.j_2.a) {
                            ActionRunner onSelect = new ActionRunner(21, state, l);
                            composer3.n0(onSelect);
                            remembered = onSelect;
                        }
                        SettingsScreenKt.OptionRow(stringResource, value, (T2.Function0) remembered, composer3, 0);
                    }
                } else {
                    composer3.X();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope = (RowScope) p1;
                W.G_2 composer = (W.G_2) p2;
                int saveFlags = (int) (Integer) p3;
                U2.j_2.f("$this$TextButton", rowScope);
                if (composer.U(saveFlags & 1, (saveFlags & 0x11) != 16)) {
                    // One of two fixed labels is chosen from isReadOnly each time this body runs.
                    String label = state.isReadOnly() ? "\u4fdd\u5b58\u4e2d" : "\u4fdd\u5b58";
                    S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) p1;
                W.G_2 composer2 = (W.G_2) p2;
                int pageFlags = (int) (Integer) p3;
                U2.j_2.f("$this$TextButton", rowScope2);
                if (composer2.U(pageFlags & 1, (pageFlags & 0x11) != 16)) {
                    // The page index is zero-based, so index 0 of 5 pages shows "1 / 5".
                    int pageNumber = state.getCurrentPageIndex() + 1;
                    int total = state.getPageTotal();
                    String text = pageNumber + " / " + total;
                    S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 0x3fffe);
                } else {
                    composer2.X();
                }
                return Unit.INSTANCE;
        }
    }
}
