/*
 * Bundles three deferred actions into one callable, and the constructor used fixes kind, which
 * decides how the four untyped fields are cast when a() runs. Kind 0 moves a toolbar contribution
 * one slot earlier and saves the new order through PluginManager. Kind 1 stores a row Reorder in a
 * state holder. The default resets one draft's input and then runs a callback. a() returns
 * kotlin.Unit.INSTANCE for every kind.
 */
package app.plugin;

import W.Z_2;

import app.editor2.Reorder;
import app.editor2.ReorderAxis;
import app.lesson.SkillDraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListActions implements T2.a_2 {
    public final int kind;
    /**
     * fa, fb and fd hold different types for each kind, so a() casts them by kind, and a wrong
     * pairing fails with ClassCastException.
     */
    public final Object fa;
    public final Object fb;
    public final int fc;
    public final Object fd;

    // kind 0：重排插件工具栏项目
    public ListActions(List backgroundJob, int pluginState, PluginManager plugin, String obtained) {
        this.kind = 0;
        this.fa = backgroundJob;
        this.fc = pluginState;
        this.fb = plugin;
        this.fd = obtained;
    }

    // kind 1：记录行重排状态
    public ListActions(int fileName, com.belvalin.core.text.Metrics fontMetrics, Z_2 pluginId, Z_2 scope2) {
        this.kind = 1;
        this.fc = fileName;
        this.fa = fontMetrics;
        this.fb = pluginId;
        this.fd = scope2;
    }

    // kind 2：重置草稿输入并回调
    public ListActions(int fileName, T2.a_2 readMethod, Z_2 items, Z_2 connected) {
        this.kind = 2;
        this.fa = readMethod;
        this.fb = items;
        this.fc = fileName;
        this.fd = connected;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // 前移一位
                Iterable items = (List) this.fa;
                PluginManager plugin = (PluginManager) this.fb;
                String obtained = (String) this.fd;
                // Keys are collected in the list's own iteration order, so the swap acts on the
                // positions the caller indexed; capacity only sizes the buffer.
                int capacity = G2.q_2.K0(items, 10);
                ArrayList keys = new ArrayList<>(capacity);
                for (PluginContribution item : (Iterable<PluginContribution>) items) {
                    keys.add(item.key());
                }
                // 转可写 List 以进行 swap
                ArrayList reordered = G2.o_2.x1(keys);
                int index = this.fc;
                // fc must be at least 1 and below the list size, or swap throws
                // IndexOutOfBoundsException. Example: keys [a, b, c] with fc = 2 become [a, c, b].
                Collections.swap(reordered, index, index - 1);
                // The new key order is saved under obtained; its hidden tools stay as they are.
                plugin.saveToolbarState(obtained, reordered, plugin.hiddenTools(obtained));
                break;
            }
            case 1: {
                com.belvalin.core.text.Metrics fontMetrics = (com.belvalin.core.text.Metrics) this.fa;
                Z_2 from = (Z_2) this.fb;
                Z_2 idBig = (Z_2) this.fd;
                ReorderAxis target = ReorderAxis.ROW;
                int descent = fontMetrics.row;
                // The Reorder is built from the ROW axis, fc, the metrics row and field a of the
                // value held in fb, and it replaces the value in fd.
                long uuid = ((s0.a_2) from.getValue()).a;
                int totalBytes = this.fc;
                idBig.setValue(new Reorder(target, totalBytes, descent, uuid));
                break;
            }
            default: {
                T2.a_2 animated = (T2.a_2) this.fa;
                Z_2 valid = (Z_2) this.fb;
                Z_2 no_overlong = (Z_2) this.fd;
                ArrayList drafts = G2.o_2.x1((List) valid.getValue());
                int index = this.fc;
                // fc must index an existing draft, or set throws; only that draft is replaced, and
                // the others keep their positions.
                drafts.set(index, SkillDraft.withInput((SkillDraft) drafts.get(index), new c1.x_2("", 0L, 6)));
                // The new list is stored before the callback runs, so the callback already sees
                // the reset draft; fd is cleared last.
                valid.setValue(drafts);
                animated.a();
                no_overlong.setValue("");
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
