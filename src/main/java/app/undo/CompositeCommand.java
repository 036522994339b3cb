/*
 * Bundles several changes into one undo step, in two forms chosen by kind. With kind 0, items
 * holds UndoCommand objects that are replayed forward and reverted backward. With any other kind,
 * items holds F2.h_2 entries whose b is cast to ItemGroup and n to CanvasItem, and the command
 * removes or restores those items directly.
 */
package app.undo;

import app.notes.model.CanvasItem;
import app.notes.model.ItemGroup;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 复合命令，将多个子命令打包为一条撤销记录。
 * undo 时逆序执行子命令，redo 时顺序重放，保证操作的完整回退/前进。
 * kind 为 1 时 items 是（页面, 项目）对，redo 移除项目，undo 放回项目。
 */
public final class CompositeCommand
        implements UndoCommand {
    public final int kind;
    public final List items;

    public CompositeCommand(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final List expand(T2.c_2 scope) {
        switch (this.kind) {
            case 0: {
                ArrayList list = new ArrayList<>();
                for (UndoCommand command : (List<UndoCommand>) this.items) {
                    List expanded = command.expand(scope);
                    // A single child that returns null makes the whole result null and discards
                    // what earlier children added. A MixedCommand child, which keeps the
                    // interface's default expand, has this effect.
                    if (expanded == null) {
                        list = null;
                        break;
                    }
                    list.addAll(expanded);
                }
                return list;
            }
            default:
                // Returns the stored list itself, so callers get the same object the command
                // keeps.
                return this.items;
        }
    }

    @Override
    public final void redo() {
        switch (this.kind) {
            case 0:
                for (UndoCommand command : (List<UndoCommand>) this.items) {
                    command.redo();
                }
                return;
            default:
                for (F2.h_2 pair : (List<F2.h_2>) this.items) {
                    ItemGroup page = (ItemGroup) pair.b;
                    CanvasItem canvasItem = (CanvasItem) pair.n;
                    MathUtils.removeItem(page.items, canvasItem);
                }
                return;
        }
    }

    @Override
    public final void undo() {
        switch (this.kind) {
            case 0: {
                // The iterator starts at size and steps back, so the last child is undone first
                // and each child sees the state its own redo left behind.
                ListIterator iterator = this.items.listIterator(this.items.size());
                while (iterator.hasPrevious()) {
                    ((UndoCommand) iterator.previous()).undo();
                }
                return;
            }
            default:
                for (F2.h_2 pair : (List<F2.h_2>) this.items) {
                    ItemGroup page = (ItemGroup) pair.b;
                    CanvasItem canvasItem = (CanvasItem) pair.n;
                    if (!MathUtils.containsItem(page.items, canvasItem)) {
                        // The item is appended to the end of its page's items, not put back at its
                        // earlier position.
                        page.items.add(canvasItem);
                    }
                }
                return;
        }
    }
}
