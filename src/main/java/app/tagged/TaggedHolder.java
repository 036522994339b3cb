package app.tagged;

import app.undo.CompositeCommand;
import app.undo.MixedCommand;
import app.undo.ParaSnapshot;
import app.undo.ParagraphRangeCommand;
import app.undo.UndoCommand;

import app.editor2.CanvasController;
import app.notes.model.CanvasItem;
import app.render3.ItemsSnapshot;

import com.belvalin.core.text.CharStyle;
import com.belvalin.core.text.FlowPos;
import com.belvalin.core.text.FlowRange;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.StyledRun;
import com.belvalin.core.text.TextDocument;

import functions.Callback;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A value with a kind tag. Built on a TextDocument it is the edit session of the text engine: each
 * edit is applied at once and handed back as an UndoCommand that is already done, or null when
 * nothing changed. Edits inside one paragraph change that paragraph in place, so a paragraph that
 * the editor holds stays the live one; edits across paragraphs swap in new paragraph objects.
 * Built with kind 23 on a CanvasController it is the listener of the controller's Document: it
 * queues the draw of each item added and the removal of each item removed, and each snapshot of
 * the item list gives the scene the drawing order. Built on a File it is a small JSON store's file, read whole and written whole.
 */
public final class TaggedHolder {
    public final int kind;
    public final Object value;
    /** The name the canvas controller reads value by. */
    public final Object owner;

