/*
 * Supports selection regularizing in the editor, with findViewMode as a standalone lookup of a
 * layout mode by id. regularizeSelection runs its gates in a fixed order, and the first one that
 * fails supplies the message. It then maps the surviving selection back to index/item pairs in the
 * full items list, and only after that invokes the recognizer, so no recognition runs on input
 * that a gate turns away.
 */
package app.editor;

import F2.h_2;
import G2.c_2;
import G2.p_2;
import G2.q_2;
import M2.b_2;
import app.curve.ShapeGeometry;
import app.curve.ShapeResult;
import app.notes.model.CanvasItem;
import app.notes.model.InkStroke;
import app.notes.model.ShapeElement;
import com.belvalin.core.tools.Tool;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public final class SketchRegularizeSupport {
    // 按 id 查找阅读视图；找不到时退回 SINGLE。
    public static LayoutMode findViewMode(String str) {
        // Scans LayoutMode.ALL in order and stops at the first id equal to str, so a repeated id
        // resolves to the earlier mode.
        b_2 layoutModeList = LayoutMode.ALL;
        c_2 layoutModeIterator = new c_2(layoutModeList);
        LayoutMode viewListyMode;
        while (true) {
            if (!layoutModeIterator.hasNext()) {
                viewListyMode = null;
                break;
            }
            viewListyMode = (LayoutMode) layoutModeIterator.next();
            if (viewListyMode.id.equals(str)) {
                break;
            }
        }
        LayoutMode viewListyMode2 = viewListyMode;
        if (viewListyMode2 == null) {
            viewListyMode2 = LayoutMode.SINGLE;
        }
        return viewListyMode2;
    }

    // 规整选区：先拦下空选区、过大选区、锁定项、非笔迹项、荧光笔等特殊笔迹、过密选区和已变化的选区，
    // 再交给 SketchRegularizer。识别出图形时返回 Ready，否则返回带提示文案的 Rejected。
    public static RegularizeResult regularizeSelection(List items, List selected, boolean completeBox) {
        // Built up front but invoked only at the end, once every gate has passed.
        OperationHandler handler = new OperationHandler(2, ShapeGeometry.INSTANCE, ShapeGeometry.class, "regularize",
                "regularize(Ljava/util/List;Z)Lcom/belvalin/core/stroke/SketchRegularizer$Result;", 0, 0, 0);
        boolean isEmpty = selected.isEmpty();

        if (isEmpty) return new RejectedResult("请先框选或套索选择要规整的笔迹");
        // Exactly 64 items still passes; 65 is rejected.
        if (selected.size() > 64) return new RejectedResult("选区过大，请缩小到 64 个笔迹或图形以内");
        if (!selected.isEmpty()) {
            Iterator<CanvasItem> it = selected.iterator();
            while (it.hasNext()) {
                // Any one item whose isSelected() returns true rejects the whole selection.
                if (it.next().isSelected()) return new RejectedResult("选区包含锁定对象，请先解除锁定");
            }
        }
        if (!selected.isEmpty()) {
            for (CanvasItem canvasItem : (List<CanvasItem>) selected) {
                if (!(canvasItem instanceof InkStroke) && !(canvasItem instanceof ShapeElement))
                    return new RejectedResult("请只选择笔迹和几何图形，选区中的文字、图片和教具均未改动");
            }
        }
        if (!selected.isEmpty()) {
            for (CanvasItem canvasItem2 : (List<CanvasItem>) selected) {
                if (canvasItem2 instanceof InkStroke) {
                    InkStroke stroke = (InkStroke) canvasItem2;
                    // A stroke fails when its tool reports isStroke() false, or when the tool is
                    // the highlighter.
                    if (!stroke.tool.isStroke() || stroke.tool == Tool.HIGHLIGHTER)
                        return new RejectedResult("选区包含不支持规整的笔迹，请排除荧光笔等特殊笔迹");
                }
            }
        }
        // 统计选区的总点数，过密时在识别之前拒绝。
        long density = 0;
        Iterator<CanvasItem> it2 = selected.iterator();
        while (it2.hasNext()) {
            CanvasItem canvasItem3 = it2.next();
            if (canvasItem3 instanceof InkStroke) {
                density += (long) ((InkStroke) canvasItem3).samples.count;
            } else if (canvasItem3 instanceof ShapeElement) {
                List pointList = ((ShapeElement) canvasItem3).points;
                // A shape with no point list counts as 2 points. Other item types add nothing, but
                // the type gate has already rejected them.
                density += (long) (pointList != null ? pointList.size() : 2);
            }
        }
        // Worked case: three strokes of 7,000 samples total 21,000 and are rejected, while exactly
        // 20,000 still passes.
        if (density > 20000) return new RejectedResult("选区笔迹过密，请缩小选区后再试");
        // 按引用身份记录选中项，再在全部项中找回它们的下标。
        IdentityHashMap identityHashMap = new IdentityHashMap();
        Iterator<CanvasItem> it3 = selected.iterator();
        while (it3.hasNext()) identityHashMap.put(it3.next(), Boolean.TRUE);
        ArrayList arrayList = new ArrayList();
        Iterator<CanvasItem> it4 = items.iterator();
        int i = 0;
        while (true) {
            if (!it4.hasNext()) {
                break;
            }
            Object next = it4.next();
            int i2 = i + 1;
            // i turns negative only when the index overflows int, and the loop then ends by
            // throwing rather than recording a bad index.
            if (i < 0) {
                p_2.J0();
                throw null;
            }
            h_2 pair = null;
            CanvasItem canvasItem4 = (CanvasItem) next;
            if (identityHashMap.containsKey(canvasItem4)) {
                // Indexes are positions in items, so the pairs follow items order, not selection
                // order.
                pair = new h_2(Integer.valueOf(i), canvasItem4);
            }
            if (pair != null) arrayList.add(pair);
            i = i2;
        }
        // Worked cases: the same object selected twice leaves the map smaller than selected; a
        // selected item absent from items yields too few pairs; an item listed twice in items
        // yields one pair too many. Each of these rejects.
        if (!(identityHashMap.size() == selected.size() && arrayList.size() == selected.size()))
            return new RejectedResult("选区已变化，请重新选择后再试");
        ArrayList arrayList2 = new ArrayList(q_2.K0(arrayList, 10));
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            int i3 = i2 + 1;
            Object obj = arrayList.get(i2);
            i2 = i3;
            // Strips the indexes, leaving the items in items order for the recognizer.
            arrayList2.add((CanvasItem) ((h_2) obj).n);
        }
        // 调用 SketchRegularizer.regularize(arrayList2, completeBox)；结果为 null 或不含图形都视为未识别。
        ShapeResult sketchRegularizerResult = (ShapeResult) handler.e(arrayList2, completeBox);
        if (sketchRegularizerResult != null) {
            if (sketchRegularizerResult.shapes.isEmpty()) {
                sketchRegularizerResult = null;
            }
        }
        if (sketchRegularizerResult == null)
            return new RejectedResult(completeBox ? "暂未识别出长方体或正方体的轴测草图；请选中相邻面及连接边，原笔迹未改动" : "暂未可靠识别这些笔迹，请缩小选区或分开选择，原笔迹未改动");
        // Ready keeps the index/item pairs, not bare items, so each item's position in items
        // travels with the result.
        return new RegularizeReady(arrayList, sketchRegularizerResult, completeBox);
    }

}
