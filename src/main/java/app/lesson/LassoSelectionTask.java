/*
 * Callback with two behaviors chosen by which constructor ran. Kind 0 turns the collected lasso
 * loops, plus the current stroke when it has at least four points, into viewport-transformed point
 * lists, bounds each loop and hands the union rectangle with many shared states to
 * applyViewportSelection, clearing the strokes on success. Kind 1 reopens a LessonItem as a new
 * conversation seeded with a prompt and reports failures in a Toast. The fields payload, extra and
 * holder hold an action, an IdentityHashMap and a state for kind 0, but a LessonItem, a
 * ConversationStore and a Context for kind 1.
 */
package app.lesson;

import android.content.Context;
import android.widget.Toast;

import app.document.Document;
import app.editor2.CanvasController;
import app.notes.model.LessonItem;
import app.plugin.PluginManager;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LassoSelectionTask implements T2.c_2 {
    /**
     * Either 0 or 1, fixed by the constructor; h switches on it.
     */
    public final int kind;
    /**
     * Kind 0: the T2.a_2 whose a() runs after a successful selection. Kind 1: the LessonItem being
     * reopened.
     */
    public final Object payload;
    public final ConversationStore viewModel;
    /**
     * Kind 0: the list of completed loops. Kind 1: a Boolean set to false on every call.
     */
    public final W.Z_2 selection;
    /**
     * Kind 0: the current stroke's points, cleared on success. Kind 1: receives the active id
     * after the new conversation is created.
     */
    public final W.Z_2 strokes;
    public final TemplateState messenger;
    public final CanvasController pageState;
    public final Document toolRepo;
    /**
     * Kind 0: the IdentityHashMap passed to applyViewportSelection. Kind 1: a second
     * ConversationStore that receives the prompt as its draft.
     */
    public final Object extra;
    public final W.Z_2 hintState;
    public final TemplateState onError;
    public final TemplateState onSuccess;
    public final TemplateState onDone;
    public final W.Z_2 loadingState;
    public final W.Z_2 busyState;
    public final W.Z_2 resultState;
    public final TemplateState onCancel;
    public final W.Z_2 boundsState;
    public final W.Z_2 modeState;
    public final W.Z_2 moveState;
    public final W.Z_2 dragState;
    public final W.Z_2 zoomState;
    public final W.Z_2 previewState;
    public final TemplateState onRefresh;
    public final W.Z_2 sourceState;
    /**
     * Kind 0: a W.Z_2 passed last among the states to applyViewportSelection. Kind 1: the Context
     * used for the error Toast.
     */
    public final Object holder;

    /**
     * Kind 1 constructor; its parameter order differs from kind 0, so arguments are matched to
     * fields by name, not by position.
     */
    public LassoSelectionTask(LessonItem lessonItem, W.Z_2 mutableState, CanvasController pageState, Document toolRepo, ConversationStore viewModel, Context context, TemplateState callback, W.Z_2 mutableState2, TemplateState callback2, TemplateState callback3, W.Z_2 mutableState3, W.Z_2 mutableState4, W.Z_2 mutableState5, TemplateState callback4, W.Z_2 mutableState6, W.Z_2 mutableState7, W.Z_2 mutableState8, W.Z_2 mutableState9, W.Z_2 mutableState10, W.Z_2 mutableState11, TemplateState callback5, TemplateState callback6, W.Z_2 mutableState12, W.Z_2 mutableState13, ConversationStore conversationStore) {
        this.kind = 1;
        this.payload = lessonItem;
        this.selection = mutableState;
        this.pageState = pageState;
        this.toolRepo = toolRepo;
        this.viewModel = viewModel;
        this.holder = context;
        this.messenger = callback;
        this.strokes = mutableState2;
        this.onError = callback2;
        this.onSuccess = callback3;
        this.hintState = mutableState3;
        this.loadingState = mutableState4;
        this.busyState = mutableState5;
        this.onDone = callback4;
        this.resultState = mutableState6;
        this.boundsState = mutableState7;
        this.modeState = mutableState8;
        this.moveState = mutableState9;
        this.dragState = mutableState10;
        this.zoomState = mutableState11;
        this.onCancel = callback5;
        this.onRefresh = callback6;
        this.previewState = mutableState12;
        this.sourceState = mutableState13;
        this.extra = conversationStore;
    }

    /**
     * Kind 0 constructor; the IdentityHashMap and the final state fill extra and holder.
     */
    public LassoSelectionTask(T2.a_2 action, ConversationStore viewModel, W.Z_2 mutableState, W.Z_2 mutableState2, TemplateState callback, CanvasController pageState, Document toolRepo, IdentityHashMap identityHashMap, W.Z_2 mutableState3, TemplateState callback2, TemplateState callback3, TemplateState callback4, W.Z_2 mutableState4, W.Z_2 mutableState5, W.Z_2 mutableState6, TemplateState callback5, W.Z_2 mutableState7, W.Z_2 mutableState8, W.Z_2 mutableState9, W.Z_2 mutableState10, W.Z_2 mutableState11, W.Z_2 mutableState12, TemplateState callback6, W.Z_2 mutableState13, W.Z_2 mutableState14) {
        this.kind = 0;
        this.payload = action;
        this.viewModel = viewModel;
        this.selection = mutableState;
        this.strokes = mutableState2;
        this.messenger = callback;
        this.pageState = pageState;
        this.toolRepo = toolRepo;
        this.extra = identityHashMap;
        this.hintState = mutableState3;
        this.onError = callback2;
        this.onSuccess = callback3;
        this.onDone = callback4;
        this.loadingState = mutableState4;
        this.busyState = mutableState5;
        this.resultState = mutableState6;
        this.onCancel = callback5;
        this.boundsState = mutableState7;
        this.modeState = mutableState8;
        this.moveState = mutableState9;
        this.dragState = mutableState10;
        this.zoomState = mutableState11;
        this.previewState = mutableState12;
        this.onRefresh = callback6;
        this.sourceState = mutableState13;
        this.holder = mutableState14;
    }

    /**
     * For kind 0, obj is a PluginHost and may be null. For kind 1, obj is the prompt String. Both
     * branches return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object h(Object obj) {
        boolean zApplyViewportSelection;
        double dMin;
        double dMax;
        double dMin2;
        double dMax2;
        switch (this.kind) {
            case 0:
                PluginHost pluginHost = (PluginHost) obj;
                List list = (List) this.selection.getValue();
                List listL1 = (List) this.strokes.getValue();
                // A current stroke of fewer than four points is replaced by null before the G2
                // helpers combine it with selection into listK1, so such a stroke adds no loop.
                if (listL1.size() < 4) {
                    listL1 = null;
                }
                ArrayList listK1 = G2.o_2.k1(list, G2.p_2.E0(listL1 != null ? G2.o_2.l1(listL1, G2.o_2.X0(listL1)) : null));
                TemplateState callback = this.messenger;
                // With no loops at all, a message is shown and no state changes.
                if (!listK1.isEmpty()) {
                    ArrayList arrayList = new ArrayList(G2.q_2.K0(listK1, 10));
                    int size = listK1.size();
                    for (int i = 0; i < size; i++) {
                        List list2 = (List) listK1.get(i);
                        ArrayList arrayList2 = new ArrayList(G2.q_2.K0(list2, 10));
                        // Each loop becomes a list of Point2 values passed through the canvas
                        // viewport's transform, in the same order as the input offsets.
                        for (s0.a_2 offset : (Iterable<s0.a_2>) list2) {
                            // x and y are packed as float bits into one long
                            long packed = offset.a;
                            arrayList2.add(this.pageState.canvasView.getViewport()
                                    .transform(new Point2(Float.intBitsToFloat((int) (packed >> 32)),
                                    Float.intBitsToFloat((int) (packed & 0xffffffffL)))));
                        }
                        arrayList.add(arrayList2);
                    }
                    ArrayList arrayList3 = new ArrayList();
                    int size2 = arrayList.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        // findClosedShapeBounds may return null; those loops are dropped here and
                        // caught by the size check below.
                        Rect2 rect2JD = AiReplyParserKt.findClosedShapeBounds((List) arrayList.get(i2), 0.0d);
                        if (rect2JD != null) {
                            arrayList3.add(rect2JD);
                        }
                    }
                    // One unbounded loop rejects the whole selection: three loops with one null
                    // bound leave 2 rectangles against 3 lists, so a message is shown and nothing
                    // is applied or cleared.
                    if (arrayList3.size() != arrayList.size()) {
                        callback.showMessage("圈选区域太小，请继续圈选");
                    } else {
                        // The next four scans take the minimum left and top and the maximum
                        // right() and bottom() over all loop rectangles, giving their union.
                        Iterator it2 = arrayList3.iterator();
                        if (it2.hasNext()) {
                            dMin = ((Rect2) it2.next()).left;
                            while (it2.hasNext()) {
                                dMin = Math.min(dMin, ((Rect2) it2.next()).left);
                            }
                        } else {
                            throw new NoSuchElementException();
                        }
                        Iterator it3 = arrayList3.iterator();
                        if (it3.hasNext()) {
                            dMin2 = ((Rect2) it3.next()).top;
                            while (it3.hasNext()) {
                                dMin2 = Math.min(dMin2, ((Rect2) it3.next()).top);
                            }
                        } else {
                            throw new NoSuchElementException();
                        }
                        Iterator it4 = arrayList3.iterator();
                        if (it4.hasNext()) {
                            dMax = ((Rect2) it4.next()).right();
                            while (it4.hasNext()) {
                                dMax = Math.max(dMax, ((Rect2) it4.next()).right());
                            }
                            Iterator it5 = arrayList3.iterator();
                            if (it5.hasNext()) {
                                dMax2 = ((Rect2) it5.next()).bottom();
                                while (it5.hasNext()) {
                                    dMax2 = Math.max(dMax2, ((Rect2) it5.next()).bottom());
                                }
                                // Example: bounds left 10, top 20, right 50, bottom 60 and left
                                // 40, top 5, right 90, bottom 30 give dMin 10, dMin2 5, dMax 90,
                                // dMax2 60, hence Rect2(10, 5, 80, 55); min and abs keep the
                                // smaller edge as origin and the spans positive.
                                zApplyViewportSelection = AiReplyParserKt.applyViewportSelection(this.pageState, this.toolRepo, (IdentityHashMap) this.extra, callback, this.viewModel, this.hintState, this.onError, this.onSuccess, this.onDone, this.loadingState, this.busyState, this.resultState, this.onCancel, this.boundsState, this.modeState, this.moveState, this.dragState, this.zoomState, this.previewState, this.onRefresh, this.sourceState, (W.Z_2) this.holder, new Rect2(Math.min(dMin, dMax), Math.min(dMin2, dMax2), Math.abs(dMax - dMin), Math.abs(dMax2 - dMin2)), arrayList);
                                // Only a true result sets strokes and selection to G2.w_2.b, runs
                                // the payload action and appends a non-null pluginHost as a draft;
                                // on false every state is left as it was.
                                if (zApplyViewportSelection) {
                                    this.strokes.setValue(G2.w_2.b);
                                    this.selection.setValue(G2.w_2.b);
                                    ((T2.a_2) this.payload).a();
                                    if (pluginHost != null) {
                                        this.viewModel.appendDraft(pluginHost);
                                    }
                                }
                            } else {
                                throw new NoSuchElementException();
                            }
                        } else {
                            throw new NoSuchElementException();
                        }
                    }
                } else {
                    callback.showMessage("请先圈出至少一处内容");
                }
                break;
            default:
                U2.j_2.f("prompt", (String) obj);
                // Selection is set to false before any check, so this happens even while
                // generating or when docSession lacks the plugin.
                this.selection.setValue(Boolean.FALSE);
                // When the messenger is generating, nothing more happens. A null docSession counts the
                // same as having the plugin.
                if (!this.messenger.isGenerating()) {
                    PluginManager pluginManager = this.pageState.docSession;
                    // When docSession lacks the named plugin, nothing further happens and no Toast
                    // is shown.
                    if (pluginManager == null || pluginManager.hasPlugin("paperlab.assistant")) {
                        try {
                            // An item no longer in toolRepo throws, and the catch below turns that
                            // into a Toast with the exception message.
                            if (!this.toolRepo.contains((LessonItem) this.payload)) {
                                throw new IllegalArgumentException("教具已变化，请重新选择");
                            }
                            LessonItem lessonItem = (LessonItem) this.payload;
                            // The artifact is built before any state changes, so a failure there
                            // leaves every state as it was.
                            AssistantArtifact assistantArtifactBuildToolArtifact = AssistantComposables.buildToolArtifact(lessonItem.title, lessonItem.html);
                            // Besides the shared states, applyState receives the item's rect, a
                            // null, the item itself and a fixed integer.
                            AiReplyParserKt.applyState(this.viewModel, this.strokes, this.onError, this.onSuccess, this.messenger, this.hintState, this.loadingState, this.busyState, this.onDone, this.resultState, this.boundsState, this.modeState, this.moveState, this.dragState, this.zoomState, this.onCancel, this.onRefresh, this.previewState, this.sourceState, lessonItem.rect, null, lessonItem, 1048576);
                            this.sourceState.setValue("ai");
                            this.previewState.setValue(Boolean.TRUE);
                            this.viewModel.newConversation(assistantArtifactBuildToolArtifact);
                            ((ConversationStore) this.extra).setDraft((String) obj);
                            // getActiveId is read only after newConversation has run, so strokes
                            // gets the id current after that call.
                            this.strokes.setValue(this.viewModel.getActiveId());
                        } catch (Exception e) {
                            // Any exception ends here, including the one thrown for an item not in
                            // toolRepo; states set before the throw stay set.
                            String message = e.getMessage();
                            // A non-null message goes through StringUtils.truncate with 180, a
                            // null message uses a fixed fallback text, and duration 1 is
                            // Toast.LENGTH_LONG.
                            Toast toastMakeText = Toast.makeText((Context) this.holder, message != null ? StringUtils.truncate(180, message) : "无法读取教具，原作品已保留", 1);
                            toastMakeText.show();
                        }
                    }
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