    public TaggedHolder(TextDocument flow) {
        this.kind = 0;
        this.value = flow;
        this.owner = flow;
    }

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.owner = value;
    }

    /** As a draw context's transform (on its StateHolder): moves the context's canvas by dx, dy. */
    public void translate(float dx, float dy) {
        android.graphics.Canvas canvas = ((app.text.StateHolder) value).getFillStyle().canvas;
        if (canvas != null) canvas.translate(dx, dy);
    }

    /** As a draw context's transform: turns the context's canvas by degrees about the pivot (an Offset packed as two floats). */
    public void rotate(float degrees, long pivot) {
        android.graphics.Canvas canvas = ((app.text.StateHolder) value).getFillStyle().canvas;
        if (canvas != null) canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    /** A document item was added: its draw command is queued. */
    public void addItem(CanvasItem item) {
        ((CanvasController) this.value).drawItem(item);
    }

    /** A document item was removed: the scene drops its geometry, and a decode still pending for it is dropped. */
    public void removeItem(CanvasItem item) {
        CanvasController controller = (CanvasController) this.value;
        controller.pendingImageTasks.remove(item);
        controller.scene.enqueueItem(item);
    }

    /** After a change of membership or order: the scene takes the items' drawing order from a copy of the list, and redraws. */
    public void pushSnapshot() {
        CanvasController controller = (CanvasController) this.value;
        controller.scene.commands.add(new ItemsSnapshot(new ArrayList(controller.noteDocument.items)));
        controller.canvasView.requestRedraw();
        controller.markChanged();
    }

    /** The file's JSON object; a missing, unreadable or malformed file reads as an empty one. */
    public JSONObject readJson() {
        try {
            return new JSONObject(new String(new AtomicFile((File) this.value).readFully(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** Replaces the file with json through a side file, so a failed write leaves the old one. */
    public void writeJsonAtomically(JSONObject json) {
        AtomicFile file = new AtomicFile((File) this.value);
        FileOutputStream out = null;
        try {
            out = file.startWrite();
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            file.finishWrite(out);
        } catch (IOException e) {
            if (out != null) {
                file.failWrite(out);
            }
        }
    }

    public void write(JSONObject json) {
        writeJsonAtomically(json);
    }

    /**
     * Replaces range with text, in which '\n' starts a new paragraph, and returns (command, caret
     * after the text). Each set mask bit takes the default for its argument: 4 style, 8 flag. A
     * null style continues the style before the range; no caller sets flag.
     */
    public static F2.h_2 replaceRange(TaggedHolder holder, FlowRange range, String text, CharStyle style, boolean flag, int mask) {
        if ((mask & 4) != 0) {
            style = null;
        }
        TextDocument flow = (TextDocument) holder.value;
        ArrayList paragraphs = flow.paragraphs;
        FlowRange r = range.normalized();
        if (paragraphs.isEmpty()) {
            ArrayList blank = new ArrayList();
            blank.add(new Paragraph(null, null, 0, null, false, null, null, 0, 511));
            ParagraphRangeCommand add = new ParagraphRangeCommand(flow, 0, new ArrayList(), blank);
            add.redo();
            F2.h_2 rest = replaceRange(holder, new FlowRange(FlowPos.ORIGIN, FlowPos.ORIGIN), text, style, flag, 0);
            ArrayList both = new ArrayList();
            both.add(add);
            if (rest.b != null) {
                both.add(rest.b);
            }
            return new F2.h_2(combineItems(both), rest.n);
        }
        int sp = clamp(r.start.para, 0, paragraphs.size() - 1);
        int ep = clamp(r.end.para, sp, paragraphs.size() - 1);
        Paragraph first = (Paragraph) paragraphs.get(sp);
        Paragraph last = (Paragraph) paragraphs.get(ep);
        int so = clamp(r.start.offset, 0, first.textLength());
        int eo = clamp(r.end.offset, sp == ep ? so : 0, last.textLength());
        CharStyle inserted = style != null ? style : styleAtOrBefore(first, so);
        String[] lines = text.split("\n", -1);

        if (sp == ep && lines.length == 1) {
            if (so == eo && text.length() == 0) {
                return new F2.h_2(null, new FlowPos(sp, so));
            }
            ParaSnapshot before = snapshot(first);
            ArrayList runs = cut(first.runs, 0, so);
            append(runs, text, inserted);
            appendAll(runs, cut(first.runs, eo, first.textLength()));
            setRuns(first, runs);
            return new F2.h_2(changed(flow, first, before), new FlowPos(sp, so + text.length()));
        }

        // A new paragraph keeps the block format of the one it was split from, except the
        // checkbox mark and the start of a table cell. Breaking at the end of a heading gives
        // body text.
        List tail = cut(last.runs, eo, last.textLength());
        ArrayList created = new ArrayList();
        Paragraph head = first.copy();
        ArrayList runs = cut(first.runs, 0, so);
        append(runs, lines[0], inserted);
        for (int i = 1; i < lines.length; i++) {
            setRuns(head, runs);
            created.add(head);
            head = new Paragraph(new ArrayList(), first.align, first.indent, first.list, false, first.anchor, first.table,
                    false, tail.isEmpty() ? 0 : first.spacing);
            runs = new ArrayList();
            append(runs, lines[i], inserted);
        }
        appendAll(runs, tail);
        setRuns(head, runs);
        created.add(head);
        ParagraphRangeCommand command = new ParagraphRangeCommand(flow, sp,
                new ArrayList(paragraphs.subList(sp, ep + 1)), created);
        command.redo();
        int caretOffset = (lines.length == 1 ? so : 0) + lines[lines.length - 1].length();
        return new F2.h_2(command, new FlowPos(sp + lines.length - 1, caretOffset));
    }

    /** Maps the character style of every run inside range through transform (CharStyle to CharStyle). */
    public UndoCommand applyStyle(FlowRange range, Callback transform) {
        TextDocument flow = (TextDocument) this.value;
        FlowRange r = range.normalized();
        ArrayList commands = new ArrayList();
        for (int i = Math.max(r.start.para, 0); i <= r.end.para && i < flow.paragraphs.size(); i++) {
            Paragraph p = (Paragraph) flow.paragraphs.get(i);
            int len = p.textLength();
            int from = i == r.start.para ? clamp(r.start.offset, 0, len) : 0;
            int to = i == r.end.para ? clamp(r.end.offset, from, len) : len;
            if (from >= to) {
                continue;
            }
            ParaSnapshot before = snapshot(p);
            ArrayList runs = cut(p.runs, 0, from);
            for (Object o : cut(p.runs, from, to)) {
                StyledRun run = (StyledRun) o;
                append(runs, run.text, (CharStyle) transform.call(run.style));
            }
            appendAll(runs, cut(p.runs, to, len));
            setRuns(p, runs);
            UndoCommand command = changed(flow, p, before);
            if (command != null) {
                commands.add(command);
            }
        }
        return combineItems(commands);
    }

    /** Runs transform on each paragraph that range touches, to change its block format. */
    public UndoCommand resetStyleInRange(FlowRange range, Callback transform) {
        TextDocument flow = (TextDocument) this.value;
        FlowRange r = range.normalized();
        ArrayList commands = new ArrayList();
        for (int i = Math.max(r.start.para, 0); i <= r.end.para && i < flow.paragraphs.size(); i++) {
            Paragraph p = (Paragraph) flow.paragraphs.get(i);
            ParaSnapshot before = snapshot(p);
            transform.call(p);
            UndoCommand command = changed(flow, p, before);
            if (command != null) {
                commands.add(command);
            }
        }
        return combineItems(commands);
    }

    /** Null for no commands, the command itself for one, else one CompositeCommand of them all. */
    public static UndoCommand combineItems(List commands) {
        switch (commands.size()) {
            case 0:
                return null;
            case 1:
                return (UndoCommand) commands.get(0);
            default:
                return new CompositeCommand(commands, 0);
        }
    }

    /** The style of the character before offset, or of the first run at offset 0. */
    public static CharStyle styleAtOrBefore(Paragraph para, int offset) {
        int end = 0;
        for (Object o : para.runs) {
            StyledRun run = (StyledRun) o;
            end += run.text.length();
            if (offset <= end && run.text.length() > 0) {
                return run.style;
            }
        }
        return para.runs.isEmpty() ? CharStyle.DEFAULT : ((StyledRun) para.runs.get(para.runs.size() - 1)).style;
    }

    private static UndoCommand changed(TextDocument flow, Paragraph p, ParaSnapshot before) {
        if (before.matches(p)) {
            return null;
        }
        p.bumpRevision();
        flow.markModified();
        return new MixedCommand(p, before, snapshot(p));
    }

    private static ParaSnapshot snapshot(Paragraph p) {
        ArrayList runs = new ArrayList();
        for (Object o : p.runs) {
            runs.add(((StyledRun) o).copy());
        }
        return new ParaSnapshot(runs, p.align, p.indent, p.list, p.keepWithNext, p.anchor, p.table, p.wrap, p.spacing);
    }

    /** Copies of the pieces of runs that lie in [from, to). */
    private static ArrayList cut(List runs, int from, int to) {
        ArrayList out = new ArrayList();
        int start = 0;
        for (Object o : runs) {
            StyledRun run = (StyledRun) o;
            int end = start + run.text.length();
            int a = Math.max(from, start);
            int b = Math.min(to, end);
            if (a < b) {
                append(out, run.text.substring(a - start, b - start), run.style);
            }
            start = end;
        }
        return out;
    }

    /** Adds text to runs, joining it to the last run when the styles are equal. */
    private static void append(ArrayList runs, String text, CharStyle style) {
        if (text.length() == 0) {
            return;
        }
        StyledRun last = runs.isEmpty() ? null : (StyledRun) runs.get(runs.size() - 1);
        if (last != null && last.style.equals(style)) {
            last.text = last.text + text;
        } else {
            runs.add(new StyledRun(text, style));
        }
    }

    private static void appendAll(ArrayList runs, List more) {
        for (Object o : more) {
            append(runs, ((StyledRun) o).text, ((StyledRun) o).style);
        }
    }

    private static void setRuns(Paragraph p, List runs) {
        p.runs.clear();
        p.runs.addAll(runs);
    }

    private static int clamp(int v, int lo, int hi) {
        return v < lo ? lo : (v > hi ? hi : v);
    }
}
