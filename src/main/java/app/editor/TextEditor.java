/*
 * Holds the caret, selection and touch-drag state for a paged text document, and turns typed
 * input, markdown and slash rules, and taps into edits that are recorded as undo commands in the
 * history. Keystrokes inside one paragraph are coalesced: the paragraph is snapshotted before the
 * first keystroke and edited in place, and flushComposition later records a single before/after
 * command. Any other edit, caret move or selection change must call flushComposition first, so
 * that the coalesced typing lands in the history before the next step. Touch points go through
 * PageLayout (page rectangles, zoom, view origin) and TextLayout (per-row hit tests and caret
 * bounds) to become flow positions. The repaint, scroll and mode callbacks are invoked after state
 * changes so the host view can redraw.
 */
package app.editor;

import app.ui.compose.NoteDocumentIo;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

import app.codec.ValueDecoder;
import drawing.Canvas2;
import app.editor2.EditorActionProvider;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.operation.AutosaveRunnable;
import app.tagged.TaggedHolder;
import app.text.StateHolder;
import app.ui.compose.IdAction;
import app.ui3.EditorCallback;
import app.undo.CompositeCommand;
import app.undo.ListEditCommand;
import app.undo.MixedCommand;
import app.undo.ParaSnapshot;
import app.undo.ParagraphRangeCommand;
import app.undo.UndoCommand;
import app.zone.HotZone;
import app.notes.model.ListStartRule;

