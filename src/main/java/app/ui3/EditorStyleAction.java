/*
 * Runs one of many editor actions chosen by the integer mode given at construction, each time a()
 * is invoked. Modes 0 to 8 work on the NoteEditor directly: they schedule ActionTasks, refresh
 * paste state, set cancel flags, release a document's URI permission and empty its stores and
 * caches, paste clipboard text as parsed markdown or as plain lines, or apply view overrides.
 * Modes 9 and up treat state as holding a ChatSession. Each of those reads the session, copies it
 * with one setting changed, writes the copy back into state and then passes it to applyToAll or
 * replaceDocument. The one state field carries a different value type depending on mode, so each
 * mode must be paired with a matching state.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import app.editor.ViewOverrides;
import app.editor2.NoteEditor;
import app.editor2.StreamReader;
import app.cache.LayoutCache;
import app.pdf.JsonKeyValueStore;
import app.render2.BelvalinHelpers;
import app.settings.ChatSession;
import app.settings.MaterialMode;
import app.settings.PinnedFolder;
import app.settings.Settings2;
import app.text.StateHolder;
import a.ErrorLogger;

import com.belvalin.core.model.Orientation;
import com.belvalin.core.text.CharStyle;
import com.belvalin.core.text.LayoutResult;
import com.belvalin.core.text.ListKind;
import com.belvalin.core.text.MarkdownPatterns;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.StyledRun;
import com.belvalin.core.text.TableLayout;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TableStyle;
import com.belvalin.core.text.TextFlowUtils;
import com.belvalin.core.text.TextLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import T2.Function0;
import kotlin.Unit;
import U2.Intrinsics;
import c3.MatchResult;
import c3.Regex;

/**
 * Implements both Function0 and functions.Action, with a() as the entry point; mode is final, so
 * each instance always takes the same branch.
 */
public final class EditorStyleAction implements Function0, functions.Action {
    /**
     * Values 0 to 8 are handled by the first switch, 9 to 13 by the second and 14 to 28 by the
     * third; any other value, negative ones included, reaches the final block after the switches.
     */
    public final int mode;
    public final NoteEditor editor;
    /**
     * Its value type depends on mode: a Number counter for mode 1, a Boolean cleared to false by
     * modes 3 to 7, and a ChatSession for modes 9 and up; a mismatched pairing fails with a
     * ClassCastException at the cast in a().
     */
    public final MutableState state;

    /**
     * Stores the three arguments unchanged; the constructor below does the same with editor and
     * state in the other order.
     */
    public EditorStyleAction(MutableState state, NoteEditor editor, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.state = state;
    }

    public EditorStyleAction(NoteEditor editor, MutableState state, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.state = state;
    }

