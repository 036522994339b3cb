package app.undo;


import java.util.List;

/**
 * 撤销命令接口。
 * 封装单个可撤销操作的 redo 和 undo 行为。
 */
public interface UndoCommand {
    /**
     * Null means the command reports no affected items. CompositeCommand turns a null from any
     * child into a null result overall.
     */
    default List expand(T2.c_2 scope) {
        return null;
    }

    void redo();

    void undo();
}
