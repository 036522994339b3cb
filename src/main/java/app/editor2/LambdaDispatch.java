/*
 * Bundles many small callbacks into one class. Each instance holds a kind number and two captured
 * values, and every call to invoke switches on kind to run one branch that casts captured, extra
 * and the argument to the types that branch expects. The branches cover editor view settings and
 * text size changes, toolbar bookkeeping, layout placement, stroke and outline drawing, touch
 * forwarding between views, lesson assistant state, asset and content lookups, and lazy grid line
 * construction. The creator must pair each kind with matching captured and extra objects, because
 * a wrong pairing surfaces as a ClassCastException on the first call.
 */
package app.editor2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.editor.LayoutItem;
import app.editor.NoteCanvasController;
import app.editor.TextBar;
import app.editor.ViewSettings;
import app.lesson.AiReplyParserKt;
import app.lesson.AssistantConversation;
import app.lesson.ConversationStore;
import app.lesson.LessonBuilderConfig;
import app.lesson.LessonComposables;
import app.lesson.LessonPreviewView;
import app.lesson.PromptSubmitHandler;
import app.lesson.SkillCatalog;
import app.notes.model.LessonItem;
import app.notes.model.TextItem;
import app.notes.model.TextStyle;
import app.settings.Settings2;
import app.sync.AccountNote;
import tools.config.ToolbarEntry;
import app.ui.compose.DisposableEffectHandle;
import app.ui.compose.SwitchLambda;
import app.undo.ChangeCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import T2.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance stands for one callback. The kind chosen at construction fixes which branch runs
 * for the life of the object, since all three fields are final.
 */
public final class LambdaDispatch implements T2.c_2 {
    /**
     * Selects the switch branch in invoke. Any value other than 0 to 26 falls to the default
     * branch.
     */
    public final int kind;
    /**
     * First value held by the callback, for example the editor, a controller or a map. Each branch
     * casts it to its own type.
     */
    public final Object captured;
    /**
     * Second held value. Some branches use it as data and others as a state holder or view.
     */
    public final Object extra;

