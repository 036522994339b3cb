/*
 * Stores the string fa into the holder fb each time a() runs. Every kind takes the same branch, so
 * kind has no effect, and the result is always kotlin.Unit.INSTANCE.
 */
package app.plugin;

import W.Z_2;

// 把固定文本写入目标状态
public class SetTextAction implements T2.a_2, functions.Action {
    public final int kind;
    public final String fa;
    public final Z_2 fb;

    public SetTextAction(String a, Z_2 b, int kind) {
        this.kind = kind;
        this.fa = a;
        this.fb = b;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                this.fb.setValue(this.fa);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