import com.belvalin.core.text.CharStyle;
import com.belvalin.core.text.Change;
import com.belvalin.core.text.FlowPos;
import com.belvalin.core.text.FlowRange;
import com.belvalin.core.text.IndexHit;
import com.belvalin.core.text.LayoutResult;
import com.belvalin.core.text.MarkdownInputRules;
import com.belvalin.core.text.NoHit;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.PositionHit;
import com.belvalin.core.text.SectionMarker;
import com.belvalin.core.text.SlashCommands;
import com.belvalin.core.text.StyledRun;
import com.belvalin.core.text.TextDocument;
import com.belvalin.core.text.TextFlowUtils;
import com.belvalin.core.text.TextLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TextEditor {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Read once from the platform ViewConfiguration when the class is loaded.
     */
    public static final long LONG_PRESS_TIMEOUT =
            ViewConfiguration.getLongPressTimeout();

    /**
     * Every undo step produced here is passed to recordCommand on this object: committed edits,
     * flushed compositions and appended paragraphs.
     */
    public final NoteDocumentIo history;
    /**
     * Invoked each time the current TextDocument is needed rather than cached, so each step sees
     * the document as the previous step left it.
     */
    public final EditorActionProvider flowProvider;
    public final PageLayout state;

    /**
     * May return null before a layout exists; every method that reads it returns early or returns
     * null in that case.
     */
    public final EditorActionProvider layoutProvider;
    /**
     * Supplies the vertical step that scrollToPoint divides distances by to count rows; a value of
     * zero or less disables that row counting.
     */
    public final EditorActionProvider scaleProvider;
    public final EditorActionProvider commitAction;
    public final EditorActionProvider scrollAction;
    public final EditorActionProvider repaintAction;

    /**
     * Invoked with the current selectionMode after edits and after getVisibleLines relayouts the
     * pages.
     */
    public final T2.c_2 modeCallback;
    public final EditorCallback selectionCallback;

    /**
     * Set to true by multi-paragraph input and by edits made through markdown and slash rules.
     */
    public boolean changed;
    public boolean inputBlocked;
    public boolean ignoreInput;
    public boolean restartRequested;

    /**
     * Style applied to the next non-empty inserted text and then cleared. It is also set after a
     * newline so the new paragraph keeps the style, set by applyEdit from the rule's result, and
     * cleared by setCaret.
     */
    public CharStyle pendingStyle;
    /** The style whose font metrics size the caret on the canvas; null sizes it by its text box. */
    public CharStyle charStyle;
    /** Font metrics (layout.TextMetrics) by style, for that caret; null until a measure fills it. */
    public java.util.Map pendingEdit;
    /**
     * Starts collapsed at the origin. Its end is the caret used for caret bounds, handle placement
     * and auto-scrolling.
     */
    public FlowRange selectionRange = new FlowRange(FlowPos.ORIGIN, FlowPos.ORIGIN);
    /** The editor screens read the selection through this holder, and leave selection mode through exitSelection. */
    public final java.util.function.Supplier<FlowRange> selectionHolder = () -> selectionRange;
    /**
     * Returns the Kotlin Unit so it can be passed where a no-argument function is expected.
     */
    public final T2.a_2 exitSelection = () -> {
        clearSelection();
        return kotlin.Unit.INSTANCE;
    };
    /**
     * Fallback anchor for updateSelectionExtent when no dragRange is set.
     */
    public FlowPos caretAnchor;

    public HotZone hotZone;

    /**
     * Invoked by every setSelection call.
     */
    public T2.a_2 rangeChangedAction = new IdAction(28);
    public boolean autoIndent = true;
    public boolean commandsEnabled = true;
    /**
     * Queried on Enter; while commandsEnabled is true and this returns true, the Enter key is
     * dropped without inserting anything.
     */
    public T2.a_2 commandsEnabledAction = new IdAction(29);
    public T2.a_2 selectionAction = new IdAction(28);
    public T2.a_2 postCommitAction = new IdAction(28);

    /**
     * One-shot command folded in front of the next committed command inside a CompositeCommand,
     * then cleared.
     */
    public UndoCommand pendingCommand;
    public T2.a_2 undoAction = new IdAction(28);
    public T2.a_2 redoAction = new IdAction(28);
    public T2.c_2 inputDecoder = new ValueDecoder(17);
    public T2.c_2 touchDecoder = new ValueDecoder(18);
    public T2.a_2 activateAction = new IdAction(29);
    public T2.a_2 deactivateAction = new IdAction(28);

    /**
     * Bound to the main looper; the completion, long-press and scroll runnables are posted to it
     * and removed from it.
     */
    public final Handler handler;
    /**
     * Reposted with a 2000 ms delay after each coalesced keystroke, and removed by
     * flushComposition.
     */
    public final EditAction completionRunnable;
    /**
     * The paragraph currently being typed into. compositionState holds its runs and attributes
     * from before the first keystroke, and flushComposition compares that snapshot against the
     * live paragraph.
     */
    public Paragraph composition;
    public ParaSnapshot compositionState;
    /**
     * Page commands collected during coalesced typing; flushComposition records them in the same
     * step as the paragraph change.
     */
    public final ArrayList pendingLines = new ArrayList();

    public Point2 cursorPoint = new Point2(0.0, 0.0);
    public Point2 anchorPoint = new Point2(0.0, 0.0);

    public double scrollVelocity;
    public Point2 lastPoint = new Point2(0.0, 0.0);

    public final EditAction longPressRunnable;
    /**
     * When non-null, updateSelectionExtent offsets touches by scrollOffset and extends the
     * selection from dragAnchor.
     */
    public ListStartRule longPressState;
    public FlowPos dragAnchor;

    public FlowRange dragRange;

    public long pressStartTime;
    public Point2 touchPoint;
    public boolean longPressed;

    public Point2 scrollOffset = new Point2(0.0, 0.0);
    public final AutosaveRunnable scrollRunnable;

    /**
     * True between beginSelection and clearSelection. It gates ensureCursorVisible and decides
     * whether clearSelection does more than cancel pending touch work.
     */
    public boolean selectionMode;
    public TextFlowUtils hoverRange;

    public TextEditor(PageLayout pageLayout,
                      NoteDocumentIo noteDocumentIo,
                      EditorActionProvider editorActionProvider,
                      EditorActionProvider editorActionProvider2,
                      EditorActionProvider editorActionProvider3,
                      T2.c_2 editorCallback,
                      EditorActionProvider editorActionProvider4,
                      EditorCallback editorCallback2,
                      EditorActionProvider editorActionProvider5,
                      EditorActionProvider editorActionProvider6) {
        U2.j_2.f("state", pageLayout);
        U2.j_2.f("history", noteDocumentIo);
        this.state = pageLayout;
        this.history = noteDocumentIo;
        this.flowProvider = editorActionProvider;
        this.layoutProvider = editorActionProvider2;
        this.scaleProvider = editorActionProvider3;
        this.modeCallback = editorCallback;
        this.commitAction = editorActionProvider4;
        this.selectionCallback = editorCallback2;
        this.scrollAction = editorActionProvider5;
        this.repaintAction = editorActionProvider6;

        // Built on the main looper explicitly, so the editor can be constructed on any thread
        // while its runnables still run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // The completion and long-press runnables are the same EditAction type, told apart only by
        // the integer passed in.
        completionRunnable = new EditAction(this, 0);
        longPressRunnable = new EditAction(this, 1);
        scrollRunnable = new AutosaveRunnable(2, this);
    }

    /**
     * Applies typed text or a replacement to a range. In order, it tries: a guard for
     * multi-paragraph ranges, Enter handling through commandsEnabledAction and markdown newline
     * rules, coalesced single-paragraph typing (with markdown input rules and a "//" slash check),
     * and finally a general committed replace.
     */
    public static void handleInput(TextEditor TextEditor, FlowRange flowRange, String inputChar) {
        final TextEditor textEditor = TextEditor;
        final EditAction completionRunnable = textEditor.completionRunnable;
        final Handler handler = textEditor.handler;
        final EditorActionProvider flowProvider = textEditor.flowProvider;

        U2.j_2.f("range", flowRange);
        FlowRange range = flowRange.normalized();
        int para_idx = range.start.para;
        int offset = range.start.offset;

        // A range spanning paragraphs whose relation from findRangeRelation is not
        // SectionMarker.END marks the document changed. If the range also differs from the current
        // selection, nothing is edited; if it equals the selection, processing continues.
        if ((range.start.para != range.end.para) && !new StateHolder(((TextDocument) flowProvider.invoke()).paragraphs).findRangeRelation(range).equals(SectionMarker.END)) {
            textEditor.changed = true;
            if (!range.equals(textEditor.selectionRange.normalized())) {
                FlowPos end = textEditor.selectionRange.end;
                return;
            }
        }
        Paragraph para = (Paragraph) G2.o_2.Z0(((TextDocument) flowProvider.invoke()).paragraphs, para_idx);
        // Enter on a collapsed caret may be taken over by a markdown rule, for example continuing
        // a list, instead of being inserted as a plain newline.
        if (inputChar.equals("\n") && range.isCollapsed()) {
            {
                if (textEditor.commandsEnabled && (Boolean) textEditor.commandsEnabledAction.a()) {
                    FlowPos end2 = textEditor.selectionRange.end;
                    return;
                }
                // apply markdown

                FlowPos startPos = range.start;
                TextDocument invoke = (TextDocument) flowProvider.invoke();
                c3.e_2 regex = MarkdownInputRules.RULE_ACTION_PLACEHOLDER;

                // autoIndent is passed so the rule can decide whether to carry indentation; a null
                // result means no rule matched and normal insertion follows.
                Change applyChange = MarkdownInputRules.matchOnNewline(invoke, startPos, textEditor.autoIndent);

                if (applyChange != null) {
                    textEditor.applyEdit(applyChange, startPos);
                    return;
                }

            }
        }

        // A pending style is consumed only by non-empty input. For example, with pendingStyle
        // bold, typing "a" inserts bold text and clears pendingStyle, while empty input (a
        // deletion) passes a null style and leaves bold pending.
        CharStyle charStyle2 = null;
        if (!(inputChar.length() > 0) || (charStyle2 = textEditor.pendingStyle) == null) {
            charStyle2 = null;
        } else {
            textEditor.pendingStyle = null;
        }

        // Input within one paragraph that the c3.g_2.u0 check does not flag for '\n' takes the
        // coalescing path. It never commits a command itself, except when a markdown rule or the
        // slash rule fires.
        if ((para_idx == range.end.para) &&
                !c3.g_2.u0(inputChar, '\n') &&
                para != null) {
            {
                // Moving to another paragraph first flushes the previous composition. The runs are
                // deep-copied so later in-place edits to the live runs cannot alter the snapshot.
                if (textEditor.composition != para) {
                    textEditor.flushComposition();
                    textEditor.composition = para;
                    Iterable runs = para.runs;
                    ArrayList list = new ArrayList(G2.q_2.K0(runs, 10));
                    Iterator it = runs.iterator();
                    while (it.hasNext()) {
                        list.add(((StyledRun) it.next()).copy());
                    }
                    textEditor.compositionState = new ParaSnapshot(list, para.align, para.indent, para.list, para.keepWithNext, para.anchor, para.table, para.wrap, para.spacing);
                }

                // Only the resulting caret is kept from this replace; its own undo command is
                // dropped, because flushComposition builds the undo step from the before and after
                // snapshots.
                FlowPos pos = (FlowPos) TaggedHolder.replaceRange(new TaggedHolder((TextDocument) flowProvider.invoke()), range, inputChar, charStyle2, false, 8).n;
                textEditor.modeCallback.invoke(Boolean.valueOf(textEditor.selectionMode));
                // getVisibleLines runs during typing so page changes happen immediately, and its
                // commands are combined with pendingLines for the flush.
                G2.u_2.N0(textEditor.getVisibleLines(), textEditor.pendingLines);
                FlowPos g = pos;
                FlowPos pos2 = g;
                {
                    U2.j_2.f("pos", pos2);

                    int para_idx2 = pos2.para;
                    {
                        textEditor.setSelection(new FlowRange(pos2, pos2));
                    }
                    Change applyChange2 = null;
                    // The input rule runs on the text just typed, at the new caret. On a match,
                    // applyEdit flushes the composition so the typing and the rule become separate
                    // undo steps.
                    if (textEditor.autoIndent && (applyChange2 = MarkdownInputRules.matchOnInput((TextDocument) flowProvider.invoke(), pos2, inputChar)) != null) {
                        FlowPos applyEdit2 = textEditor.applyEdit(applyChange2, pos2);
                        return;
                    } else if (textEditor.commandsEnabled && inputChar.equals("/")) {
                        H2.c_2 commands = SlashCommands.COMMANDS;
                        TextDocument invoke2 = (TextDocument) flowProvider.invoke();
                        U2.j_2.f("flow", invoke2);
                        int offset2 = pos2.offset;
                        Paragraph paragraph2 = (Paragraph) G2.o_2.Z0(invoke2.paragraphs, para_idx2);
                        Number starts = null;
                        if (paragraph2 != null) {
                            {
                                if (paragraph2.anchor == null) {
                                    String text = paragraph2.toText();
                                    {
                                        // "//" typed at the start of a word
                                        if (offset2 >= 2 && offset2 <= text.length() && text.charAt(offset2 - 1) == '/' && text.charAt(offset2 - 2) == '/') {
                                            if (offset2 < 3 || Q.b_2.C(text.charAt(offset2 - 3))) {
                                                starts = Integer.valueOf(offset2 - 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (starts != null) {
                            int starts2 = starts.intValue();
                            // Flushing first records the typed slashes as their own step, before
                            // the deletion is committed as the next one.
                            textEditor.flushComposition();
                            FlowPos start = new FlowPos(para_idx2, starts2);
                            FlowPos end3 = new FlowPos(para_idx2, starts2 + 1);
                            UndoCommand pair = (UndoCommand) TaggedHolder.replaceRange(new TaggedHolder((TextDocument) flowProvider.invoke()), new FlowRange(start, end3), "", null, false, 12).b;
                            textEditor.changed = true;
                            textEditor.commitChange(pair, start);
                            return;
                        }
                    }

                    // Restarting the timer on each keystroke means completionRunnable runs only
                    // after 2000 ms with no further typing.
                    handler.removeCallbacks(completionRunnable);
                    handler.postDelayed(completionRunnable, 2000L);
                    textEditor.ensureCursorVisible();
                    textEditor.repaintAction.invoke();


                }
                return;
            }
        }
        // Reached for input containing a newline, for ranges across paragraphs, or when the start
        // paragraph is missing. These edits are committed immediately as their own step.
        textEditor.flushComposition();
        // The caret counts as trailing when the paragraph has spacing greater than zero and the
        // caret sits at or past its text length; in that case no style is carried into the new
        // line.
        boolean trailing = para != null && para.spacing > 0 && offset >= para.textLength();

        CharStyle commandKeepStyle = null;
        // For newline input, the style to carry is the pending style consumed above, or else the
        // style at or before the start offset (passed through Q.c_2.o with 0 and the text length).
        if (c3.o_2.i0(inputChar, "\n", false) && !trailing) {
            if (charStyle2 != null) {
                commandKeepStyle = charStyle2;
            } else {
                TextDocument invoke3 = (TextDocument) flowProvider.invoke();
                U2.j_2.f("flow", invoke3);
                Paragraph para2 = (Paragraph) G2.o_2.Z0(invoke3.paragraphs, range.start.para);
                commandKeepStyle = para2 == null ? CharStyle.DEFAULT : TaggedHolder.styleAtOrBefore(para2, Q.c_2.o(offset, 0, para2.textLength()));
            }
        }

        F2.h_2 pair2 = TaggedHolder.replaceRange(new TaggedHolder((TextDocument) flowProvider.invoke()), range, inputChar, charStyle2, false, 8);
        UndoCommand command = (UndoCommand) pair2.b;
        FlowPos editCaret = (FlowPos) pair2.n;
        textEditor.commitChange(command, editCaret);

        // Set only after commitChange, because commitChange falls back to setCaret when there is
        // no command, and setCaret clears pendingStyle. CharStyle.DEFAULT is never carried.
        if (commandKeepStyle != null && !commandKeepStyle.equals(CharStyle.DEFAULT)) {
            textEditor.pendingStyle = commandKeepStyle;
        }

    }

    /**
     * Replaces the normalized range with label as one committed undo step with no style, after
     * flushing any coalesced typing.
     */
    public static void replaceRange(TextEditor TextEditor, FlowRange range, String label) {
        TextEditor textEditor = TextEditor;
        U2.j_2.f("range", range);
        textEditor.flushComposition();
        F2.h_2 deleteResult = TaggedHolder.replaceRange(new TaggedHolder((TextDocument) textEditor.flowProvider.invoke()), range.normalized(), label, null, false, 8);
        FlowPos editCaret = (FlowPos) deleteResult.n;
        UndoCommand deleteCommand = (UndoCommand) deleteResult.b;

        textEditor.commitChange(deleteCommand, editCaret);

    }


    /**
     * Flushes first so coalesced typing is recorded before the rule's change.
     * MarkdownInputRules.apply returns the command, the new caret and a style. The style is stored
     * after commitChange because a null command makes commitChange call setCaret, which would
     * clear it.
     */
    public final FlowPos applyEdit(Change change, FlowPos startPos) {
        flushComposition();
        c3.e_2 regex = MarkdownInputRules.RULE_ACTION_PLACEHOLDER;
        StateHolder transaction = MarkdownInputRules.apply((TextDocument) flowProvider.invoke(), startPos, change);
        changed = true;
        UndoCommand command = (UndoCommand) transaction.first;
        FlowPos cursor = (FlowPos) transaction.second;
        commitChange(command, cursor);
        pendingStyle = (CharStyle) transaction.third;
        return cursor;
    }


    /**
     * Runs a page-list edit layout.firstIndex times; if that count is zero or less, nothing is
     * touched. Each pass reads a page through G2.o_2.f1, builds an ItemGroup of the same width and
     * height, and applies a ListEditCommand at index pages.size() with count 1 at once through
     * redo. The applied commands are returned so callers can fold them into the same undo step.
     */
    public final List getVisibleLines() {
        TextLayout layout = (TextLayout) layoutProvider.invoke();
        int todoLineCount = layout != null ? layout.firstIndex : 0;
        if (todoLineCount <= 0) {
            return G2.w_2.b;
        }

        PageLayout pageLayout = state;
        Document document = pageLayout.document;
        List oldPages = document.pages;
        List result = new ArrayList();

        for (int i = 0; i < todoLineCount; i++) {
            ItemGroup currentPage = (ItemGroup) G2.o_2.f1(oldPages);
            if (currentPage == null) {
                // A missing page stops the loop early, returning the commands applied so far
                // without relayout.
                return result;
            }

            ItemGroup removedPage = new ItemGroup(
                    currentPage.width,
                    currentPage.height,
                    null,
                    null,
                    null,
                    null,
                    124
            );
            ListEditCommand removePageCommand = new ListEditCommand(document, removedPage, oldPages.size(), 1);
            removePageCommand.redo();
            result.add(removePageCommand);
        }

        // Relayout happens once after all page edits, followed by a mode callback with the current
        // selectionMode.
        pageLayout.relayout();
        Boolean selectionMode = this.selectionMode;
        modeCallback.invoke(selectionMode);
        return result;
    }

    /**
     * Maps a content point to a flow position. locateLine picks the row and the clamped local
     * point, then the layout hit test decides: PositionHit gives an exact position, IndexHit gives
     * the start of that paragraph, and NoHit gives the document end. Any other result throws.
     */
    public final FlowPos positionAt(Point2 point) {
        F2.h_2 lineHit = locateLine(point);
        if (lineHit == null) {
            return null;
        }

        int lineIndex = ((Number) lineHit.b).intValue();
        Point2 localPoint = (Point2) lineHit.n;
        TextLayout layout = (TextLayout) layoutProvider.invoke();
        if (layout == null) {
            return null;
        }

        TextFlowUtils hit = layout.hitTest(lineIndex, localPoint);
        if (hit instanceof PositionHit) {
            return ((PositionHit) hit).position;
        }
        if (hit instanceof IndexHit) {
            return new FlowPos(((IndexHit) hit).index, 0);
        }
        if (hit.equals(NoHit.INSTANCE)) {
            return ((TextDocument) flowProvider.invoke()).endPosition();
        }
        throw new F2.d_2(0);
    }

    /**
     * Converts the caret (selectionRange.end) to view coordinates: row-relative caret bounds, then
     * content space through pageRectToContent, then scaled by zoom and shifted by the view origin.
     * For example, a rect at x 10, y 20, size 2 by 16, with zoom 1.5 and origin (100, 50), becomes
     * x 115, y 80, size 3 by 24.
     */
    public final Rect2 getCursorBounds() {
        TextLayout layout = (TextLayout) layoutProvider.invoke();
        if (layout == null) {
            return null;
        }

        F2.h_2 caretPosition = layout.caretBounds(selectionRange.end);
        if (caretPosition == null) {
            return null;
        }

        int caretIndex = ((Number) caretPosition.b).intValue();
        Rect2 caretBounds = (Rect2) caretPosition.n;
        PageLayout pageLayout = state;
        if (G2.o_2.Z0((List) pageLayout.rowRects, caretIndex) == null) {
            return null;
        }

        Rect2 pageRect = pageLayout.pageRectToContent(caretIndex, caretBounds);
        Point2 viewOrigin = pageLayout.getViewOrigin();
        double x = pageRect.x * pageLayout.zoom + viewOrigin.x;
        double y = pageRect.y * pageLayout.zoom + viewOrigin.y;
        Point2 origin = new Point2(x, y);

        double width = pageRect.width * pageLayout.zoom;
        double height = pageRect.height * pageLayout.zoom;
        return new Rect2(origin.x, origin.y, width, height);
    }

    /**
     * Records command as one undo step and moves the caret to pos. A pending one-shot command is
     * consumed first and placed ahead of command. With no command at all, only the caret moves.
     * Page commands from getVisibleLines are appended after command in the same composite, so undo
     * reverts both together.
     */
    public final void commitChange(UndoCommand command, FlowPos pos) {
        UndoCommand pendingCommand = this.pendingCommand;
        if (pendingCommand != null) {
            this.pendingCommand = null;
        } else {
            pendingCommand = null;
        }

        if (pendingCommand != null) {
            if (command == null) {
                command = pendingCommand;
            } else {
                command = new CompositeCommand(
                        G2.m_2.h0(new UndoCommand[]{pendingCommand, command}),
                        0
                );
            }
        }

        if (command == null) {
            if (pos != null) {
                setCaret(pos);
            }
            return;
        }

        Boolean selectionMode = this.selectionMode;
        modeCallback.invoke(selectionMode);
        // The mode callback fires before getVisibleLines, which fires it again if it relayouts.
        List visibleLines = getVisibleLines();
        if (!visibleLines.isEmpty()) {
            command = new CompositeCommand(
                    G2.o_2.k1(G5.b_2.b0(command), visibleLines),
                    0
            );
        }

        // Recorded before the selection moves and before the callbacks run, so listeners see the
        // history already updated.
        history.recordCommand(command);

        if (pos != null) {
            FlowRange range = new FlowRange(pos, pos);
            setSelection(range);
        }

        postCommitAction.a();
        commitAction.invoke();
        ensureCursorVisible();
        repaintAction.invoke();
    }

    /**
     * Draws a selection handle: a filled circle at the knob point from getHandleRect, plus a
     * square stem of side radius on the caret side. For example, with kx 100 and radius 8, a left
     * handle's stem spans x 100 to 108, and a right handle's spans x 92 to 100, both from ky - 8
     * to ky.
     */
    public final void drawCursorHandle(Canvas2 canvas, FlowPos caretPos, boolean left, Color2 color) {
        Point2 knobPoint = getHandleRect(caretPos, left);
        if (knobPoint == null) {
            return;
        }
        double kx = knobPoint.x;
        double ky = knobPoint.y;
        PageLayout pageLayout = state;

        // Calculate radius
        double radius = pageLayout.pageScale * 8.0 / pageLayout.zoom;

        // Calculate stem anchor
        double sx = left ? (kx + radius) : (kx - radius);

        // Draw handle
        canvas.fillCircle(knobPoint, radius, color);

        // stem
        Rect2 stemRect = new Rect2(
                Math.min(sx, kx),
                ky - radius,
                radius,
                radius
        );
        canvas.fillRect(stemRect, color);
    }

    /**
     * Always cancels the long-press and scroll runnables and resets the drag state, even outside
     * selection mode. Only when selectionMode is set does it also flush typing, leave the mode,
     * stop page animation, evict pages and notify the callback.
     */
    public final void clearSelection() {
        EditAction longPressRunnable = this.longPressRunnable;
        Handler handler = this.handler;
        handler.removeCallbacks(longPressRunnable);
        scrollVelocity = 0.0;
        touchPoint = null;

        handler.removeCallbacks(scrollRunnable);

        longPressState = null;
        dragAnchor = null;

        if (!selectionMode) {
            return;
        }

        flushComposition();
        selectionMode = false;
        state.animating = false;
        notifyLinesUpdated();
        selectionCallback.invoke(Boolean.FALSE);
        repaintAction.invoke();
    }

    public final void exitSelection() {
        clearSelection();
    }

    /**
     * Scrolls only vertically, and only in selection mode; the x terms are zero. The margin is
     * pageScale * 24. For example, with viewHeight 800 and margin 24, a caret bottom at 790
     * scrolls by 14, and a caret top at 10 scrolls by -14. Scroll amounts under 1 are ignored.
     */
    public final void ensureCursorVisible() {
        if (!selectionMode) return;

        TextLayout layout = (TextLayout) layoutProvider.invoke();

        if (layout == null) return;

        F2.h_2 caretPosition = layout.caretBounds(selectionRange.end);
        if (caretPosition == null) return;

        int caretIndex = ((Number) caretPosition.b).intValue();
        Rect2 caretBounds = (Rect2) caretPosition.n;
        PageLayout pageLayout = state;
        if (G2.o_2.Z0((List) pageLayout.rowRects, caretIndex) == null) return;

        // Calculate cursor top
        Rect2 contentRect = pageLayout.pageRectToContent(caretIndex, caretBounds);
        double top = contentRect.y;
        double cx = 0.0 * pageLayout.zoom;
        double cy = top * pageLayout.zoom;
        Point2 offset = pageLayout.getViewOrigin();
        Point2 cursorTop = new Point2(offset.x + cx, offset.y + cy);

        // Calculate cursor bottom
        double bottom = contentRect.bottom();
        double bx = 0.0 * pageLayout.zoom;
        double by = bottom * pageLayout.zoom;
        Point2 offset2 = pageLayout.getViewOrigin();
        Point2 cursorBottom = new Point2(offset2.x + bx, offset2.y + by);

        double margin = pageLayout.pageScale * 24.0;
        double viewHeight = pageLayout.viewHeight;

        // Skip if the view is too small for both margins
        if (!(viewHeight - margin <= margin)) {
            // Calculate scroll amount
            double delta;
            if (cursorBottom.y > viewHeight - margin) {
                delta = cursorBottom.y - (viewHeight - margin);
            } else if (cursorTop.y < margin) {
                delta = cursorTop.y - margin;
            } else {
                delta = 0.0;
            }

            // Apply scroll if at least 1.0
            if (!(Math.abs(delta) < 1.0)) {
                pageLayout.scrollBy(0.0, delta);
                scrollAction.invoke();
                repaintAction.invoke();
            }
        }
    }

    /**
     * Records the coalesced typing as one undo step. The timer is cancelled even when nothing is
     * pending.
     */
    public final void flushComposition() {
        handler.removeCallbacks(completionRunnable);

        Paragraph comp = composition;
        if (comp == null) return;

        ParaSnapshot snapshot = compositionState;
        // The fields are cleared before recording, so anything recordCommand or commitAction
        // triggers sees no open composition.
        composition = null;
        compositionState = null;

        List pending = pendingLines;
        List pendingCopy = G2.o_2.w1(pending);
        pending.clear();

        UndoCommand modifyCommand = null;
        // A MixedCommand is built only when the live paragraph no longer matches its snapshot, so
        // typing that ended unchanged records no paragraph step.
        if (snapshot != null && !snapshot.matches(comp)) {
            // Deep copy of runs
            Iterable runs = comp.runs;
            ArrayList clonedRuns = new ArrayList(G2.q_2.K0(runs, 10));
            Iterator runsIter = runs.iterator();
            while (runsIter.hasNext()) {
                clonedRuns.add(((StyledRun) runsIter.next()).copy());
            }

            ParaSnapshot newState = new ParaSnapshot(
                    clonedRuns,
                    comp.align,
                    comp.indent,
                    comp.list,
                    comp.keepWithNext,
                    comp.anchor,
                    comp.table,
                    comp.wrap,
                    comp.spacing
            );

            modifyCommand = new MixedCommand(comp, snapshot, newState);
        }

        // The list is built by G2.p_2.E0 and G2.o_2.k1 from modifyCommand followed by the pending
        // page commands. If it is empty, nothing is recorded and commitAction is not invoked; a
        // single command is recorded unwrapped.
        List commands = G2.o_2.k1(
                G2.p_2.E0(modifyCommand),
                pendingCopy
        );

        if (commands.isEmpty()) return;

        int size = commands.size();
        NoteDocumentIo noteHistory = history;
        if (size == 1) {
            noteHistory.recordCommand((UndoCommand) commands.get(0));
        } else {
            noteHistory.recordCommand(new CompositeCommand(commands, 0));
        }

        commitAction.invoke();
    }

    /**
     * Returns the handle's circle center in content coordinates, offset by the same pageScale * 8
     * / zoom radius that drawCursorHandle uses. For example, with caret left 50, bottom 70 and
     * offset 8, a left handle sits at (42, 78) and a right one at (58, 78).
     */
    public final Point2 getHandleRect(FlowPos cursor, boolean isLeft) {
        TextLayout layout = (TextLayout) layoutProvider.invoke();

        if (layout == null) return null;

        F2.h_2 caretPosition = layout.caretBounds(cursor);

        if (caretPosition == null) return null;

        int pageIndex = ((Number) caretPosition.b).intValue();
        Rect2 caretBounds = (Rect2) caretPosition.n;
        PageLayout pageLayout = state;
        if (G2.o_2.Z0((List) pageLayout.rowRects, pageIndex) == null) return null;

        Rect2 pageRect = pageLayout.pageRectToContent(pageIndex, caretBounds);

        double left = pageRect.x;

        double offset = pageLayout.pageScale * 8.0 / pageLayout.zoom;

        // Handle left or right cursor position
        double handleX = isLeft ? (left - offset) : (left + offset);
        double handleY = pageRect.bottom() + offset;

        return new Point2(handleX, handleY);
    }

    /**
     * Evicts from the PageLayout the page at each index that layout.nonEmptyLines yields; indices
     * outside the page list are skipped. It runs on entering and leaving selection mode.
     */
    public final void notifyLinesUpdated() {
        TextLayout layout = (TextLayout) layoutProvider.invoke();
        if (layout == null) return;

        PageLayout state = this.state;
        List pages = state.document.pages;
        Iterator indicesIter = layout.nonEmptyLines().iterator();
        while (indicesIter.hasNext()) {
            Object next = indicesIter.next();
            int index = ((Number) next).intValue();
            ItemGroup lastPage = (ItemGroup) G2.o_2.Z0(pages, index);
            if (lastPage != null) {
                state.evictPage(lastPage);
            }
        }
    }

    /**
     * Returns the row index and the point in that page's local space, clamped to the page size, or
     * null. When no page lies under the point, the nearest row rect within the visible range (b to
     * n inclusive) by distanceTo is chosen.
     */
    public final F2.h_2 locateLine(Point2 point) {
        PageLayout pageLayout = this.state;
        Integer pageIndex = pageLayout.findPageIndexAt(point);
        Integer nearestPage = pageIndex;

        if (pageIndex == null) {
            Z2.e_2 visibleRange = pageLayout.getVisibleRange();
            int end = ((Collection) pageLayout.rowRects).size();
            double minDistance = Double.MAX_VALUE;
            int index = 0;

            while (index < end) {
                int pageStart = visibleRange.b;  // startPage offset
                if (index > visibleRange.n) {
                    index++;
                    continue;
                }
                if (pageStart > index) {
                    index++;
                    continue;
                }
                double distance = ((Rect2) ((List) pageLayout.rowRects).get(index)).distanceTo(point);
                if (distance < minDistance) {
                    nearestPage = index;
                    minDistance = distance;
                }
                index++;
            }
        }

        Integer pageIndex2 = nearestPage;
        if (pageIndex2 == null || G2.o_2.Z0((List) pageLayout.rowRects, (int) pageIndex2) == null) {
            return null;
        }

        List pageIndex3 = pageLayout.document.pages;
        ItemGroup page = (ItemGroup) G2.o_2.Z0(pageIndex3, (int) pageIndex2);

        if (page == null) {
            return null;
        }

        // Clamping keeps off-page taps on the page edge; for example, a local x of -5 on a
        // 600-wide page becomes 0, and 620 becomes 600.
        Point2 localPoint = pageLayout.contentToPageLocal(pageIndex2, point);
        Point2 clampedPoint = new Point2(
                Q.c_2.m(localPoint.x, 0.0, page.width),
                Q.c_2.m(localPoint.y, 0.0, page.height)
        );

        return new F2.h_2(pageIndex2, clampedPoint);
    }

    /**
     * Collapses the selection at pos after flushing typing, and clears pendingStyle so a style
     * picked earlier does not follow the caret.
     */
    public final void setCaret(FlowPos pos) {
        U2.j_2.f("pos", pos);
        flushComposition();
        pendingStyle = null;
        FlowRange range = new FlowRange(pos, pos);
        setSelection(range);
        selectionAction.a();
        ensureCursorVisible();
        repaintAction.invoke();
    }

    /**
     * Does not flush the composition; callers that move the caret away from typing must flush
     * first, as setCaret does.
     */
    public final void setSelection(FlowRange range) {
        selectionRange = range;
        rangeChangedAction.a();
    }

    /**
     * Already in selection mode, only the range changes. Otherwise the mode is entered, page
     * animation starts, affected pages are evicted, and the callback is told.
     */
    public final void beginSelection(FlowRange range) {
        if (selectionMode) {
            setSelection(range);
            selectionAction.a();
            repaintAction.invoke();
            return;
        }

        selectionMode = true;
        setSelection(range);
        state.animating = true;
        notifyLinesUpdated();

        selectionCallback.invoke(Boolean.TRUE);
        repaintAction.invoke();
    }

    /**
     * Handles a tap below the text by appending enough empty paragraphs to reach the tapped row,
     * counting rows in units of scaleProvider's value. A tap at or above the last non-empty
     * content gives zero rows, and the caret goes to the document end.
     */
    public final void scrollToPoint(Point2 point) {
        F2.h_2 lineHit = locateLine(point);
        if (lineHit == null) return;

        int lineIndex = ((Number) lineHit.b).intValue();
        Point2 position = (Point2) lineHit.n;
        TextLayout layout = (TextLayout) layoutProvider.invoke();
        if (layout == null) return;

        double y = position.y;
        double scale = ((Number) scaleProvider.invoke()).doubleValue();
        int targetLine = 0;

        List paragraphs = (List) layout.paragraphs;
        if (!paragraphs.isEmpty() && !(scale <= 0.0) && lineIndex >= 0 && lineIndex < ((Collection) paragraphs).size()) {
            F2.h_2 lastNonEmpty = layout.findLastNonEmpty();
            int lastNonEmptyLine = lastNonEmpty != null ? ((Number) lastNonEmpty.b).intValue() : 0;
            double lastNonEmptyY = lastNonEmpty != null
                    ? ((Number) lastNonEmpty.n).doubleValue()
                    : ((LayoutResult) paragraphs.get(0)).contentRect.y;

            // In the last non-empty row, the count is the number of steps below its content y,
            // capped by the space left in that row. For example, with scale 20, y 100 and a tap at
            // 145, floor(2.25) + 1 = 3; with a row bottom of 200 the cap is 5, so targetLine is 3.
            if (lineIndex < lastNonEmptyLine || (lineIndex == lastNonEmptyLine && y < lastNonEmptyY)) {
                targetLine = 0;
            } else if (lineIndex == lastNonEmptyLine) {
                double rotatedY = y - lastNonEmptyY;
                int capped = (int) Math.floor(rotatedY / scale) + 1;

                Rect2 laneRect = ((LayoutResult) paragraphs.get(lastNonEmptyLine)).contentRect;
                int laneCount = Math.max(1,
                        (int) Math.floor((laneRect.bottom() - lastNonEmptyY) / scale));

                targetLine = capped > laneCount ? laneCount : capped;
            } else {
                // For a later row, the count adds the space left in the last non-empty row, at
                // least one row for each row in between, and the steps within the tapped row,
                // capped by that row's height.
                int linesUsed = (int) Math.floor(
                        (((LayoutResult) paragraphs.get(lastNonEmptyLine)).contentRect.bottom() - lastNonEmptyY) / scale
                );
                if (linesUsed < 0) linesUsed = 0;

                for (int row = lastNonEmptyLine + 1; row < lineIndex; row++) {
                    double laneHeight = ((LayoutResult) paragraphs.get(row)).contentRect.height;
                    linesUsed += Math.max(1, (int) Math.floor(laneHeight / scale));
                }

                Rect2 targetRect = ((LayoutResult) paragraphs.get(lineIndex)).contentRect;
                double delta = y - targetRect.y;

                if (delta < 0.0) {
                    delta = 0.0;
                }

                int capped = (int) Math.floor(delta / scale) + 1;
                int maxLines = Math.max(1, (int) Math.floor(targetRect.height / scale));
                targetLine = linesUsed + (capped > maxLines ? maxLines : capped);
            }
        }

        EditorActionProvider flowProvider = this.flowProvider;
        // In an empty document, at least one paragraph is created so the caret has somewhere to
        // go.
        if (((TextDocument) flowProvider.invoke()).paragraphs.isEmpty() && targetLine <= 0) {
            targetLine = 1;
        }

        // Selection mode is entered first, with the caret at the document end, so the later commit
        // scrolls and repaints in that mode.
        if (!selectionMode) {
            FlowPos end = ((TextDocument) flowProvider.invoke()).endPosition();
            beginSelection(new FlowRange(end, end));
        }

        if (targetLine <= 0) {
            setCaret(((TextDocument) flowProvider.invoke()).endPosition());
            return;
        }

        flushComposition();

        TextDocument current = (TextDocument) flowProvider.invoke();
        U2.j_2.f("flow", current);
        ArrayList paragraphList = current.paragraphs;
        int paragraphCount = targetLine;
        if (paragraphCount < 1) {
            paragraphCount = 1;
        }

        // Make empty paragraphs
        ArrayList nullParagraphs = new ArrayList(paragraphCount);
        for (int index = 0; index < paragraphCount; index++) {
            nullParagraphs.add(new Paragraph(null, null, 0, null, false, null, null, 0, 511));
        }

        // Inserts the empty paragraphs at the current paragraph count. redo applies the change at
        // once, and commitChange records it as one step.
        ParagraphRangeCommand command = new ParagraphRangeCommand(
                current,
                paragraphList.size(),
                G2.w_2.b,
                nullParagraphs
        );

        command.redo();
        // paragraphList.size() is read again after redo, so the caret index reflects the document
        // after the command ran.
        commitChange(command, new FlowPos(paragraphList.size() - 1, 0));
    }


    /**
     * Extends the selection to a touch point. In long-press mode, the touch is shifted by
     * scrollOffset and the range runs from dragAnchor, and nothing happens without an anchor.
     * Otherwise the range is based on dragRange, or on caretAnchor collapsed.
     */
    public final void updateSelectionExtent(Point2 touchPoint) {
        PageLayout pageLayout = state;
        ListStartRule longPressState = this.longPressState;

        if (longPressState != null) {
            double xScroll = touchPoint.x;
            Point2 scrollOffset = this.scrollOffset;
            double xTotal = xScroll + scrollOffset.x;
            double yTotal = touchPoint.y + scrollOffset.y;

            Point2 adjustedPoint = new Point2(xTotal, yTotal);
            Point2 contentPoint = pageLayout.screenToContent(adjustedPoint);

            FlowPos flowPoint = positionAt(contentPoint);
            if (flowPoint == null) return;
            FlowPos dragAnchor = this.dragAnchor;
            if (dragAnchor != null) {
                FlowRange dragRange = new FlowRange(dragAnchor, flowPoint);
                setSelection(dragRange);
                return;
            }
        } else {
            Point2 contentPoint = pageLayout.screenToContent(touchPoint);
            FlowPos flowPoint = positionAt(contentPoint);
            if (flowPoint == null) return;

            FlowRange dragRange = this.dragRange;
            if (dragRange == null) {
                FlowPos caretAnchor = this.caretAnchor;
                if (caretAnchor == null) return;
                dragRange = new FlowRange(caretAnchor, caretAnchor);
            }

            FlowPos anchor = dragRange.start;
            FlowRange range;
            // A touch before the anchor swaps the fixed end. For example, with dragRange from
            // (0,5) to (0,9), a touch at (0,2) selects (0,9) to (0,2), while a touch at (0,7)
            // selects (0,5) to (0,7).
            if (flowPoint.comparePos(anchor) < 0) {
                FlowPos end = dragRange.end;
                range = new FlowRange(end, flowPoint);
            } else {
                range = new FlowRange(anchor, flowPoint);
            }
            setSelection(range);
        }
    }
}