    public LambdaDispatch(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object h(Object arg0) {
        // h and invoke share one implementation, so callers of either entry point get the same
        // branch.
        return invoke(arg0);
    }

    @Override
    public final Object invoke(Object arg0) {
        try {
            switch (kind) {
                case 0: {
                    Boolean canRedo = (Boolean) arg0;
                    // A true argument applies the ViewSettings held in extra. A false argument
                    // applies a fresh ViewSettings(0, 2047, false) instead.
                    ViewSettings viewSettings = canRedo ? (ViewSettings) extra : new ViewSettings(0, 2047, false);
                    NoteEditor noteEditor = (NoteEditor) captured;
                    // Skips the whole update when the settings already match, so an unchanged
                    // value causes no state write, no settings save and no redraw.
                    if (!Intrinsics.areEqual(noteEditor.getViewSettings(), viewSettings)) {
                        noteEditor.viewSettingsState.setValue(viewSettings);
                        // Keeps the stored settings in step with the live state. It copies the
                        // loaded Settings2 with only the view settings replaced.
                        noteEditor.changeSettings(Settings2.copy$default(noteEditor.loadSettings(), viewSettings, null, null,
                                null, 0, null, null, 0, null, null, null, false, false, null, null, null, null, null, 0.0,
                                null, null, null, null, null, 67108862));
                        noteEditor.invalidateCanvas();
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    return new DisposableEffectHandle((TextLayoutState) captured, (W.Z_2) extra, 7);
                case 2: {
                    K0.i0_2 layout = (K0.i0_2) arg0;
                    K0.j0_2 node = (K0.j0_2) captured;
                    LayoutItem item = (LayoutItem) extra;
                    K0.i0_2.g(layout, node, W2.a_2.b0(item.x), W2.a_2.b0(item.y));
                    return Unit.INSTANCE;
                }
                case 3: {
                    double value = (Double) arg0;
                    NoteEditor noteEditor2 = (NoteEditor) captured;
                    // The argument is a delta added to the text bar's current point size. For
                    // example, a size of 12 and a value of 2 request 14.
                    double requestedSize = ((TextBar) extra).pointSize + value;
                    NoteCanvasController controller = noteEditor2.toolController;
                    // The requested size is passed with the bounds 6.0 and 96.0 to Q.c_2.m. Its
                    // result becomes both the tool's default size and the active item's size.
                    double fontSize = Q.c_2.m(requestedSize, 6.0, 96.0);
                    controller.fontSize = fontSize;
                    TextItem textItem = controller.activeTextItem();
                    if (textItem != null) {
                        // Counts as live editing only when the active item is the one under edit
                        // and the controller's editing flag is set. Undo recording is skipped in
                        // that case.
                        boolean editingActive = textItem == controller.editingItem && controller.editing;
                        // The style is captured before pointSize is overwritten, so the undo
                        // command below can restore the old size.
                        TextStyle before = new TextStyle(textItem.color, textItem.pointSize, textItem.face);
                        textItem.pointSize = fontSize;
                        if (!editingActive) {
                            // Pushes an undo entry, marks the document dirty and notifies
                            // listeners only when the size really changed. If Q.c_2.m returns the
                            // old size, no undo entry is pushed.
                            if (!new TextStyle(textItem.color, fontSize, textItem.face).equals(before)) {
                                TextStyle after = new TextStyle(textItem.color, textItem.pointSize, textItem.face);
                                controller.undoStack.push(new ChangeCommand(textItem, before, after, 4));
                                controller.state.document.dirty = true;
                                controller.onDocumentChanged.a();
                            }
                        }
                        // The item being edited reports its editing style again. Any other
                        // active item gets the selection refreshed instead. Layout is signalled in
                        // both cases.
                        if (textItem == controller.editingItem) {
                            controller.onEditingStyleChanged.h(controller.currentStyle());
                        } else {
                            controller.refreshSelection();
                        }
                        controller.onRedraw.a();
                    }
                    // Runs even when there is no active text item, so the bar always reflects the
                    // new font size.
                    noteEditor2.updateTextBar();
                    return Unit.INSTANCE;
                }
                case 4: {
                    Function2 callback = (Function2) captured;
                    ToolbarEntry config = (ToolbarEntry) extra;
                    s0.a_2 offset = (s0.a_2) arg0;
                    // Forwards the entry's item together with the offset argument to the captured
                    // two-argument callback.
                    callback.invoke(config.item, offset);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Map map = (Map) captured;
                    ToolbarEntry config = (ToolbarEntry) extra;
                    s0.b_2 bounds = (s0.b_2) arg0;
                    // Records the bounds under the entry's item. A later call for the same item
                    // replaces the earlier bounds, since Map.put overwrites.
                    map.put(config.item, bounds);
                    return Unit.INSTANCE;
                }
                case 6: {
                    K0.i0_2 layout2 = (K0.i0_2) arg0;
                    K0.j0_2 node2 = (K0.j0_2) captured;
                    K0.j0_2 node3 = (K0.j0_2) extra;
                    K0.i0_2.g(layout2, node2, 0, 0);
                    // The second node goes at x 0 with a y taken from the first node's n field.
                    // The first node sits at the origin.
                    K0.i0_2.g(layout2, node3, 0, node2.n);
                    return Unit.INSTANCE;
                }
                case 7: {
                    x.h_2 LazyVerticalGrid = (x.h_2) arg0;
                    NoteEditor noteEditor3 = (NoteEditor) captured;
                    List list = (List) noteEditor3.zoomState2.getValue();
                    LambdaMapper keyMapper = new LambdaMapper(27);
                    int size = list.size();
                    // The grid gets one entry per element of the list read from zoomState2. Keys,
                    // content types and item content are all built over that same list snapshot.
                    LazyVerticalGrid.r(size, new SwitchLambda(20, keyMapper, list), new LazyIndexFunction(list, 8),
                            new g0.e_2(-1117249557, new PageListContent(0, (T2.a_2) extra, list, noteEditor3), true));
                    return Unit.INSTANCE;
                }
                case 8: {
                    v0.d_2 Canvas = (v0.d_2) arg0;
                    // Holds finished strokes: an array of arrays of objects with relative x and y
                    // values.
                    JSONArray jSONArray = (JSONArray) captured;
                    State currentPoints = (MutableState) extra;
                    int length = jSONArray.length();
                    // Draws each finished stroke on its own, so points never join across strokes.
                    for (int i = 0; i < length; i++) {
                        Z2.e_2 indices = Q.c_2.c0(0, jSONArray.getJSONArray(i).length());
                        ArrayList points = new ArrayList<>(G2.q_2.K0(indices, 10));
                        Iterator iterator = indices.iterator();
                        while (true) {
                            Z2.f_2 progression = (Z2.f_2) iterator;
                            // The loop runs while the progression's A flag is set and stops at the
                            // first false value.
                            if (!progression.A) {
                                break;
                            }
                            int index = progression.nextInt();
                            JSONObject jSONObject = jSONArray.getJSONArray(i).getJSONObject(index);
                            float relativeX = (float) jSONObject.getDouble("x");
                            // e() returns two floats packed into one long. The upper 32 bits scale
                            // x and the lower 32 bits scale y. For example, with 400 and 300
                            // packed, a point {x: 0.5, y: 0.25} becomes (200, 75).
                            float pointX = Float.intBitsToFloat((int) (Canvas.e() >> 32)) * relativeX;
                            float relativeY = (float) jSONObject.getDouble("y");
                            float pointY = Float.intBitsToFloat((int) (Canvas.e() & 4294967295L)) * relativeY;
                            // Packs the scaled point the same way, with x bits in the upper half
                            // and y bits masked into the lower half.
                            points.add(new s0.a_2((((long) Float.floatToRawIntBits(pointX)) << 32)
                                    | (Float.floatToRawIntBits(pointY) & 4294967295L)));
                        }
                        LessonComposables.drawStrokePath(Canvas, points, true);
                    }
                    // The in-progress points from state are drawn last with false, after every
                    // finished stroke drawn with true.
                    LessonComposables.drawStrokePath(Canvas, (List) currentPoints.getValue(), false);
                    return Unit.INSTANCE;
                }
                case 9:
                    return new DisposableEffectHandle((AtomicBoolean) captured, (W.Z_2) extra, 8);
                case 10: {
                    AssistantConversation item2 = (AssistantConversation) arg0;
                    JSONObject jSONObject2 = (JSONObject) captured;
                    ConversationStore conversationStore = (ConversationStore) extra;
                    // A selection needs an active artifact to refer to. Without one, the call
                    // fails before the conversation is touched.
                    if (jSONObject2 != null && conversationStore.getActiveArtifact() == null) {
                        throw new IllegalArgumentException("圈选修改需要当前作品");
                    }
                    JSONObject selection;
                    if (jSONObject2 != null) {
                        // The selection is validated, then deep-copied through its JSON text.
                        // Later edits to the caller's object therefore cannot reach the copied
                        // conversation.
                        LessonComposables.validateSelection(jSONObject2);
                        selection = new JSONObject(jSONObject2.toString());
                    } else {
                        selection = null;
                    }
                    String artifactId = null;
                    // The artifact id is carried over only alongside a selection. Without a
                    // selection both fields are cleared in the copy.
                    if (jSONObject2 != null) {
                        artifactId = item2.artifactId;
                    }
                    return AssistantConversation.copy$default(item2, null, 0L, null, null, false, null, null, selection,
                            artifactId, null, 1279);
                }
                case 11: {
                    MotionEvent event = (MotionEvent) arg0;
                    CanvasController canvasScreen = (CanvasController) captured;
                    View lessonPreviewView = (LessonPreviewView) extra;
                    int[] iArr = new int[2];
                    int[] iArr2 = new int[2];
                    // Screen positions of both views are read so that their difference maps a
                    // point from the preview's coordinates into the canvas view's coordinates.
                    lessonPreviewView.getLocationOnScreen(iArr);
                    canvasScreen.canvasView.getLocationOnScreen(iArr2);
                    // Works on a copy, so the caller's event keeps its original coordinates. The
                    // finally block recycles the copy even if the gesture handler throws.
                    MotionEvent contentEvent = MotionEvent.obtain(event);
                    try {
                        // For example, with the preview at screen (100, 200) and the canvas at (0,
                        // 50), a touch at (10, 10) in the preview reaches the gesture controller
                        // as (110, 160).
                        contentEvent.offsetLocation(iArr[0] - iArr2[0], iArr[1] - iArr2[1]);
                        canvasScreen.gestureController.onTouchEvent(contentEvent);
                    } finally {
                        contentEvent.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    List remaining = (List) arg0;
                    CanvasController canvasScreen2 = (CanvasController) captured;
                    LessonItem item3 = (LessonItem) extra;
                    // Deletion receives a follow-up action built from the item and the remaining
                    // list argument.
                    canvasScreen2.deleteTextItem(item3, new ActionRunner(29, item3, remaining));
                    return Unit.INSTANCE;
                }
                case 13: {
                    String str = (String) captured;
                    Context context = (Context) extra;
                    int builderConfig = LessonBuilderConfig.version;
                    // The theme string must be one of paper, ink or sand. It is later inserted
                    // quoted into the template.
                    if (!G2.m_2.F0(new String[]{"paper", "ink", "sand"}).contains(str)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    List numbers = G2.m_2.h0(new Double[]{0.0, 0.0, 0.0, 0.0});
                    // The labelled block lets any failing number jump straight to the
                    // invalid-parameter exception at the end. A number fails when it is not
                    // finite, not positive or above one million.
                    validation: {
                        if (!numbers.isEmpty()) {
                            Iterator iterator = numbers.iterator();
                            while (iterator.hasNext()) {
                                double number = ((Number) iterator.next()).doubleValue();
                                if (!(Math.abs(number) <= Double.MAX_VALUE) || !(number > 0.0) || !(number <= 1E06)) {
                                    break validation;
                                }
                            }
                        }
                        if (0.0 < 0.0) {
                            double massSum = 0.0 + 0.0;
                            double acceleration = (0.0 - 0.0) * 0.0 / massSum;
                            double two = 2;
                            double tension = two * 0.0 * 0.0 * 0.0 / massSum;
                            double displacement = acceleration * 0.0 * 0.0 / two;
                            String runtime;
                            // Asset read failures are replaced by IllegalStateException, so
                            // callers see one unavailable-component error instead of the
                            // underlying I/O error.
                            try {
                                runtime = c3.g_2.V0(AiReplyParserKt.readAsset(context,
                                        "lesson/teaching-skills/teaching-physics/references/atwood-spec-renderer.js"))
                                        .toString();
                            } catch (Exception e) {
                                throw new IllegalStateException("内置滑轮组件不可用，请更新应用后重试");
                            }
                            String template;
                            try {
                                template = AiReplyParserKt.readAsset(context,
                                        "lesson/teaching-skills/teaching-physics/references/atwood-spec-template.html");
                            } catch (Exception e) {
                                throw new IllegalStateException("内置滑轮模板不可用，请更新应用后重试");
                            }
                            if (runtime.length() > 0) {
                                c3.f_2[] regexOptions = c3.f_2.$VALUES;
                                // Flags 66 combine CASE_INSENSITIVE and UNICODE_CASE. A runtime
                                // containing any casing of "</script" is refused because it could
                                // end the script element it is placed in.
                                Pattern patternCompile = Pattern.compile("</script", 66);
                                // All three placeholders must be present in the template.
                                // Otherwise the same unavailable-component error is thrown below.
                                if (!patternCompile.matcher(runtime).find()
                                        && c3.g_2.t0(template, "__LESSON_RUNTIME__", false)
                                        && c3.g_2.t0(template, "__LESSON_SPEC__", false)
                                        && c3.g_2.t0(template, "__LESSON_THEME__", false)) {
                                    JSONObject data = new JSONObject().put("kind", "atwood").put("lightMassKg", 0.0)
                                            .put("heavyMassKg", 0.0).put("g", 0.0).put("elapsedS", 0.0)
                                            .put("accelerationMps2", acceleration).put("tensionN", tension)
                                            .put("displacementM", displacement);
                                    String withRuntime = c3.o_2.o0(template, "__LESSON_RUNTIME__", runtime);
                                    String spec = data.toString();
                                    String html = c3.o_2.o0(c3.o_2.o0(withRuntime, "__LESSON_SPEC__",
                                            c3.o_2.o0(spec, "<", "\\u003c")), "__LESSON_THEME__", "\"" + str + "\"");
                                    // The assembled page is rejected once it exceeds 200000
                                    // characters.
                                    if (html.length() > 200000) {
                                        throw new IllegalStateException("滑轮教具过大");
                                    }
                                    return html;
                                }
                            }
                            throw new IllegalStateException("内置滑轮组件不可用，请更新应用后重试");
                        }
                    }
                    throw new IllegalArgumentException("阿特伍德题设参数无效");
                }
                case 14: {
                    MotionEvent event2 = (MotionEvent) arg0;
                    NoteEditor noteEditor4 = (NoteEditor) captured;
                    View lessonPreviewView2 = (LessonPreviewView) extra;
                    int[] iArr3 = new int[2];
                    int[] iArr4 = new int[2];
                    lessonPreviewView2.getLocationOnScreen(iArr3);
                    noteEditor4.view.getLocationOnScreen(iArr4);
                    MotionEvent eventObtain = MotionEvent.obtain(event2);
                    try {
                        // Same conversion as the lesson canvas forwarding, but into the editor
                        // view's coordinates and its tool controller. The copy is likewise
                        // recycled in finally.
                        eventObtain.offsetLocation(iArr3[0] - iArr4[0], iArr3[1] - iArr4[1]);
                        noteEditor4.toolController.onTouchEvent(eventObtain);
                    } finally {
                        eventObtain.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    State progress = (State) captured;
                    State position = (State) extra;
                    M0.I_2 drawWithContent = (M0.I_2) arg0;
                    v0.d_2 canvasScope = drawWithContent.b;
                    // Existing content is drawn first, so the outline below is painted over it.
                    drawWithContent.a();
                    // Nothing extra is drawn while progress is 0.01 or less.
                    if (((Number) progress.getValue()).floatValue() > 0.01F) {
                        float f = 2;
                        float strokeWidth = drawWithContent.t(f);
                        t0.t_2[] colors = new t0.t_2[5];
                        long edgeColor = t0.t_2.f;
                        colors[0] = new t0.t_2(edgeColor);
                        long firstTint = t0.z_2.c(2011559407);
                        colors[1] = new t0.t_2(firstTint);
                        long centerColor = t0.t_2.c;
                        colors[2] = new t0.t_2(centerColor);
                        long secondTint = t0.z_2.c(2011948534);
                        colors[3] = new t0.t_2(secondTint);
                        colors[4] = new t0.t_2(edgeColor);
                        List colorList = G2.m_2.h0(colors);
                        float width = Float.intBitsToFloat((int) (canvasScope.e() >> 32));
                        // The gradient runs from ((position - 1) * width, 0) to ((position + 0.5)
                        // * width, height). For example, position 0.5 and width 200 give a start x
                        // of -100 and an end x of 200.
                        long startX = Float.floatToRawIntBits((((Number) position.getValue()).floatValue() - 1.0F) * width);
                        long start = Float.floatToRawIntBits(0.0F) & 4294967295L | startX << 32;
                        float width2 = Float.intBitsToFloat((int) (canvasScope.e() >> 32));
                        float endX = (((Number) position.getValue()).floatValue() + 0.5F) * width2;
                        float height = Float.intBitsToFloat((int) (canvasScope.e() & 4294967295L));
                        long end = (long) Float.floatToRawIntBits(endX) << 32
                                | Float.floatToRawIntBits(height) & 4294967295L;
                        t0.D_2 brush = new t0.D_2(colorList, start, end);
                        float inset = strokeWidth / f;
                        long insetBits = Float.floatToRawIntBits(inset);
                        // The rectangle is offset by half the stroke width on each axis, and its
                        // size is reduced by the full width below. A line centred on that path
                        // therefore stays within the canvas area.
                        long topLeft = Float.floatToRawIntBits(inset) & 4294967295L | insetBits << 32;
                        float rectWidth = Float.intBitsToFloat((int) (canvasScope.e() >> 32)) - strokeWidth;
                        float rectHeight = Float.intBitsToFloat((int) (canvasScope.e() & 4294967295L)) - strokeWidth;
                        long rectSize = (long) Float.floatToRawIntBits(rectWidth) << 32
                                | Float.floatToRawIntBits(rectHeight) & 4294967295L;
                        float fT2 = drawWithContent.t(16);
                        long cornerRadius = Float.floatToRawIntBits(fT2);
                        int cornerRadiusBits = Float.floatToRawIntBits(fT2);
                        float progressValue = ((Number) progress.getValue()).floatValue();
                        // The fifth argument is (1 - position) * progress. For example, position
                        // 0.25 and progress 0.8 give 0.6.
                        v0.d_2.s(drawWithContent, brush, topLeft, rectSize,
                                cornerRadius << 32 | cornerRadiusBits & 4294967295L,
                                (1.0F - ((Number) position.getValue()).floatValue()) * progressValue,
                                new v0.h_2(strokeWidth, 0.0F, 0, 0, null, 30), 192);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    String prompt = (String) arg0;
                    ((MutableState) extra).setValue(Boolean.FALSE);
                    ((PromptSubmitHandler) captured).submit(prompt);
                    return Unit.INSTANCE;
                }
                case 17: {
                    AccountNote note = (AccountNote) arg0;
                    Context context2 = (Context) captured;
                    // Shared counter across calls. It grows by one for every note that yields no
                    // entry.
                    Ref.IntRef failures = (Ref.IntRef) extra;
                    try {
                        BrowseEntry browseEntry;
                        Cursor cursorQuery = context2.getContentResolver()
                                .query(Uri.parse(note.uri), new String[]{"_display_name"}, null, null, null);
                        if (cursorQuery == null) {
                            browseEntry = null;
                        } else {
                            try {
                                if (cursorQuery.moveToFirst()) {
                                    String displayName = cursorQuery.getString(0);
                                    browseEntry = new BrowseEntry(displayName, note.uri, false, 0L, 0L, null, 248);
                                } else {
                                    browseEntry = null;
                                }
                            } catch (Throwable th2) {
                                Q.b_2.h(cursorQuery, th2);
                                throw th2;
                            }
                            cursorQuery.close();
                        }
                        // A null cursor or an empty result also counts as a failure, and so does
                        // any exception. The caller gets null in all three cases.
                        if (browseEntry == null) {
                            failures.element++;
                        }
                        return browseEntry;
                    } catch (Exception e) {
                        failures.element++;
                        return null;
                    }
                }
                case 18: {
                    String path = (String) arg0;
                    SkillCatalog skillCatalog = (SkillCatalog) captured;
                    String str2 = (String) extra;
                    // Resolves a path relative to one skill folder. For example, extra
                    // "teaching-physics" and path "references/a.js" read
                    // "lesson/teaching-skills/teaching-physics/references/a.js".
                    return (String) skillCatalog.resourceReader.invoke("lesson/teaching-skills/" + str2 + "/" + path);
                }
                case 19: {
                    K0.i0_2 layout3 = (K0.i0_2) arg0;
                    u.n0_2 offsetNode = (u.n0_2) captured;
                    K0.j0_2 placeable3 = (K0.j0_2) extra;
                    // The P flag chooses K0.i0_2.i over K0.i0_2.g. Both receive N and O converted
                    // through layout3.K.
                    if (offsetNode.P) {
                        K0.i0_2.i(layout3, placeable3, layout3.K(offsetNode.N), layout3.K(offsetNode.O));
                    } else {
                        K0.i0_2.g(layout3, placeable3, layout3.K(offsetNode.N), layout3.K(offsetNode.O));
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    K0.i0_2 layout4 = (K0.i0_2) arg0;
                    u.p0_2 offsetPxNode = (u.p0_2) captured;
                    K0.j0_2 placeable4 = (K0.j0_2) extra;
                    // The supplier returns one long holding two ints. The upper 32 bits become x
                    // and the lower 32 bits become y.
                    long packedValue = ((j1.k_2) offsetPxNode.N.invoke(layout4)).a;
                    if (offsetPxNode.O) {
                        K0.i0_2.l(layout4, placeable4, (int) (packedValue >> 32), (int) (packedValue & 4294967295L));
                    } else {
                        K0.i0_2.n(layout4, placeable4, (int) (packedValue >> 32), (int) (packedValue & 4294967295L),
                                null, 12);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    K0.i0_2 layout5 = (K0.i0_2) arg0;
                    u.r0_2 paddingNode = (u.r0_2) captured;
                    K0.j0_2 placeable5 = (K0.j0_2) extra;
                    // The R flag chooses K0.i0_2.i over K0.i0_2.g, with N and O converted through
                    // layout5.K as in case 19.
                    if (paddingNode.R) {
                        K0.i0_2.i(layout5, placeable5, layout5.K(paddingNode.N), layout5.K(paddingNode.O));
                    } else {
                        K0.i0_2.g(layout5, placeable5, layout5.K(paddingNode.N), layout5.K(paddingNode.O));
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    u.Q0_2 insetsHolder = (u.Q0_2) captured;
                    View childView = (View) extra;
                    // The view is handed to the holder before the disposal handle is built from
                    // the same holder and view.
                    insetsHolder.a(childView);
                    return new DisposableEffectHandle(13, insetsHolder, childView);
                }
                case 23: {
                    x.s_2 spanProvider = (x.s_2) captured;
                    x.l_2 lineProvider = (x.l_2) extra;
                    // The argument is a line index. The returned line supplies its first item
                    // index and the span of each item on it.
                    app.pdf.E_2 line = spanProvider.b((Integer) arg0);
                    int itemIndex = line.a;
                    List spans = line.b;
                    ArrayList arrayList = new ArrayList<>(spans.size());
                    int size = spans.size();
                    int startSlot = 0;
                    // Item indexes count up from the line's first item, and each item's start slot
                    // is the sum of the earlier spans. For example, a first item of 6 and spans
                    // [1, 2] give (6, a(0, 1)) and (7, a(1, 2)).
                    for (int i = 0; i < size; i++) {
                        int span = (int) ((x.d_2) spans.get(i)).a;
                        Integer index = itemIndex;
                        long constraints = lineProvider.a(startSlot, span);
                        j1.b_2 packedConstraints = new j1.b_2(constraints);
                        arrayList.add(new Pair(index, packedConstraints));
                        itemIndex++;
                        startSlot += span;
                    }
                    return arrayList;
                }
                case 24: {
                    x.l_2 lineProvider2 = (x.l_2) captured;
                    x.k_2 itemProvider = (x.k_2) extra;
                    int index = (Integer) arg0;
                    x.s_2 spanProvider2 = lineProvider2.e;
                    int slotsPerLine = spanProvider2.i;
                    int span = spanProvider2.e(index);
                    // Constraints for a lone item are computed from slot 0 with the item's own
                    // span. The item is then built through the item provider with that span.
                    long constraints = lineProvider2.a(0, span);
                    return itemProvider.r(index, 0, span, itemProvider.e, constraints);
                }
                case 25: {
                    y.d_2 node = (y.d_2) captured;
                    y.e_2 state = (y.e_2) extra;
                    Unit it2 = Unit.INSTANCE;
                    // Releases the node's handle and completes the state's job with Unit, clearing
                    // each reference afterwards. A later call finds both null and does nothing.
                    V0.d_2 handle = node.N;
                    if (handle != null) {
                        handle.b();
                    }
                    node.N = null;
                    e3.d0_2 job = state.b;
                    if (job != null) {
                        job.R(it2);
                    }
                    state.b = null;
                    return it2;
                }
                case 26: {
                    y.e0_2 holder = (y.e0_2) captured;
                    Object key = extra;
                    // The key is registered with the holder before the handle that pairs holder
                    // and key is returned.
                    holder.A.i(key);
                    return new DisposableEffectHandle(14, holder, key);
                }
                default:
                    // Any kind other than 0 to 26 lands here and builds a new y.e0_2 from both
                    // held values and the map argument.
                    return new y.e0_2((j0.f_2) captured, (Map) arg0, (j0.d_2) extra);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked JSON and I/O exceptions included, leaves invoke unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original object is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
