/*
 * Bundles one of six deferred actions behind a single no-argument callback. Each constructor fixes
 * step and spreads its arguments over the generic Object slots, and a() casts those slots back
 * according to step and runs the matching branch. Steps 0, 2 and 5 reset selection or preview
 * state and hand a new operation object, together with a scope, to e3.w_2.r. Steps 1 and 4 forward
 * everything to DrawerKt.loadNotesIntoState and AiReplyParserKt.applyLessonEdit. Step 3 checks a
 * hand-drawn outline against the preview size, turns it into normalized JSON and asks the
 * preview's web view to describe the circled region, reporting back through an ImportHandler.
 */
package app.editor2;

import android.content.Context;

import app.lesson.AiReplyParserKt;
import app.lesson.JsResultCallback;
import app.lesson.LessonPreviewView;
import app.lesson.StyleSkillStore;
import app.lesson.TeachingStyleSkill;
import app.lesson.TemplateState;
import app.notes.ActionCoroutine;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.render3.TimeoutRunnable;
import app.ui.compose.ImportHandler;
import app.ui3.PluginTaskCoroutine;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClassifyCacheContinuation implements T2.a_2 {
    /**
     * Fixed by the constructor and read only by a() to pick a branch: steps 0 to 4 have their own
     * cases, and step 5 falls to the default branch.
     */
    public final int step;
    /**
     * The Object slots below hold different types per step. For example, context is an
     * IdentityHashMap for step 4, a W.f0_2 for steps 0 to 2 and a W.Z_2 for steps 3 and 5. A slot
     * must hold what a()'s branch for that step casts it to, or a() throws ClassCastException.
     */
    public final Object context;
    public final Object store;
    /**
     * In step 3, selection holds the drawn list of s0.a_2 points and preview holds a j1.m_2 with
     * the packed preview size.
     */
    public final W.Z_2 selection;
    public final W.Z_2 preview;
    public final Object payload;
    public final Object target;
    public final Object pending;
    public final Object callback;
    public final Object cursor;

    /**
     * Step 4 constructor: it only stores the lesson-edit arguments, and nothing runs until a() is
     * called.
     */
    public ClassifyCacheContinuation(W.Z_2 selection, W.Z_2 preview, W.Z_2 flag, app.geometry.Rect2 rect, Document doc, ItemGroup itemGroup, IdentityHashMap map, NoteEditor editor, TemplateState state) {
        step = 4;
        cursor = itemGroup;
        this.store = rect;
        this.target = doc;
        this.callback = editor;
        this.selection = selection;
        this.preview = preview;
        payload = state;
        pending = flag;
        this.context = map;
    }

    /** Step 0 is the trash sheet's confirm (SettingsPanel kind 0): the staged list goes to the folder's trash. */
    public ClassifyCacheContinuation(W.Z_2 selection, W.Z_2 preview, W.f0_2 changes, Context context, e3.u_2 scope, String text, List list, documents.DocumentList docs, NoteEditor editor) {
        step = 0;
        this.selection = selection;
        this.preview = preview;
        // a() casts store to k0.r for step 0, so the docs passed here must be a k0.r at run time.
        // Apart from that, the slot layout matches the other step-0 constructor.
        this.context = changes;
        this.payload = context;
        this.target = scope;
        this.pending = text;
        this.cursor = list;
        this.store = docs;
        this.callback = editor;
    }

    /**
     * Returns kotlin.Unit for every step. Any Throwable, including a checked IOException from
     * reading the asset in step 3, is rethrown unchanged through sneakyThrow, so the method needs
     * no throws clause.
     */
    @Override
    public final Object a() {
        try {
            switch (step) {
                case 0: {
                    List list = (List) cursor;
                    k0.r docs = (k0.r) store;
                    e3.u_2 scope = (e3.u_2) target;
                    Context appContext = (Context) payload;
                    NoteEditor editor = (NoteEditor) callback;
                    String text = (String) pending;
                    W.f0_2 changes = (W.f0_2) context;
                    // list passes through G2.o_2.w1 before docs is cleared, and the NoteOperation
                    // receives that result rather than list itself.
                    List listCopy = G2.o_2.w1(list);
                    selection.setValue(null);
                    docs.clear();
                    // preview is cleared through a local alias, and that same state object, along
                    // with the already cleared selection, goes into the NoteOperation.
                    W.Z_2 previewState = preview;
                    previewState.setValue(null);
                    e3.w_2.r(scope, null, new app.notes.operation.NoteOperation(appContext, editor, text, listCopy, changes, previewState, selection, null), 3);
                    break;
                }

                case 1: {
                    k0.r docs = (k0.r) store;
                    e3.u_2 scope = (e3.u_2) target;
                    // In step 1, cursor holds a W.Z_2 rather than a list, and the text sits in the
                    // pending slot.
                    W.Z_2 pending = (W.Z_2) cursor;
                    Context appContext = (Context) payload;
                    NoteEditor editor = (NoteEditor) callback;
                    String text = (String) this.pending;
                    W.f0_2 changes = (W.f0_2) context;
                    // The bounds are taken from the c field of k0.s_2.f(docs) at call time and
                    // passed as the last argument.
                    c0.c_2 bounds = k0.s_2.f(docs).c;
                    DrawerKt.loadNotesIntoState(selection, docs, scope, preview, pending, appContext, editor, text, changes, bounds);
                    break;
                }

                case 2: {
                    ClipItem clip = (ClipItem) cursor;
                    e3.u_2 scope = (e3.u_2) target;
                    Context appContext = (Context) payload;
                    NoteEditor editor = (NoteEditor) callback;
                    String text = (String) pending;
                    String key = (String) store;
                    W.f0_2 changes = (W.f0_2) context;
                    W.Z_2 selectionState = selection;
                    // Only the selection is cleared before the action is queued; preview is passed
                    // to ActionCoroutine unchanged.
                    selectionState.setValue(null);
                    e3.w_2.r(scope, null, new ActionCoroutine(appContext, clip, editor, text, key, changes, preview, selectionState, null), 3);
                    break;
                }

                case 3: {
                    // Step 3 slots: cursor holds the regions already chosen, store receives user
                    // messages, target holds the LessonPreviewView, payload is a Boolean state set
                    // to TRUE when a request starts, callback holds a T2.c_2, and pending is the
                    // completion flag given to ImportHandler.
                    JSONArray array = (JSONArray) cursor;
                    W.Z_2 messageState = (W.Z_2) store;
                    androidx.compose.runtime.State targetState = (W.Z_2) target;
                    W.Z_2 pendingState = (W.Z_2) payload;
                    androidx.compose.runtime.State callbackState = (W.Z_2) callback;
                    AtomicBoolean completed = (AtomicBoolean) pending;
                    W.Z_2 extra = (W.Z_2) context;
                    W.Z_2 selectionState = selection;
                    // The drawn points are read and the selection is replaced with G2.w_2.b before
                    // any check. Every outcome, a rejection included, therefore consumes the
                    // stroke.
                    List value = (List) selectionState.getValue();
                    selectionState.setValue(G2.w_2.b);
                    // The preview size is packed into one long, with width in the high 32 bits and
                    // height in the low 32 bits. For example, 0x0000043800000780 gives width 1080
                    // and height 1920.
                    long packed = ((j1.m_2) preview.getValue()).a;
                    int width;
                    int height;
                    // Fewer than 3 points, or a width or height that is not positive, skips all
                    // work and shows the enclose-the-area message. Because of short-circuiting,
                    // width and height are assigned only when the check reaches them.
                    if (value.size() >= 3 && (width = (int) (packed >> 32)) > 0 && (height = (int) (packed & 0xFFFFFFFFL)) > 0) {
                        List points = new ArrayList(G2.q_2.K0(value, 10));
                        Iterator valueIterator = value.iterator();
                        while (valueIterator.hasNext()) {
                            long point = ((s0.a_2) valueIterator.next()).a;
                            // Each point stores its x and y as float bits in the high and low
                            // halves of a long. Both coordinates go through Q.c_2.n with bounds 0
                            // and width or height, and are then repacked the same way.
                            float x = Q.c_2.n(Float.intBitsToFloat((int) (point >> 32)), 0.0f, width);
                            float y = Q.c_2.n(Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)), 0.0f, height);
                            long packedPoint = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
                            points.add(new s0.a_2(packedPoint));
                        }
                        // Indices come from G2.p_2.A0(points) and are read through Z2.f_2, whose A
                        // field is checked before each nextInt.
                        Iterator indexIterator = G2.p_2.A0(points).iterator();
                        double area = 0.0;
                        // Shoelace formula over the clamped outline
                        while (true) {
                            Z2.f_2 stepIterator = (Z2.f_2) indexIterator;
                            if (!stepIterator.A) {
                                break;
                            }
                            int nextInt = stepIterator.nextInt();
                            long pointA = ((s0.a_2) points.get(nextInt)).a;
                            // The modulo pairs the last point with the first, which closes the
                            // outline.
                            long pointB = ((s0.a_2) points.get((nextInt + 1) % points.size())).a;
                            float ax = Float.intBitsToFloat((int) (pointA >> 32));
                            float cross = Float.intBitsToFloat((int) (pointB & 0xFFFFFFFFL)) * ax;
                            float bx = Float.intBitsToFloat((int) (pointB >> 32));
                            // Each step adds ax*by - ay*bx, and half the absolute sum is the
                            // enclosed area in pixels. For example, the four corners of a 10 by 10
                            // square sum to 200, giving an area of 100.
                            area += (double) (cross - Float.intBitsToFloat((int) (pointA & 0xFFFFFFFFL)) * bx);
                        }
                        // An area below 64 square pixels is rejected: an 8 by 8 square (area 64)
                        // passes, and a 7 by 7 square (area 49) does not.
                        boolean tooTinyArea = Math.abs(area) / 2 < 64.0;
                        if (!tooTinyArea) {
                            Iterator maxXIterator = points.iterator();
                            // points has at least 3 entries here, one per drawn point, so this
                            // emptiness check and the three below never throw.
                            if (!maxXIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            float maxX = Float.intBitsToFloat((int) (((s0.a_2) maxXIterator.next()).a >> 32));
                            while (maxXIterator.hasNext()) {
                                maxX = Math.max(maxX, Float.intBitsToFloat((int) (((s0.a_2) maxXIterator.next()).a >> 32)));
                            }
                            Iterator minXIterator = points.iterator();
                            if (!minXIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            float minX = Float.intBitsToFloat((int) (((s0.a_2) minXIterator.next()).a >> 32));
                            while (minXIterator.hasNext()) {
                                minX = Math.min(minX, Float.intBitsToFloat((int) (((s0.a_2) minXIterator.next()).a >> 32)));
                            }
                            // A bounding box narrower than 8 pixels, or shorter than 8 pixels as
                            // checked below, counts as a line rather than an enclosure, even when
                            // the area test passed.
                            boolean tooThin = maxX - minX < 8.0f;
                            if (!tooThin) {
                                Iterator maxYIterator = points.iterator();
                                if (!maxYIterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                float maxY = Float.intBitsToFloat((int) (((s0.a_2) maxYIterator.next()).a & 0xFFFFFFFFL));
                                while (maxYIterator.hasNext()) {
                                    maxY = Math.max(maxY, Float.intBitsToFloat((int) (((s0.a_2) maxYIterator.next()).a & 0xFFFFFFFFL)));
                                }
                                Iterator minYIterator = points.iterator();
                                if (!minYIterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                float minY = Float.intBitsToFloat((int) (((s0.a_2) minYIterator.next()).a & 0xFFFFFFFFL));
                                while (minYIterator.hasNext()) {
                                    minY = Math.min(minY, Float.intBitsToFloat((int) (((s0.a_2) minYIterator.next()).a & 0xFFFFFFFFL)));
                                }
                                boolean tooFlat = maxY - minY < 8.0f;
                                if (!tooFlat) {
                                    // At most 12 regions may be circled. With 12 already in array,
                                    // the new one is refused with a message and nothing is sent.
                                    if (array.length() >= 12) {
                                        messageState.setValue("一次最多圈选 12 处");
                                    } else {
                                        // Downsample long strokes to 256 points
                                        if (points.size() > 256) {
                                            Z2.e_2 sampleRange = Q.c_2.c0(0, 256);
                                            List sampled = new ArrayList(G2.q_2.K0(sampleRange, 10));
                                            Iterator sampleIterator = sampleRange.iterator();
                                            while (true) {
                                                Z2.f_2 sampleStep = (Z2.f_2) sampleIterator;
                                                if (!sampleStep.A) {
                                                    break;
                                                }
                                                int nextInt = sampleStep.nextInt();
                                                // Index i maps to points[i*(n-1)/255], which spreads
                                                // the samples evenly and reaches the last point at i
                                                // = 255. For example, n = 1000 and i = 100 give
                                                // 99900/255 = 391.
                                                long sample = ((s0.a_2) points.get(nextInt * (points.size() - 1) / 255)).a;
                                                sampled.add(new s0.a_2(sample));
                                            }
                                            points = sampled;
                                        }
                                        JSONArray region = new JSONArray();
                                        Iterator pointIterator = points.iterator();
                                        while (pointIterator.hasNext()) {
                                            long point = ((s0.a_2) pointIterator.next()).a;
                                            // Coordinates are divided by the preview size, so an x
                                            // of 540 on a 1080-wide preview is sent as 0.5.
                                            region.put(new JSONObject()
                                                    .put("x", (double) Float.intBitsToFloat((int) (point >> 32)) / width)
                                                    .put("y", (double) Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)) / height));
                                        }
                                        // The earlier regions are copied through their JSON text
                                        // and the new region is appended to the copy, so array
                                        // itself stays unchanged.
                                        JSONArray payload = new JSONArray(array.toString()).put(region);
                                        LessonPreviewView view = (LessonPreviewView) targetState.getValue();
                                        // Without a preview view nothing is sent, and only the
                                        // not-ready message is shown.
                                        if (view == null) {
                                            messageState.setValue("预览尚未就绪，请稍后重试");
                                        } else {
                                            Boolean flag = Boolean.TRUE;
                                            // The Boolean state and the callback are both given
                                            // TRUE before the request is made. ImportHandler
                                            // receives that state along with completed, the
                                            // callback state, messageState and extra.
                                            pendingState.setValue(flag);
                                            ((T2.c_2) callbackState.getValue()).h(flag);
                                            U2.j_2.c(payload);
                                            ImportHandler importHandler = new ImportHandler(completed, pendingState, callbackState, messageState, extra, 11);
                                            // A destroyed or blank view reports null to the
                                            // handler at once, without loading the script.
                                            boolean notReady = view.destroyed || view.blank;
                                            if (notReady) {
                                                importHandler.h(null);
                                            } else {
                                                String html = view.sourceHtml;
                                                // The resolved flag and the html snapshot taken here
                                                // are shared by the timeout runnable and the result
                                                // callback.
                                                AtomicBoolean resolved = new AtomicBoolean(false);
                                                TimeoutRunnable timeout = new TimeoutRunnable(view, html, resolved, importHandler, 1);
                                                // The script is read in full from the app's assets,
                                                // decoded with c3.a_2.a. If reading fails, the
                                                // reader and the error go to Q.b_2.h and the error
                                                // is rethrown; on success, the reader is closed
                                                // right after reading.
                                                InputStream stream = view.getContext().getAssets().open("lesson/revision-selection.js");
                                                U2.j_2.e("open(...)", stream);
                                                Charset charset = c3.a_2.a;
                                                InputStreamReader reader = new InputStreamReader(stream, charset);
                                                BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                                                String script;
                                                try {
                                                    script = Q.a_2.R(bufferedReader);
                                                } catch (Throwable e) {
                                                    try {
                                                        throw e;
                                                    } finally {
                                                        Q.b_2.h(bufferedReader, e);
                                                    }
                                                }
                                                bufferedReader.close();
                                                String json = payload.toString();
                                                U2.j_2.e("toString(...)", json);
                                                // A payload whose JSON exceeds 80000 characters is
                                                // not evaluated, and the handler gets null instead.
                                                if (json.length() > 80000) {
                                                    importHandler.h(null);
                                                } else {
                                                    // The timeout is posted 5000 ms ahead before
                                                    // evaluation starts.
                                                    view.postDelayed(timeout, 5000L);
                                                    // The script and the describeRevision call run
                                                    // inside one arrow-function expression, so the
                                                    // script's declarations stay local to it. The result
                                                    // comes back as a JSON string to JsResultCallback.
                                                    view.webView.evaluateJavascript("(() => {" + script + "; return JSON.stringify(PaperLabRevision.describeRevision(" + json + "));})()", new JsResultCallback(view, timeout, html, resolved, (kotlin.jvm.functions.Function1) importHandler));
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Every failed shape check shows this same enclose-the-area
                                    // message: too few points, an unusable preview size, too small
                                    // an area, too narrow or too flat.
                                    messageState.setValue("请围住要修改的区域，不要只划直线");
                                }
                            } else {
                                messageState.setValue("请围住要修改的区域，不要只划直线");
                            }
                        } else {
                            messageState.setValue("请围住要修改的区域，不要只划直线");
                        }
                    } else {
                        messageState.setValue("请围住要修改的区域，不要只划直线");
                    }
                    break;
                }

                case 4: {
                    ItemGroup itemGroup = (ItemGroup) cursor;
                    app.geometry.Rect2 rect = (app.geometry.Rect2) store;
                    Document doc = (Document) target;
                    NoteEditor editor = (NoteEditor) callback;
                    TemplateState state = (TemplateState) payload;
                    W.Z_2 flag = (W.Z_2) pending;
                    IdentityHashMap map = (IdentityHashMap) context;
                    // The slots are unpacked back into the order applyLessonEdit takes: selection,
                    // preview, flag, rect, doc, itemGroup, map, editor and state.
                    AiReplyParserKt.applyLessonEdit(selection, preview, flag, rect, doc, itemGroup, map, editor, state);
                    break;
                }

                default: {
                    // Handles step 5. Here store holds a T2.c_2 and the callback field holds a
                    // W.Z_2, and both go, with the skill and its store, into a new
                    // ActionCoroutine.
                    e3.u_2 scope = (e3.u_2) target;
                    String text = (String) pending;
                    TeachingStyleSkill skill = (TeachingStyleSkill) cursor;
                    T2.c_2 callback = (T2.c_2) store;
                    StyleSkillStore skillStore = (StyleSkillStore) payload;
                    W.Z_2 loadingState = (W.Z_2) this.callback;
                    W.Z_2 extraState = (W.Z_2) context;
                    e3.w_2.r(scope, null, new ActionCoroutine(text, skill, callback, selection, skillStore, preview, loadingState, extraState, null), 3);
                    break;
                }
            }

            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Step 5 constructor, handled by the default branch of a().
     */
    public ClassifyCacheContinuation(e3.u_2 scope, String text, TeachingStyleSkill skill, T2.c_2 callback, W.Z_2 selection, StyleSkillStore skillStore, W.Z_2 preview, W.Z_2 loadingState, W.Z_2 extraState) {
        step = 5;
        target = scope;
        pending = text;
        cursor = skill;
        store = callback;
        this.selection = selection;
        payload = skillStore;
        this.preview = preview;
        this.callback = loadingState;
        context = extraState;
    }

    /**
     * Second step-0 constructor; it fills the slots exactly like the one taking a DocumentList.
     */
    public ClassifyCacheContinuation(W.Z_2 selection, W.Z_2 preview, W.f0_2 extra, Context context, e3.u_2 scope, String text, List list, k0.r docs, NoteEditor editor) {
        step = 0;
        cursor = list;
        store = docs;
        target = scope;
        this.selection = selection;
        this.preview = preview;
        payload = context;
        callback = editor;
        pending = text;
        this.context = extra;
    }

    /**
     * Step 1 constructor: the W.Z_2 pending argument goes into cursor, and text goes into the
     * pending slot.
     */
    public ClassifyCacheContinuation(k0.r docs, W.Z_2 selection, e3.u_2 scope, W.Z_2 preview, W.Z_2 pending, Context context, NoteEditor editor, String text, W.f0_2 changes) {
        step = 1;
        store = docs;
        this.selection = selection;
        target = scope;
        this.preview = preview;
        cursor = pending;
        payload = context;
        callback = editor;
        this.pending = text;
        this.context = changes;
    }

    /**
     * Step 3 constructor: the G0.C_2 argument is not stored, and the W.Z_2 parameters named
     * dispatcher, context and bridge land in target, payload and callback.
     */
    public ClassifyCacheContinuation(JSONArray array, G0.C_2 scope, W.Z_2 selection, W.Z_2 preview, W.Z_2 store, W.Z_2 dispatcher, W.Z_2 context, W.Z_2 bridge, AtomicBoolean completed, W.Z_2 extra) {
        step = 3;
        cursor = array;
        this.selection = selection;
        this.preview = preview;
        this.store = store;
        target = dispatcher;
        payload = context;
        callback = bridge;
        pending = completed;
        this.context = extra;
    }

    /**
     * Step 2 constructor; the String key is kept in store.
     */
    public ClassifyCacheContinuation(ClipItem clip, e3.u_2 scope, W.Z_2 selection, Context context, NoteEditor editor, String text, String key, W.f0_2 changes, W.Z_2 preview) {
        step = 2;
        cursor = clip;
        target = scope;
        this.selection = selection;
        payload = context;
        callback = editor;
        pending = text;
        store = key;
        this.context = changes;
        this.preview = preview;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, and the
        // declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
