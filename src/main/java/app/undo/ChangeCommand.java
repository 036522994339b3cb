/*
 * Stores one property edit as a target plus before and after values, and switches on kind to
 * decide how each is cast and written back. Kind 0 sets a TextItem's text, 1 and 2 refill an
 * ItemGroup's items list, 3 applies a Handle through HandleProvider, 4 copies style fields onto a
 * TextItem, and any other value restores a snapshot onto each item of a list by position. redo
 * writes after and undo writes before through the same code. expand reports what changed: through
 * MathUtils.resolveItems for most kinds, and as a diff of the two lists for kinds 1 and 2.
 */
package app.undo;

import app.notes.model.CanvasItem;
import app.notes.model.Handle;
import app.notes.model.HandleProvider;
import app.notes.model.ItemGroup;
import app.notes.model.SnapTarget;
import app.notes.model.TextItem;
import app.notes.model.TextStyle;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 通用属性变更命令，记录对象某个属性的修改前后值。
 * undo 时恢复旧值，redo 时重新应用新值；expand 返回受影响的项目。
 */
public final class ChangeCommand
        implements UndoCommand {
    /**
     * Only the generic constructor can produce kinds 1 and 4; the typed constructors set 0, 2, 3
     * and 5.
     */
    public final int kind;
    public final Object target;
    public final Object before;
    public final Object after;

    public ChangeCommand(Object target, Object before, Object after, int kind) {
        this.kind = kind;
        this.target = target;
        this.before = before;
        this.after = after;
    }

    @Override
    public final List expand(T2.c_2 scope) {
        switch (this.kind) {
            case 0:
                return MathUtils.resolveItems(G5.b_2.b0((TextItem) this.target), scope);
            case 1: {
                ItemGroup page = (ItemGroup) this.target;
                ArrayList list = new ArrayList<>();
                List before = (List) this.before;
                int size = before.size();
                ArrayList after = (ArrayList) this.after;
                // Walks every index up to the longer list's length, reading both lists through
                // G2.o_2.Z0 and comparing entries by identity. Where they differ, the old entry is
                // listed before the new one: for before [A, B] and after [A, C], index 0 is
                // skipped and index 1 yields the F2.h_2 for B, then the one for C.
                int max = Math.max(size, after.size());
                for (int i = 0; i < max; i++) {
                    CanvasItem beforeItem = (CanvasItem) G2.o_2.Z0(before, i);
                    CanvasItem afterItem = (CanvasItem) G2.o_2.Z0(after, i);
                    if (beforeItem != afterItem) {
                        if (beforeItem != null) {
                            list.add(new F2.h_2(page, beforeItem));
                        }
                        if (afterItem != null) {
                            list.add(new F2.h_2(page, afterItem));
                        }
                    }
                }
                return list;
            }
            case 2: {
                ItemGroup page = (ItemGroup) this.target;
                ArrayList list = new ArrayList<>();
                List after = (List) this.after;
                // Unlike kind 1, this ignores positions and tests membership through HashSet, so
                // equals and hashCode decide. For before [A, B] and after [B, C] it yields A
                // (removed), then C (added), and a pure reorder such as [A, B] to [B, A] yields
                // nothing.
                HashSet afterSet = new HashSet<>(after);
                List before = (List) this.before;
                for (CanvasItem canvasItem : (List<CanvasItem>) before) {
                    if (!afterSet.contains(canvasItem)) {
                        list.add(new F2.h_2(page, canvasItem));
                    }
                }
                HashSet beforeSet = new HashSet<>(before);
                for (CanvasItem canvasItem : (List<CanvasItem>) after) {
                    if (!beforeSet.contains(canvasItem)) {
                        list.add(new F2.h_2(page, canvasItem));
                    }
                }
                return list;
            }
            case 3: {
                HandleProvider provider = (HandleProvider) this.target;
                CanvasItem canvasItem;
                // Returns null when the handle owner is not a CanvasItem; a CompositeCommand of
                // kind 0 holding this command then returns null from its own expand.
                if (provider instanceof CanvasItem) {
                    canvasItem = (CanvasItem) provider;
                } else {
                    canvasItem = null;
                }
                return canvasItem != null ? MathUtils.resolveItems(G5.b_2.b0(canvasItem), scope) : null;
            }
            case 4:
                return MathUtils.resolveItems(G5.b_2.b0((TextItem) this.target), scope);
            default:
                // For kind 5 the target item list is resolved, not the stored snapshots.
                return MathUtils.resolveItems((List) this.target, scope);
        }
    }

    public ChangeCommand(ItemGroup page, List before, List after) {
        this.kind = 2;
        this.target = page;
        this.before = before;
        this.after = after;
    }

    public ChangeCommand(HandleProvider target, Handle before, Handle after) {
        this.kind = 3;
        this.target = target;
        this.before = before;
        this.after = after;
    }

    /**
     * Kind 5: before and after must hold one SnapTarget per entry of items, in the same order,
     * because redo and undo read them by position.
     */
    public ChangeCommand(List items, List before, ArrayList after) {
        this.kind = 5;
        this.target = items;
        this.before = before;
        this.after = after;
    }

    public ChangeCommand(TextItem item, String oldText, String newText) {
        this.kind = 0;
        this.target = item;
        this.before = oldText;
        this.after = newText;
    }

    @Override
    public final void redo() {
        switch (this.kind) {
            case 0: {
                TextItem item = (TextItem) this.target;
                item.text = (String) this.after;
                return;
            }
            case 1: {
                List items = ((ItemGroup) this.target).items;
                ArrayList after = (ArrayList) this.after;
                // The group's existing list is cleared and refilled with after's entries rather
                // than replaced by it, so after stays a separate list that later undo and redo
                // calls can use again.
                items.clear();
                items.addAll(after);
                return;
            }
            case 2: {
                List items = ((ItemGroup) this.target).items;
                List after = (List) this.after;
                items.clear();
                items.addAll(after);
                return;
            }
            case 3:
                ((HandleProvider) this.target).applyHandle((Handle) this.after);
                return;
            case 4: {
                TextStyle style = (TextStyle) this.after;
                TextItem item = (TextItem) this.target;
                // All three fields are overwritten on both redo and undo, so each stored TextStyle
                // must carry a full set of values, not only the one that changed.
                item.color = style.color;
                item.pointSize = style.pointSize;
                item.face = style.face;
                return;
            }
            default: {
                // The i-th item gets after.get(i), so after must be at least as long as target or
                // get throws IndexOutOfBoundsException.
                int i = 0;
                for (Object item : (List) this.target) {
                    ((CanvasItem) item).restoreSnapshot((SnapTarget) ((ArrayList) this.after).get(i));
                    i++;
                }
                return;
            }
        }
    }

    @Override
    public final void undo() {
        switch (this.kind) {
            case 0: {
                TextItem item = (TextItem) this.target;
                item.text = (String) this.before;
                return;
            }
            case 1: {
                List items = ((ItemGroup) this.target).items;
                List before = (List) this.before;
                items.clear();
                items.addAll(before);
                return;
            }
            case 2: {
                List items = ((ItemGroup) this.target).items;
                List before = (List) this.before;
                items.clear();
                items.addAll(before);
                return;
            }
            case 3:
                ((HandleProvider) this.target).applyHandle((Handle) this.before);
                return;
            case 4: {
                TextStyle style = (TextStyle) this.before;
                TextItem item = (TextItem) this.target;
                item.color = style.color;
                item.pointSize = style.pointSize;
                item.face = style.face;
                return;
            }
            default: {
                int i = 0;
                for (Object item : (List) this.target) {
                    ((CanvasItem) item).restoreSnapshot((SnapTarget) ((List) this.before).get(i));
                    i++;
                }
                return;
            }
        }
    }
}
