/*
 * Records the insertion of one or more canvas items into a single ItemGroup, and replays or
 * reverts it by editing that group's items list in place. The constructor that runs fixes kind,
 * and kind selects every branch: 0 treats item as one CanvasItem, and any other value treats it as
 * a List of them. expand reports the affected entries as F2.h_2 objects, each built from the
 * target group and one item. redo and undo share no state beyond the three final fields.
 */
package app.undo;

import G2.q_2;

import app.notes.model.CanvasItem;
import app.notes.model.ItemGroup;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增项目的撤销命令。
 *
 * <p>redo 时把项目加入页面（已存在则跳过），undo 时把项目从页面移除。
 * kind 为 0 时 item 是单个项目，为 1 时是项目列表。</p>
 */
public final class AddItemCommand
        implements UndoCommand {
    /**
     * Only the constructors set this, to 0 or 1; the switches below test only for 0.
     */
    public final int kind;
    public final ItemGroup target;
    public final Object item;

    @Override
    public final List expand(T2.c_2 scope) {
        switch (this.kind) {
            case 0:
                // The single-item case wraps exactly one F2.h_2, built from the group and the
                // item, through G5.b_2.b0.
                return G5.b_2.b0(new F2.h_2(this.target, (CanvasItem) this.item));
            default: {
                Iterable items = (List) this.item;
                // Builds one F2.h_2 per item, in list order, each built with the same target
                // group.
                ArrayList list = new ArrayList<>(q_2.K0(items, 10));
                for (CanvasItem canvasItem : (Iterable<CanvasItem>) items) {
                    list.add(new F2.h_2(this.target, canvasItem));
                }
                return list;
            }
        }
    }

    public AddItemCommand(ItemGroup target, List items) {
        this.kind = 1;
        this.target = target;
        this.item = items;
    }

    public AddItemCommand(ItemGroup target, CanvasItem item) {
        this.kind = 0;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void redo() {
        switch (this.kind) {
            case 0: {
                ItemGroup group = this.target;
                CanvasItem canvasItem = (CanvasItem) this.item;
                // Adds only when MathUtils.containsItem reports the item absent, so calling redo
                // twice in a row adds the item once.
                if (!MathUtils.containsItem(group.items, canvasItem)) {
                    group.items.add(canvasItem);
                }
                return;
            }
            default:
                for (CanvasItem canvasItem : (List<CanvasItem>) this.item) {
                    ItemGroup group = this.target;
                    if (!MathUtils.containsItem(group.items, canvasItem)) {
                        group.items.add(canvasItem);
                    }
                }
                return;
        }
    }

    @Override
    public final void undo() {
        switch (this.kind) {
            case 0:
                MathUtils.removeItem(this.target.items, (CanvasItem) this.item);
                return;
            default:
                for (CanvasItem canvasItem : (List<CanvasItem>) this.item) {
                    MathUtils.removeItem(this.target.items, canvasItem);
                }
                return;
        }
    }
}