    /**
     * Always builds a mode-0 action, so invoking it schedules ActionTask 7 against this editor.
     */
    public EditorStyleAction(NoteEditor editor, NoteEditor editor2, MutableState mutableState) {
        this.mode = 0;
        this.editor = editor;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                // Mode 0 passes this editor itself as the target, while mode 2 below resolves the
                // active editor first and uses ActionTask 0.
                WorkspaceScreenKt.runWhenReady(
                    new ActionTask(editor, 7), state, editor);
                return Unit.INSTANCE;
            case 1:
                NoteEditor that1 = editor;
                MutableState counter = state;
                // gridState receives the negation of canPaste() and pasteEnabled the plain value;
                // canPaste() is called twice, so both reflect the clipboard as it stands at that
                // moment.
                that1.gridState.setValue(!that1.canPaste());
                that1.canvasState.pasteEnabled = that1.canPaste();
                // Adds one to the Number in state, for example 4 becomes 5, giving observers a
                // fresh value on every invocation even when the paste flags stay the same.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 2:
                NoteEditor activeSession2 = editor.resolveActive();
                WorkspaceScreenKt.runWhenReady(
                    new ActionTask(editor, 0), state, activeSession2);
                return Unit.INSTANCE;
            case 3:
                NoteEditor target = editor;
                MutableState state2 = state;
                // Sets the cancel flag on this editor and, when a parent session exists, on that
                // parent too, before clearing the Boolean in state.
                target.cancelFlag.set(true);
                NoteEditor parentSession = target.getParentSession();
                if (parentSession != null) parentSession.cancelFlag.set(true);
                state2.setValue(false);
                return Unit.INSTANCE;
            case 4:
                NoteEditor that = editor;
                // The Boolean state is cleared before any of the clearing work, so it is already
                // false if a later step throws.
                state.setValue(false);
                String title = that.getTitle();
                if (title != null) {
                    try {
                        // Releases both the read and the write persisted grant for the URI parsed
                        // from the title; any failure is logged and swallowed so the resets below
                        // still run.
                        that.context.getContentResolver().releasePersistableUriPermission(
                            Uri.parse(title),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } catch (Throwable e) {
                        ErrorLogger.log(e);
                    }
                }
                String doc = that.getTitle();
                // Keeps only the selected PinnedFolders for which isDocumentInTree is false for
                // this document, then replaces the selection with that filtered list.
                if (doc != null) {
                    Iterable sel = that.getSelectedItems();
                    ArrayList filtered = new ArrayList();
                    for (Object item : sel) {
                        if (!NoteEditor.isDocumentInTree(((PinnedFolder) item).uri, doc)) {
                            filtered.add(item);
                        }
                    }
                    that.setSelection(filtered);
                }
                that.colorNamesState.setValue(G2.x_2.b);
                that.linkFlag.setValue(null);
                // The shared settings instance is set from a copy of loadSettings(), and
                // loadSettings() is then called again separately to save to cacheStore2.
                BelvalinHelpers.sharedInstance = Settings2.copy$default(that.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, null, false, false, null, null, null, null, null, 0.0, null, null, null, null, null, 67107839);
                that.cacheStore2.saveSettings(that.loadSettings());
                that.childCache.clear();
                that.activeRequests.clear();
                JsonKeyValueStore noteStore = that.noteStore;
                // The in-memory entries are cleared and the backing JSON rewritten as an empty
                // object while holding the store's own lock, so no other code synchronizing on the
                // store sees one step without the other.
                synchronized (noteStore) {
                    noteStore.entries.clear();
                    noteStore.json.write(new JSONObject());
                }
                JsonKeyValueStore cacheStore = that.cacheStore;
                synchronized (cacheStore) {
                    cacheStore.entries.clear();
                    cacheStore.json.write(new JSONObject());
                }
                JsonKeyValueStore metaStore = that.docMetaStore;
                // The metadata store is persisted through commit() after clearing rather than by
                // writing an empty JSONObject directly as the two stores above are.
                synchronized (metaStore) {
                    metaStore.entries.clear();
                    metaStore.commit();
                }
                // Eviction runs under the cache object's monitor, matching the locking used on the
                // JSON stores.
                synchronized (that.bitmapCache2) {
                    that.bitmapCache2.evictAll();
                }
                that.fileCache.clear();
                return Unit.INSTANCE;
            case 5:
                NoteEditor that15 = editor;
                // Clears the Boolean state, reloads the document and then resets the viewport to
                // null.
                state.setValue(false);
                that15.reloadDocument();
                that15.setViewport(null);
                return Unit.INSTANCE;
            case 6:
                NoteEditor that16 = editor;
                state.setValue(false);
                // The markdown parse only runs in selection mode with non-null clipboard text; in
                // every case the viewport is reset to null afterwards.
                if (that16.textEditor2.selectionMode) {
                    String clip = that16.readClipboardText();
                    if (clip != null) {
                        // A non-null size on the current span both scales headings and is later
                        // copied into every run that has no size of its own.
                        Double codeSize = that16.currentSpan().sizePt;
                        Regex headingPattern = MarkdownPatterns.headingPattern;
                        // Falls back to the document's base font size when the span has none; for
                        // example, with no span size and a base of 12.0, heading levels are scaled
                        // from 12.0.
                        double baseSize = codeSize != null ? codeSize : that16.canvasState.document.baseStyle.fontSize;
                        TableStyle tableStyle = that16.getThemeState().tableStyle;
                        Regex regex = MarkdownPatterns.fencePattern;
                        Intrinsics.f("tableStyle", tableStyle);
                        // Pasted markdown becomes paragraphs: tables, fenced code, headings, lists, quotes, plain text.
                        ArrayList paragraphs = new ArrayList();
                        // Everything below walks this lines list with the index idx, and every
                        // branch advances idx, so the loop always ends.
                        List lines = c3.g_2.N0(clip, new char[]{});
                        int idx = 0;
                        while (idx < lines.size()) {
                            String line = (String) lines.get(idx);
                            String trimmedLine = (String) lines.get(idx);
                            // A table starts only when a next line exists, that line matches
                            // tableDelimiterPattern, the two '|' checks pass, and splitTableCells
                            // gives equal cell counts for this line and the delimiter line; that
                            // equality means alignments later holds exactly numCols entries.
                            if (c3.g_2.u0(trimmedLine, '|') && idx + 1 < lines.size() && MarkdownPatterns.tableDelimiterPattern.e((CharSequence) lines.get(idx + 1)) && (c3.g_2.u0((CharSequence) lines.get(idx + 1), '|') || MarkdownPatterns.splitTableCells(trimmedLine).size() >= 2) && MarkdownPatterns.splitTableCells((String) lines.get(idx + 1)).size() == MarkdownPatterns.splitTableCells(trimmedLine).size()) {
                                int endIdx;
                                // endIdx starts past the header and delimiter lines and stops at
                                // the first line failing either check, or at the end of the list;
                                // idx jumps to endIdx afterwards so that line is parsed next.
                                for (endIdx = idx + 2; endIdx < lines.size() && !c3.g_2.E0((CharSequence) lines.get(endIdx)) && c3.g_2.u0((CharSequence) lines.get(endIdx), '|'); endIdx++) {
                                }
                                List list = lines.subList(idx, endIdx);
                                ArrayList headerStrs = MarkdownPatterns.splitTableCells((String) list.get(0));
                                int numCols = headerStrs.size();
                                ArrayList delimCells = MarkdownPatterns.splitTableCells((String) list.get(1));
                                // Each delimiter cell sets its column's alignment: both flags give
                                // CENTER, the endsWith flag alone gives RIGHT, and anything else,
                                // including the startsWith flag alone, gives LEFT.
                                ArrayList alignments = new ArrayList(G2.q_2.K0(delimCells, 10));
                                for (Object o : delimCells) {
                                    String dc = (String) o;
                                    boolean startsWith = c3.g_2.O0(dc, ':');
                                    boolean endsWith = c3.g_2.x0(dc, ':');
                                    alignments.add(startsWith && endsWith ? ParaAlign.CENTER : endsWith ? ParaAlign.RIGHT : ParaAlign.LEFT);
                                }
                                List headers = G5.b_2.b0(headerStrs);
                                Iterable bodyLines = G2.o_2.V0(list, 2);
                                ArrayList bodyRows = new ArrayList(G2.q_2.K0(bodyLines, 10));
                                for (Object o : bodyLines) {
                                    bodyRows.add(MarkdownPatterns.splitTableCells((String) o));
                                }
                                // rows holds the header row first, then one list of cell strings
                                // per body line after the first two lines of the block.
                                ArrayList rows = G2.o_2.k1(headers, bodyRows);
                                // Columns start with equal fractional widths, for example 0.25
                                // each for four columns, and rows with height 0.0; the widths may
                                // be replaced after layout below.
                                ArrayList widths = new ArrayList(numCols);
                                for (int i = 0; i < numCols; i++) {
                                    widths.add(1.0 / numCols);
                                }
                                int nr = rows.size();
                                ArrayList heights = new ArrayList(nr);
                                for (int i = 0; i < nr; i++) {
                                    heights.add(0.0);
                                }
                                // Builds the table style from the theme's tableStyle through
                                // TableStyle.copy with fixed arguments, leaving the theme's own
                                // style object as the argument it was.
                                TableStyle derived = TableStyle.copy(tableStyle, 0.0, null, 0.0, null, true, false, null, 111);
                                // This one spec object is attached to every cell paragraph of the
                                // table, so a later change to spec.widths reaches all of its cells
                                // at once.
                                TableSpec spec = new TableSpec(widths, heights, derived);
                                ArrayList stubRows = new ArrayList();
                                for (Object row : rows) {
                                    ArrayList cells = new ArrayList(numCols);
                                    for (int c = 0; c < numCols; c++) {
                                        // Rows shorter than the header are padded with empty cells
                                        // and longer rows are cut to numCols, so every row yields
                                        // exactly numCols paragraphs.
                                        String cellSrc = c >= 0 && c < ((List) row).size() ? (String) ((List) row).get(c) : "";
                                        ArrayList runs = MarkdownPatterns.parseInline(cellSrc, CharStyle.DEFAULT);
                                        ParaAlign align = c >= 0 && c < alignments.size() ? (ParaAlign) alignments.get(c) : ParaAlign.LEFT;
                                        // Each cell becomes its own Paragraph with inline markdown
                                        // parsed from the default character style and the column's
                                        // alignment.
                                        cells.add(new Paragraph(runs, align, 0, null, false, null, spec, 0, 316));
                                    }
                                    // The row's cells are passed along with stubRows to G2.u_2.N0,
                                    // and stubRows is appended to the output once all rows are
                                    // done.
                                    G2.u_2.N0(cells, stubRows);
                                }
                                paragraphs.addAll(stubRows);
                                idx = endIdx;
                            } else {
                                // Tried only when the line does not start a table; a fence match
                                // opens a code block.
                                MatchResult fenceMatch = regex.d(line);
                                if (fenceMatch != null) {
                                    // Locale.ROOT lowercases the language name the same way on
                                    // every device locale.
                                    String lang = ((String) ((G2.E_2) fenceMatch.a()).get(1)).toLowerCase(Locale.ROOT);
                                    Intrinsics.e("toLowerCase(...)", lang);
                                    // A known alias replaces the language name; otherwise the
                                    // lowercased name from the fence is used as given.
                                    String displayAlias = (String) ((Map) MarkdownPatterns.languageAliases).get(lang);
                                    String effective = displayAlias != null ? displayAlias : lang;
                                    idx++;
                                    // Each line up to the next one matching the fence pattern
                                    // becomes a paragraph carrying the language, with an empty run
                                    // list for an empty line so no zero-length run is created.
                                    while (idx < lines.size() && !regex.e((CharSequence) lines.get(idx))) {
                                        String cl = (String) lines.get(idx);
                                        List runs = cl.length() == 0 ? new ArrayList() : G2.p_2.F0(new StyledRun[]{new StyledRun(cl, CharStyle.DEFAULT)});
                                        paragraphs.add(new Paragraph(runs, null, 0, null, false, effective, null, 0, 478));
                                        idx++;
                                    }
                                    // With no closing fence the block has consumed every remaining
                                    // line and the loop ends; otherwise the idx++ below steps over
                                    // the closing fence line.
                                    if (idx >= lines.size()) continue;
                                } else {
                                    Paragraph parsed;
                                    // The line patterns are tried in a fixed order: heading,
                                    // checkbox, bullet, ordered, quote, then plain text, so a line
                                    // matching several takes the first of them.
                                    MatchResult headingMatch = MarkdownPatterns.headingPattern.d(line);
                                    if (headingMatch != null) {
                                        // The heading level is the length of group 1, and that
                                        // same level is passed both to scale the style from
                                        // baseSize and into the paragraph.
                                        int level = ((String) ((G2.E_2) headingMatch.a()).get(1)).length();
                                        parsed = new Paragraph(MarkdownPatterns.parseInline((String) ((G2.E_2) headingMatch.a()).get(2), TextFlowUtils.scaleStyle(baseSize, level)), null, 0, null, false, null, null, level, 254);
                                    } else {
                                        MatchResult cm = MarkdownPatterns.checkboxPattern.d(line);
                                        if (cm != null) {
                                            // The checkbox pattern is tried before the bullet
                                            // pattern, so a line matching both becomes a CHECK
                                            // item; indent comes from group 1, the checked flag
                                            // from group 2 and the text from group 3.
                                            parsed = new Paragraph(MarkdownPatterns.parseInline((String) ((G2.E_2) cm.a()).get(3), CharStyle.DEFAULT), null, MarkdownPatterns.measureIndent((String) ((G2.E_2) cm.a()).get(1)), ListKind.CHECK, !c3.g_2.E0((CharSequence) ((G2.E_2) cm.a()).get(2)), null, null, 0, 482);
                                        } else {
                                            MatchResult bm = MarkdownPatterns.bulletPattern.d(line);
                                            if (bm != null) {
                                                parsed = new Paragraph(MarkdownPatterns.parseInline((String) ((G2.E_2) bm.a()).get(2), CharStyle.DEFAULT), null, MarkdownPatterns.measureIndent((String) ((G2.E_2) bm.a()).get(1)), ListKind.BULLET, false, null, null, 0, 498);
                                            } else {
                                                MatchResult om = MarkdownPatterns.orderedPattern.d(line);
                                                if (om != null) {
                                                    parsed = new Paragraph(MarkdownPatterns.parseInline((String) ((G2.E_2) om.a()).get(2), CharStyle.DEFAULT), null, MarkdownPatterns.measureIndent((String) ((G2.E_2) om.a()).get(1)), ListKind.ORDERED, false, null, null, 0, 498);
                                                } else {
                                                    MatchResult qm = MarkdownPatterns.quotePattern.d(line);
                                                    if (qm != null) {
                                                        // The quote depth is the length of group 1, capped
                                                        // at 6; a group 1 of length 8 gives depth 6.
                                                        int qd = ((String) ((G2.E_2) qm.a()).get(1)).length();
                                                        if (qd > 6) qd = 6;
                                                        parsed = new Paragraph(MarkdownPatterns.parseInline((String) ((G2.E_2) qm.a()).get(2), CharStyle.DEFAULT), null, qd, null, false, null, null, 0, 506);
                                                    } else {
                                                        // Any line matching none of the patterns keeps its
                                                        // whole text, parsed for inline markup only.
                                                        parsed = new Paragraph(MarkdownPatterns.parseInline(line, CharStyle.DEFAULT), null, 0, null, false, null, null, 0, 510);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    paragraphs.add(parsed);
                                }
                                idx++;
                            }
                        }
                        // When the span has a size, only runs whose style has no sizePt are given
                        // a copied style with codeSize; runs that already carry a size keep it.
                        if (codeSize != null) {
                            for (Object para : paragraphs) {
                                for (StyledRun run : (List<StyledRun>) ((Paragraph) para).runs) {
                                    CharStyle runStyle = run.style;
                                    if (runStyle.sizePt == null) {
                                        run.style = CharStyle.copy(runStyle, false, false, false, false, null, null, codeSize, null, 383);
                                    }
                                }
                            }
                        }
                        LayoutCache bc = that16.bitmapCache;
                        // Table widths are only recomputed when the cache holds a layout; without
                        // one the equal fractional widths stay in place.
                        TextLayout layout = bc != null ? (TextLayout) bc.layout : null;
                        int pageIdx = 0;
                        if (layout != null) {
                            // The caret bounds at the selection end choose the page index, which
                            // stays 0 when the layout returns no bounds.
                            F2.Pair caretBounds = layout.caretBounds(that16.textEditor2.selectionRange.end);
                            if (caretBounds != null) pageIdx = ((Number) caretBounds.b).intValue();
                        }
                        if (layout != null) {
                            // Width recomputation is skipped when no page is found at that index
                            // or the page has no content rectangle.
                            LayoutResult pg = (LayoutResult) G2.o_2.Z0((List) layout.paragraphs, pageIdx);
                            if (pg != null && pg.contentRect != null) {
                                double contentWidth = pg.contentRect.width;
                                // The StateHolder built from the parsed paragraphs supplies the
                                // tables through its first value.
                                ArrayList tables = (ArrayList) new StateHolder(paragraphs).first;
                                int nt = tables.size();
                                for (int ti = 0; ti < nt; ti++) {
                                    TableLayout tl = (TableLayout) tables.get(ti);
                                    TableSpec spec = tl.model;
                                    // Each table's widths are replaced with widths laid out
                                    // against the page's content width, using the document base
                                    // style and the table model's style; the shared spec carries
                                    // them to every cell.
                                    List recomputed = that16.textLayouter.layoutTable(that16.canvasState.document.baseStyle, tl.splitCells(paragraphs), tl.model.style, contentWidth);
                                    spec.widths = recomputed;
                                }
                            }
                        }
                        // The finished paragraph list, with any recomputed widths, is handed to
                        // the editor in one call.
                        that16.applyListFormatting(paragraphs);
                    }
                }
                that16.setViewport(null);
                return Unit.INSTANCE;
            case 7:
                NoteEditor that17 = editor;
                state.setValue(false);
                if (that17.textEditor2.selectionMode) {
                    String clip2 = that17.readClipboardText();
                    if (clip2 != null) {
                        // A paste style of "plain" or null becomes the empty string; any other
                        // stored value is passed through into every pasted paragraph.
                        String pStyle = that17.loadSettings().textPrefs.pasteStyle;
                        if (Intrinsics.b(pStyle, "plain")) pStyle = null;
                        if (pStyle == null) pStyle = "";
                        // All pasted runs share one style built from the current span's size,
                        // which may be null.
                        CharStyle sp = new CharStyle(that17.currentSpan().sizePt, 383);
                        Iterable lines2 = c3.g_2.N0(clip2, new char[]{});
                        ArrayList pastedLines = new ArrayList(G2.q_2.K0(lines2, 10));
                        for (Object lObj : lines2) {
                            String ln = (String) lObj;
                            // Each line becomes one paragraph with no markdown parsing at all;
                            // empty lines get an empty run list rather than a zero-length run.
                            List runs = ln.length() == 0 ? new ArrayList() : G2.p_2.F0(new StyledRun[]{new StyledRun(ln, sp)});
                            pastedLines.add(new Paragraph(runs, null, 0, null, false, pStyle, null, 0, 478));
                        }
                        that17.applyListFormatting(pastedLines);
                    }
                }
                that17.setViewport(null);
                return Unit.INSTANCE;
            case 8:
                // Mode 8 passes a freshly constructed ViewOverrides along with the editor and
                // state.
                StreamReader.applyViewOverrides(editor, state, new ViewOverrides());
                return Unit.INSTANCE;
        }
        // Reached only for modes other than 0 to 8; its default breaks so the remaining modes go
        // on to the next switch.
        switch (mode) {
            case 9: {
                MutableState state14 = state;
                NoteEditor editor14 = editor;
                ChatSession s14 = (ChatSession) state14.getValue();
                // Puts "dark" in the first slot of a copy of the session; the new session is
                // written into state before applyToAll, so the stored value is already updated
                // when the editor receives it.
                s14 = ChatSession.copy(s14, "dark", null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                        0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                        false, false, false, null, null, false, 0, false, false, false, false, -2, 1073741823);
                state14.setValue(s14);
                editor14.applyToAll(s14);
                return Unit.INSTANCE;
            }
            case 10: {
                MutableState state15 = state;
                NoteEditor editor15 = editor;
                ChatSession s15 = (ChatSession) state15.getValue();
                // Modes 10 to 12 differ only in the string placed in one slot, "top", "last" or
                // "shelves", and each passes the new session to replaceDocument.
                s15 = ChatSession.copy(s15, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                        0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                        false, false, false, "top", null, false, 0, false, false, false, false, -1, 1069547519);
                state15.setValue(s15);
                editor15.replaceDocument(s15);
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState state16 = state;
                NoteEditor editor16 = editor;
                ChatSession s16 = (ChatSession) state16.getValue();
                s16 = ChatSession.copy(s16, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                        0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                        false, false, false, "last", null, false, 0, false, false, false, false, -1, 1069547519);
                state16.setValue(s16);
                editor16.replaceDocument(s16);
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState state17 = state;
                NoteEditor editor17 = editor;
                ChatSession s17 = (ChatSession) state17.getValue();
                s17 = ChatSession.copy(s17, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                        0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                        false, false, false, "shelves", null, false, 0, false, false, false, false, -1, 1069547519);
                state17.setValue(s17);
                editor17.replaceDocument(s17);
                return Unit.INSTANCE;
            }
            case 13: {
                MutableState state18 = state;
                NoteEditor editor18 = editor;
                ChatSession s18 = (ChatSession) state18.getValue();
                // Modes 13 to 15 place "relative", "day" or "date" in the slot right after the one
                // used by modes 10 to 12, again followed by replaceDocument.
                s18 = ChatSession.copy(s18, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                        0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                        false, false, false, null, "relative", false, 0, false, false, false, false, -1, 1065353215);
                state18.setValue(s18);
                editor18.replaceDocument(s18);
                return Unit.INSTANCE;
            }
            default: break;
        }
        // Handles 14 to 28; a mode matching none of its cases falls to the final block below.
        switch (mode) {
            case 14: {
                MutableState state19 = state;
                NoteEditor editor19 = editor;
                ChatSession s19 = (ChatSession) state19.getValue();
                s19 = ChatSession.copy(s19, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                        0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                        false, false, false, null, "day", false, 0, false, false, false, false, -1, 1065353215);
                state19.setValue(s19);
                editor19.replaceDocument(s19);
                return Unit.INSTANCE;
            }
            case 15: {
                MutableState state20 = state;
                NoteEditor editor20 = editor;
                ChatSession s20 = (ChatSession) state20.getValue();
                s20 = ChatSession.copy(s20, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                        0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                        false, false, false, null, "date", false, 0, false, false, false, false, -1, 1065353215);
                state20.setValue(s20);
                editor20.replaceDocument(s20);
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState state21 = state;
                NoteEditor editor21 = editor;
                ChatSession s21 = (ChatSession) state21.getValue();
                // Mode 16 supplies no string in either of those slots and passes its own trailing
                // integers to copy, then calls replaceDocument.
                s21 = ChatSession.copy(s21, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                        0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                        false, false, false,    null, null, false, 0, false, false, false,false, -1, 1040187391);
                state21.setValue(s21);
                editor21.replaceDocument(s21);
                return Unit.INSTANCE;
            }
            case 17:
                return resetStyleOverrides();
            case 18:
                return resetParagraphSpacing();
            case 19:
                return resetLineSpacing();
            case 20:
                return applySystemTheme();
            case 21:
                return setSingleLayout();
            case 22:
                return setDualLayout();
            case 23:
                return applyLightTheme();
            case 24:
                return setPortraitOrientation();
            case 25:
                return applyOledTheme();
            case 26:
                return setLandscapeOrientation();
            case 27: {
                MutableState state27 = state;
                NoteEditor editor27 = editor;
                ChatSession cur27 = (ChatSession) state27.getValue();
                // Mode 27 builds its session through withPreset with "studio" instead of copy,
                // then stores it and applies it to all with applyToAll.
                ChatSession next27 = cur27.withPreset("studio");
                state27.setValue(next27);
                editor27.applyToAll(next27);
                return Unit.INSTANCE;
            }
            case 28:
                return resetDefaultStyle();
        }
        // Reached by every mode outside 0 to 28; it places true in a boolean slot of the copy and
        // calls replaceDocument.
        MutableState state29 = state;
        NoteEditor editor29 = editor;
        ChatSession s29 = (ChatSession) state29.getValue();
        s29 = ChatSession.copy(s29, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, true,0, false, false,false, false, -1, 1056964607);
        state29.setValue(s29);
        editor29.replaceDocument(s29);
        return Unit.INSTANCE;
    }

    /**
     * Mode 23 mirrors mode 9 but places "light" in the first slot; it stores the session, then
     * calls applyToAll.
     */
    private final Object applyLightTheme() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, "light", null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 0, false, false, false, false, -2, 1073741823);
        state.setValue(s0);
        editor.applyToAll(s0);
        return Unit.INSTANCE;
    }

    /**
     * Modes 17 to 19 differ only in the integer placed in one slot, 7, 30 or -1 respectively, and
     * each stores the session, then calls replaceDocument.
     */
    private final Object resetStyleOverrides() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 7, false, false, false, false, -1, 1040187391);
        state.setValue(s0);
        editor.replaceDocument(s0);
        return Unit.INSTANCE;
    }

    private final Object resetParagraphSpacing() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 30, false, false, false, false, -1, 1040187391);
        state.setValue(s0);
        editor.replaceDocument(s0);
        return Unit.INSTANCE;
    }

    private final Object resetLineSpacing() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, -1, false, false, false, false, -1, 1040187391);
        state.setValue(s0);
        editor.replaceDocument(s0);
        return Unit.INSTANCE;
    }

    /**
     * Modes 20 to 22 place SYSTEM, SINGLE or DUAL from MaterialMode in one slot, then store the
     * session and call applyToAll.
     */
    private final Object applySystemTheme() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, null, null, null, null, null, null, null, MaterialMode.SYSTEM, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 0, false, false, false, false, -129, 1073741823);
        state.setValue(s0);
        editor.applyToAll(s0);
        return Unit.INSTANCE;
    }

    private final Object setSingleLayout() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, null, null, null, null, null, null, null, MaterialMode.SINGLE, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 0, false, false, false, false, -129, 1073741823);
        state.setValue(s0);
        editor.applyToAll(s0);
        return Unit.INSTANCE;
    }

    private final Object setDualLayout() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, null, null, null, null, null, null, null, MaterialMode.DUAL, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 0, false, false, false, false, -129, 1073741823);
        state.setValue(s0);
        editor.applyToAll(s0);
        return Unit.INSTANCE;
    }

    /**
     * Mode 25 follows modes 9 and 23 with "oled" in the first slot, then stores the session and
     * calls applyToAll.
     */
    private final Object applyOledTheme() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, "oled", null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 0, false, false, false, false, -2, 1073741823);
        state.setValue(s0);
        editor.applyToAll(s0);
        return Unit.INSTANCE;
    }

    /**
     * Modes 24 and 26 set PORTRAIT or LANDSCAPE from Orientation in the same slot and push the
     * result with applyToAll.
     */
    private final Object setPortraitOrientation() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, Orientation.PORTRAIT, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 0, false, false, false, false, -262145, 1073741823);
        state.setValue(s0);
        editor.applyToAll(s0);
        return Unit.INSTANCE;
    }

    private final Object setLandscapeOrientation() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, Orientation.LANDSCAPE, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 0, false, false, false, false, -262145, 1073741823);
        state.setValue(s0);
        editor.applyToAll(s0);
        return Unit.INSTANCE;
    }

    /**
     * Mode 28 passes the same trailing integers as the final block but no true in the boolean
     * slot, then stores the session and calls replaceDocument.
     */
    private final Object resetDefaultStyle() {
        ChatSession s0 = (ChatSession) state.getValue();
        s0 = ChatSession.copy(s0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0,0.0, false, null, false, null, false, null, null, null, null, null, null,
                0.0, false, false, 0,false, 0,0, false, null, null, null, null, null, false, false, null, false,
                false, false, false, null, null, false, 0, false, false, false, false, -1, 1056964607);
        state.setValue(s0);
        editor.replaceDocument(s0);
        return Unit.INSTANCE;
    }
}
