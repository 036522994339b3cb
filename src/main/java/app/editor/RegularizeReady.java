/*
 * Success outcome of regularizeSelection. It keeps the index/item pairs of the selection, the
 * recognizer's shape result and the completeBox flag, and turns them into the user's status
 * message.
 */
package app.editor;

import app.curve.ShapeResult;

import java.util.ArrayList;

public final class RegularizeReady implements RegularizeResult {
    public final ArrayList slots;
    public final ShapeResult output;
    public final boolean completeBox;

    public RegularizeReady(ArrayList arrayList, ShapeResult result, boolean z) {
        this.slots = arrayList;
        this.output = result;
        this.completeBox = z;
    }

    /**
     * Without completeBox the message reports output.shapes.size(), so two recognized shapes are
     * reported as 2.
     */
    public final String describe() {
        int i;
        // 补全立体线框时，若补出了虚线边则提示补出的条数。
        if (completeBox) {
            i = output.addedEdges;
            if (i > 0) return TextHelpers.concat("已补全 ", i, " 条虚线，表示推断而非遮挡；可撤销恢复");
            return "已规整立体线框；可撤销恢复";
        } else
            return TextHelpers.concat("已规整为 ", output.shapes.size(), " 个图形；可撤销恢复");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegularizeReady)) {
                return false;
            }
            RegularizeReady regularizeReady = (RegularizeReady) obj;
            // slots and output must be non-null here, since their own equals is called on them.
            if (!this.slots.equals(regularizeReady.slots) || !this.output.equals(regularizeReady.output) || this.completeBox != regularizeReady.completeBox) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds slots, then output, with factor 31, then adds Boolean.hashCode(completeBox), which
        // is 1231 or 1237.
        return Boolean.hashCode(this.completeBox) + ((this.output.hashCode() + (this.slots.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Ready(slots=" + this.slots + ", result=" + this.output + ", completeBox=" + this.completeBox + ")";
    }
}
